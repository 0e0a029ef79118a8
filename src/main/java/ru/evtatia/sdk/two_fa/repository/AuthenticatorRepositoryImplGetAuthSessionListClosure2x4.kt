/*
 * Maps a processing-response body to a failed Result that carries a ProcessingRequestFailure.
 */
package ru.evtatia.sdk.two_fa.repository

import ru.evtatia.sdk.core_api.ProcessApiResponseBody
import ru.evtatia.sdk.two_fa.exception.ProcessingRequestFailure

internal object AuthenticatorRepositoryImplGetAuthSessionListClosure2x4 : (ProcessApiResponseBody) -> Result<Nothing> {

    override fun invoke(body: ProcessApiResponseBody): Result<Nothing> {
        // Only the body's retryAfter is passed on, and no other field of the body is used.
        return Result.failure(ProcessingRequestFailure(retryAfter = body.retryAfter))
    }
}
