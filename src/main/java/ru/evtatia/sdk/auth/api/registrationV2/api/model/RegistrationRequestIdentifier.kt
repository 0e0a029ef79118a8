/*
 * Registration request that starts from an identifier, giving its request type and API origin.
 */
package ru.evtatia.sdk.auth.api.registrationV2.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class RegistrationRequestIdentifier(
    @JsonProperty("type")
    override val type: RegistrationRequestBase.Type,
    @JsonProperty("origin")
    val origin: ApiOrigin
):RegistrationRequestBase() {

}
