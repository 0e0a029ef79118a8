/*
 * Social account entry: the OAuth service provider plus an optional title that defaults to null.
 */
package ru.evtatia.sdk.auth.api.registrationV2.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class SocialAccount(
    @JsonProperty("service")
    val service: OauthServiceProvider,
    @JsonProperty("title")
    val title: String? = null,
)
