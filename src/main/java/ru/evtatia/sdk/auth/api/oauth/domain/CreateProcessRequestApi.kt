/*
 * Jackson body for the process call: one clientId field.
 */
package ru.evtatia.sdk.auth.api.oauth.domain

import com.fasterxml.jackson.annotation.JsonProperty

internal data class CreateProcessRequestApi(
    @JsonProperty("clientId")
    val clientId: String
)
