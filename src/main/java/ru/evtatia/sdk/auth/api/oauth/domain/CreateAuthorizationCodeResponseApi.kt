/*
 * Internal wire shape of the authorization code reply, with the same fields and JSON names but an
 * internal status type.
 */
package ru.evtatia.sdk.auth.api.oauth.domain

import com.fasterxml.jackson.annotation.JsonProperty
import org.threeten.bp.LocalDateTime

internal data class CreateAuthorizationCodeResponseApi(
    @JsonProperty("status")
    val status: StatusApi,

    @JsonProperty("code")
    val code: String?,

    @JsonProperty("validUntil")
    val validUntil: LocalDateTime?
)
