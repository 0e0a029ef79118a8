/*
 * Jackson body for the email/set call: one email field.
 */
package ru.evtatia.sdk.auth.api.registrationV2.api.method

import com.fasterxml.jackson.annotation.JsonProperty

data class RegistrationEmailSetRequest(
    @JsonProperty("email")
    val email: String
)
