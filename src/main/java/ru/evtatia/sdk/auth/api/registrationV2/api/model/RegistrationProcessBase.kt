/*
 * Wire model of the current registration step; the JSON "step" value selects both the concrete
 * subclass and the Step constant.
 */
package ru.evtatia.sdk.auth.api.registrationV2.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * EXISTING_PROPERTY with visible = true lets Jackson pick the subtype from "step" and still fill
 * each subclass's step field. A step value must therefore appear both in this list and in Step;
 * e.g. "ConfirmPhone" yields RegistrationProcessConfirmPhone with step CONFIRM_PHONE.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY, property = "step", visible = true)
@JsonSubTypes(
    JsonSubTypes.Type(value = RegistrationProcessSetPhone::class, name = "SetPhone"),
    JsonSubTypes.Type(value = RegistrationProcessConfirmPhone::class, name = "ConfirmPhone"),
    JsonSubTypes.Type(value = RegistrationProcessSetEmail::class, name = "SetEmail"),
    JsonSubTypes.Type(value = RegistrationProcessConfirmEmail::class, name = "ConfirmEmail"),
    JsonSubTypes.Type(value = RegistrationProcessSetPassword::class, name = "SetPassword"),
    JsonSubTypes.Type(value = RegistrationProcessSuccess::class, name = "Success"),
)
sealed class RegistrationProcessBase {
    abstract val id: String
    abstract val addToBackStack: Boolean
    abstract val step: Step

    enum class Step {
        @JsonProperty("SetPhone") SET_PHONE,
        @JsonProperty("ConfirmPhone") CONFIRM_PHONE,
        @JsonProperty("SetEmail") SET_EMAIL,
        @JsonProperty("ConfirmEmail") CONFIRM_EMAIL,
        @JsonProperty("SetPassword") SET_PASSWORD,
        @JsonProperty("Success") SUCCESS
    }
}
