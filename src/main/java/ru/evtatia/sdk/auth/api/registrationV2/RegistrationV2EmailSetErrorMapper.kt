/*
 * Wraps toFailure of an email-set error body in a failed Result; the Nothing type means it can
 * never succeed.
 */
package ru.evtatia.sdk.auth.api.registrationV2

import ru.evtatia.sdk.auth.api.toFailure
import ru.evtatia.sdk.core_api.ApiErrorBodyResponse

internal object RegistrationV2EmailSetErrorMapper : (ApiErrorBodyResponse) -> Result<Nothing> {
    override fun invoke(response: ApiErrorBodyResponse): Result<Nothing> =
        Result.failure(response.toFailure())
}
