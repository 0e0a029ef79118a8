/*
 * Converts a successful registration-init response into a successful Result holding the domain
 * RegistrationInit.
 */
package ru.evtatia.sdk.auth.api.registrationV2

import okhttp3.Headers
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationInitResponse
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationInit
import ru.evtatia.sdk.auth.api.registrationV2.domain.toDomainRegistrationInit

internal object RegistrationV2InitMapper : (RegistrationInitResponse, Headers) -> Result<RegistrationInit> {
    override fun invoke(response: RegistrationInitResponse, headers: Headers): Result<RegistrationInit> {
        // Converts the whole response, not a nested process field as the step mappers do; headers
        // go unread.
        return Result.success(response.toDomainRegistrationInit())
    }
}
