package ru.evtatia.sdk.two_fa.repository

import ru.evtatia.sdk.core_api.ProcessApiResponseBody
import ru.evtatia.sdk.two_fa.exception.ProcessingRequestFailure

internal object AuthenticatorRepositoryImplGetAuthSessionListClosure2x4 : (ProcessApiResponseBody) -> Result<Nothing> {

    override fun invoke(it: ProcessApiResponseBody): Result<Nothing> {
        return Result.failure(ProcessingRequestFailure(retryAfter = it.retryAfter))
    }
}
