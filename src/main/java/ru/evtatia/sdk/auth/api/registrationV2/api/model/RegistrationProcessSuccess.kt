/*
 * Final registration step read from JSON: the shared step fields, the issued access token and an
 * optional social-binding result, with a hand-written hash over those same fields.
 */
package ru.evtatia.sdk.auth.api.registrationV2.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class RegistrationProcessSuccess(
    @JsonProperty("id")
    override val id: String,
    @JsonProperty("addToBackStack")
    override val addToBackStack: Boolean,
    @JsonProperty("step")
    override val step: RegistrationProcessBase.Step,
    @JsonProperty("accessToken")
    val accessToken: String,
    @JsonProperty("bindSocialAccountResult")
    val bindSocialAccountResult: BindSocialAccountResultBase? = null,
) : RegistrationProcessBase() {

    /**
     * Folds the fields in declaration order with factor 31, wrapping on Int overflow; true adds 1,
     * false adds 0, and a null binding result adds 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (if (addToBackStack) 1 else 0)
        result = 31 * result + step.hashCode()
        result = 31 * result + accessToken.hashCode()
        result = 31 * result + (bindSocialAccountResult?.hashCode() ?: 0)
        return result
    }

}
