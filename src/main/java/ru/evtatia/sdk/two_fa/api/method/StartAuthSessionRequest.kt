/*
 * Request body that carries the session type to start, under the JSON key "type".
 */
package ru.evtatia.sdk.two_fa.api.method

import com.fasterxml.jackson.annotation.JsonProperty
import ru.evtatia.sdk.two_fa.api.model.ApiSessionType

internal data class StartAuthSessionRequest(
    @JsonProperty("type") val type: ApiSessionType
)
