/*
 * Jackson model of a country calling code: its code and its title.
 */
package ru.evtatia.sdk.auth.api.registrationV2.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class CountryCallingCode(
    @JsonProperty("code")
    val code: String,
    @JsonProperty("title")
    val title: String
)
