/*
 * Maps the API statuses Pending, Authorized and Denied onto constants. UNKNOWN_ENUM is Jackson's
 * marked fallback for any other value.
 */
package ru.evtatia.sdk.two_fa.api.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

internal enum class ApiAuthStatus {
    @JsonProperty("Pending") PENDING,
    @JsonProperty("Authorized") AUTHORIZED,
    @JsonProperty("Denied") DENIED,

    @JsonEnumDefaultValue
    UNKNOWN_ENUM
}
