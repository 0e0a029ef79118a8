/*
 * Provider names as sent on the wire. UNKNOWN_ENUM is Jackson's fallback for unknown values when
 * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is enabled.
 */
package ru.evtatia.sdk.auth.api.registrationV2.api.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

enum class OauthServiceProvider {
    @JsonProperty("Vk") VK,
    @JsonProperty("Google") GOOGLE,
    @JsonEnumDefaultValue UNKNOWN_ENUM
}
