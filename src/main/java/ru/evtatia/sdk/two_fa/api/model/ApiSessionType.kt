/*
 * Maps the API's five session-type strings, from Sms through PhoneCall, onto constants.
 * UNKNOWN_ENUM is Jackson's marked fallback for unrecognised ones.
 */
package ru.evtatia.sdk.two_fa.api.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

internal enum class ApiSessionType {
    @JsonProperty("Sms")
    SMS,

    @JsonProperty("Email")
    EMAIL,

    @JsonProperty("PushApp")
    PUSH_APP,

    @JsonProperty("PushCode")
    PUSH_CODE,

    @JsonProperty("PhoneCall")
    PHONE_CALL,

    @JsonEnumDefaultValue
    UNKNOWN_ENUM
}
