/*
 * Maps a processing response body to a failed Result whose ProcessingRequestFailure carries the
 * body's retryAfter value unchanged.
 */
package ru.evtatia.sdk.auth.api.registrationV2

import ru.evtatia.sdk.auth.api.model.ProcessingRequestFailure
import ru.evtatia.sdk.core_api.ProcessApiResponseBody

internal object RegistrationV2PhoneConfirmRetryMapper : (ProcessApiResponseBody) -> Result<Nothing> {
    override fun invoke(body: ProcessApiResponseBody): Result<Nothing> =
        Result.failure(ProcessingRequestFailure(body.retryAfter))
}
