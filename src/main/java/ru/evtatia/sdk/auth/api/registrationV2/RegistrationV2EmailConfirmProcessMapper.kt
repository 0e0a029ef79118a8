/*
 * Converts a successful email-confirm response into a successful Result holding the domain
 * RegistrationProcess built from its process field.
 */
package ru.evtatia.sdk.auth.api.registrationV2

import okhttp3.Headers
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationEmailConfirmResponse
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationProcess
import ru.evtatia.sdk.auth.api.registrationV2.domain.toDomainRegistrationProcess

internal object RegistrationV2EmailConfirmProcessMapper : (RegistrationEmailConfirmResponse, Headers) -> Result<RegistrationProcess> {
    /**
     * The headers argument is not read; only response.process reaches the domain conversion.
     */
    override fun invoke(response: RegistrationEmailConfirmResponse, headers: Headers): Result<RegistrationProcess> {
        return Result.success(response.process.toDomainRegistrationProcess())
    }
}
