/*
 * Maps the rule-violation error names read from JSON onto enum constants, each constant's JSON
 * name being set by its @JsonProperty.
 */
package ru.evtatia.sdk.two_fa.api.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

internal enum class CheckAuthSessionRuleViolationError {
    @JsonProperty("InvalidSecret")
    INVALID_SECRET,

    @JsonProperty("NoAttemptsLeft")
    NO_ATTEMPTS_LEFT,

    @JsonProperty("SessionExpired")
    SESSION_EXPIRED,

    /**
     * Jackson picks this constant for a name not listed above when the mapper enables reading
     * unknown enum values as the default.
     */
    @JsonEnumDefaultValue
    UNKNOWN_ENUM
}
