/*
 * Internal mirror of Status with identical JSON names. Each constant maps to its namesake in the
 * status mapping.
 */
package ru.evtatia.sdk.auth.api.oauth.domain

import com.fasterxml.jackson.annotation.JsonProperty

internal enum class StatusApi {

    @JsonProperty("Exchange") EXCHANGE,
    @JsonProperty("Failed") FAILED,
    @JsonProperty("Success") SUCCESS,
    @JsonProperty("Waiting") WAITING,
}
