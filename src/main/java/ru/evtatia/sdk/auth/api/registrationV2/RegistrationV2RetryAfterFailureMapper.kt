package ru.evtatia.sdk.auth.api.registrationV2

import ru.evtatia.sdk.auth.api.model.ProcessingRequestFailure
import ru.evtatia.sdk.core_api.ProcessApiResponseBody

/**
 * Maps a processing response body to a [ProcessingRequestFailure] carrying its retry-after value.
 */
internal object RegistrationV2RetryAfterFailureMapper : (ProcessApiResponseBody) -> Result<Nothing> {
    /**
     * Never succeeds. Result<Nothing> lets it stand wherever any step's Result type is expected.
     */
    override fun invoke(body: ProcessApiResponseBody): Result<Nothing> =
        Result.failure(ProcessingRequestFailure(body.retryAfter))
}
