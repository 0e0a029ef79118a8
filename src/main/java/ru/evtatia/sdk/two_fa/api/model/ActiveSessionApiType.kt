/*
 * Maps the wire names PushCode and PushApp onto constants. UNKNOWN_ENUM is marked as Jackson's
 * fallback for unrecognised strings.
 */
package ru.evtatia.sdk.two_fa.api.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

internal enum class ActiveSessionApiType {
    @JsonProperty(value = "PushCode")
    PUSH_CODE,

    @JsonProperty(value = "PushApp")
    PUSH_APP,

    @JsonEnumDefaultValue
    UNKNOWN_ENUM
}
