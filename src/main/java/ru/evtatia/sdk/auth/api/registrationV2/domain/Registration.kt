/*
 * A sealed set of registration kinds, where each subclass passes its own fixed Type value to the
 * base constructor.
 */
package ru.evtatia.sdk.auth.api.registrationV2.domain

import ru.evtatia.sdk.auth.api.Origin

internal sealed class Registration(val type: Type) {

    enum class Type {
        IDENTIFIER,
        LOGIN_OAUTH
    }

    data class Identifier(val origin: Origin): Registration(Type.IDENTIFIER)

    data class LoginOauth(val loginOauthProcessId: String) : Registration(Type.LOGIN_OAUTH)
}
