/*
 * Request body that carries the secret, serialized by Jackson under the JSON key "secret".
 */
package ru.evtatia.sdk.two_fa.api.method

import com.fasterxml.jackson.annotation.JsonProperty

internal data class CheckAuthSessionRequest(
    @JsonProperty("secret") val secret: String
)
