/*
 * Maps the server's rule-violation names onto enum constants when Jackson reads them.
 */
package ru.evtatia.sdk.two_fa.api.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

internal enum class StartAuthSessionRuleViolationError {
    @JsonProperty("IllegalProcessState")
    ILLEGAL_PROCESS_STATE,

    @JsonProperty("SessionNotAvailable")
    SESSION_NOT_AVAILABLE,

    @JsonProperty("VelocityCheckError")
    VELOCITY_CHECK_ERROR,

    /**
     * Unknown names land here only if the mapper is set to read unknown enum values as the
     * default.
     */
    @JsonEnumDefaultValue
    UNKNOWN_ENUM
}
