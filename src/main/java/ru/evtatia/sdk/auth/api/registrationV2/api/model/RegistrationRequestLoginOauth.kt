/*
 * Registration request tied to an earlier OAuth login process, which it names by its process id.
 */
package ru.evtatia.sdk.auth.api.registrationV2.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class RegistrationRequestLoginOauth(
    @JsonProperty("type")
    override val type: RegistrationRequestBase.Type,
    @JsonProperty("loginOauthProcessId")
    val loginOauthProcessId: String
): RegistrationRequestBase() {

}
