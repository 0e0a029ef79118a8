/*
 * Jackson body for the authorization-code call: one processId field.
 */
package ru.evtatia.sdk.auth.api.oauth.domain

import com.fasterxml.jackson.annotation.JsonProperty

internal data class CreateAuthorizationCodeRequestApi(
    @JsonProperty("processId")
    val processId: String
)
