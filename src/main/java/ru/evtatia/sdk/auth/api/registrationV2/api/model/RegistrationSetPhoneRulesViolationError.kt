/*
 * Phone-step rule violation codes read from JSON: "PhoneNumberLimitReached" maps to
 * PHONE_NUMBER_LIMIT_REACHED, and other codes map to UNKNOWN_ENUM when the mapper reads unknown
 * values as the default.
 */
package ru.evtatia.sdk.auth.api.registrationV2.api.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

enum class RegistrationSetPhoneRulesViolationError {
    @JsonProperty("PhoneNumberLimitReached") PHONE_NUMBER_LIMIT_REACHED,
    @JsonEnumDefaultValue UNKNOWN_ENUM
}
