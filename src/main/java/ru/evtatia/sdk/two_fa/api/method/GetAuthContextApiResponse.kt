/*
 * Jackson-mapped response that wraps the auth context from the JSON field "context".
 */
package ru.evtatia.sdk.two_fa.api.method

import com.fasterxml.jackson.annotation.JsonProperty
import ru.evtatia.sdk.two_fa.api.model.AuthContext

internal data class GetAuthContextApiResponse(
    @JsonProperty("context") val context: AuthContext
)
