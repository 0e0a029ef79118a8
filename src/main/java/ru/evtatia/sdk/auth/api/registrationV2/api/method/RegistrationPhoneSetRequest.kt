/*
 * Jackson body for the phone/set call: one phone field.
 */
package ru.evtatia.sdk.auth.api.registrationV2.api.method

import com.fasterxml.jackson.annotation.JsonProperty

data class RegistrationPhoneSetRequest(
    @JsonProperty("phone")
    val phone: String
)
