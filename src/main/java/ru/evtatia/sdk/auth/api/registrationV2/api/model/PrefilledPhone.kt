/*
 * Server-suggested phone; the mapping copies its code and number into SetPhone's prefilled fields.
 */
package ru.evtatia.sdk.auth.api.registrationV2.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class PrefilledPhone(
    @JsonProperty("countryCallingCode")
    val countryCallingCode: CountryCallingCode,
    @JsonProperty("number")
    val number: String
)
