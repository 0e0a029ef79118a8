/*
 * Authentication state from the API: a status, the list of available session options and an active
 * session. The active session is null when the JSON omits it.
 */
package ru.evtatia.sdk.two_fa.api.model

import com.fasterxml.jackson.annotation.JsonProperty

internal data class AuthContext(
    @JsonProperty("authStatus") val authStatus: ApiAuthStatus,
    @JsonProperty("availableSessionOptions") val availableSessionOptions: List<AvailableSessionOption>,
    @JsonProperty("activeSession") val activeSession: SessionApi? = null
)
