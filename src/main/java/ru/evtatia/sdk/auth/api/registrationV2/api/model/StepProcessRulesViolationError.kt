/*
 * Step-level rule violation codes read from JSON: "InvalidStep" maps to INVALID_STEP, and other
 * codes map to UNKNOWN_ENUM when the mapper reads unknown values as the default.
 */
package ru.evtatia.sdk.auth.api.registrationV2.api.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

enum class StepProcessRulesViolationError {
    @JsonProperty("InvalidStep") INVALID_STEP,
    @JsonEnumDefaultValue UNKNOWN_ENUM
}
