/*
 * Turns the internal reply into the public response type, copying the code and expiry as they are
 * and translating the status one constant at a time.
 */
package ru.evtatia.sdk.auth.api.oauth.domain

import ru.evtatia.sdk.auth.api.model.Failure

private fun CreateAuthorizationCodeResponseApi.toCreateAuthorizationCodeResponse(): CreateAuthorizationCodeResponse {
    return CreateAuthorizationCodeResponse(
        status = status.toStatus(),
        code = code,
        validUntil = validUntil
    )
}

/**
 * Only successes are converted. Failures keep their exception, cast to Failure.
 */
internal fun Result<CreateAuthorizationCodeResponseApi>.toResultCreateAuthorizationCodeResponse(): Result<CreateAuthorizationCodeResponse> {
    return fold(
        onSuccess = { Result.success(it.toCreateAuthorizationCodeResponse()) },
        onFailure = { Result.failure(it as Failure) }
    )
}

/**
 * This is an exhaustive when, so adding a StatusApi constant will not compile until it is mapped
 * here.
 */
private fun StatusApi.toStatus(): Status = when (this) {
    StatusApi.EXCHANGE -> Status.EXCHANGE
    StatusApi.FAILED -> Status.FAILED
    StatusApi.SUCCESS -> Status.SUCCESS
    StatusApi.WAITING -> Status.WAITING
}
