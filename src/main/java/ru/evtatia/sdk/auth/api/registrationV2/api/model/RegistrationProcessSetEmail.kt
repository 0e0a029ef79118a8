/*
 * Jackson model of a registration process at the set email step, with only the shared id,
 * addToBackStack and step fields.
 */
package ru.evtatia.sdk.auth.api.registrationV2.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class RegistrationProcessSetEmail(
    @JsonProperty("id")
    override val id: String,
    @JsonProperty("addToBackStack")
    override val addToBackStack: Boolean,
    @JsonProperty("step")
    override val step: RegistrationProcessBase.Step,
) : RegistrationProcessBase()
