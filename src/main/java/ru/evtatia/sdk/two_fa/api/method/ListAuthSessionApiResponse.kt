/*
 * Jackson-mapped response that lists the active sessions under "activeSessions", each decoded
 * polymorphically by its type.
 */
package ru.evtatia.sdk.two_fa.api.method

import com.fasterxml.jackson.annotation.JsonProperty
import ru.evtatia.sdk.two_fa.api.model.ActiveSessionApi

internal data class ListAuthSessionApiResponse(
    @JsonProperty("activeSessions") val activeSessions: List<ActiveSessionApi>
)
