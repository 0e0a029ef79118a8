/*
 * Public process status, read by Jackson from the capitalised names such as Waiting.
 */
package ru.evtatia.sdk.auth.api.oauth.domain

import com.fasterxml.jackson.annotation.JsonProperty

enum class Status {

    @JsonProperty("Exchange") EXCHANGE,
    @JsonProperty("Failed") FAILED,
    @JsonProperty("Success") SUCCESS,
    @JsonProperty("Waiting") WAITING,
}
