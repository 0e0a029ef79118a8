/*
 * Email-step rule violation codes read from JSON: "EmailAlreadyTaken" maps to EMAIL_ALREADY_TAKEN,
 * and other codes map to UNKNOWN_ENUM when the mapper reads unknown values as the default.
 */
package ru.evtatia.sdk.auth.api.registrationV2.api.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

enum class RegistrationSetEmailRulesViolationError {
    @JsonProperty("EmailAlreadyTaken") EMAIL_ALREADY_TAKEN,
    @JsonEnumDefaultValue UNKNOWN_ENUM
}
