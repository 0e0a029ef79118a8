/*
 * Jackson-mapped response that holds the started session from the JSON field "session".
 */
package ru.evtatia.sdk.two_fa.api.method

import com.fasterxml.jackson.annotation.JsonProperty
import ru.evtatia.sdk.two_fa.api.model.SessionApi

internal data class StartAuthSessionApiResponse(
    @JsonProperty("session") val session: SessionApi
)
