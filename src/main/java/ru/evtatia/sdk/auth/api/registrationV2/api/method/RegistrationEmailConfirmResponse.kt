/*
 * Jackson body of the email confirm response: the registration process read from "process".
 */
package ru.evtatia.sdk.auth.api.registrationV2.api.method

import com.fasterxml.jackson.annotation.JsonProperty
import ru.evtatia.sdk.auth.api.registrationV2.api.model.RegistrationProcessBase

data class RegistrationEmailConfirmResponse(
    @JsonProperty("process")
    val process: RegistrationProcessBase,
)
