/*
 * Polymorphic result chosen by its "type" property; only "Success" is registered, and it maps to
 * BindSocialAccountResultSuccess.
 */
package ru.evtatia.sdk.auth.api.registrationV2.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * With As.PROPERTY and visible left false, Jackson consumes "type" rather than passing it on to
 * the subclass.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
@JsonSubTypes(JsonSubTypes.Type(value = BindSocialAccountResultSuccess::class, name = "Success"))
abstract class BindSocialAccountResultBase

data class BindSocialAccountResultSuccess(
    @JsonProperty("socialAccount")
    val socialAccount: SocialAccount
) : BindSocialAccountResultBase()
