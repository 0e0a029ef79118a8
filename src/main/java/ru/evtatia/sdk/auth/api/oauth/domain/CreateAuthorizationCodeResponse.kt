/*
 * Public result of an authorization code request, holding a status plus a code and an expiry that
 * may each be null.
 */
package ru.evtatia.sdk.auth.api.oauth.domain

import com.fasterxml.jackson.annotation.JsonProperty
import org.threeten.bp.LocalDateTime

data class CreateAuthorizationCodeResponse(
    @JsonProperty("status")
    val status: Status,

    @JsonProperty("code")
    val code: String?,

    @JsonProperty("validUntil")
    val validUntil: LocalDateTime?
)
