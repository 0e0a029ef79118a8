/*
 * Maps one JSON object with a "type" field to the ApiSessionType of an offered session option.
 */
package ru.evtatia.sdk.two_fa.api.model

import com.fasterxml.jackson.annotation.JsonProperty

internal data class AvailableSessionOption(
    @JsonProperty("type") val type: ApiSessionType
)
