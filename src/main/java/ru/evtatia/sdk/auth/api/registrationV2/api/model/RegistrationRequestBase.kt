/*
 * Base of the init request body. Jackson writes no extra type id, because the subclass's own type
 * field, "Identifier" or "LoginOauth", serves as one.
 */
package ru.evtatia.sdk.auth.api.registrationV2.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY, property = "type")
abstract class RegistrationRequestBase {
    abstract val type: Type

    enum class Type {
        @JsonProperty("Identifier") IDENTIFIER,
        @JsonProperty("LoginOauth") LOGIN_OAUTH
    }
}
