/*
 * Active-session variant that carries only the type and the auth process id, with no extra
 * payload.
 */
package ru.evtatia.sdk.two_fa.api.model

import com.fasterxml.jackson.annotation.JsonProperty

internal data class ActiveSessionApiDefaultType(
    @JsonProperty("type") override val type: ActiveSessionApiType,
    @JsonProperty("authProcessId") override val authProcessId: String,
) : ActiveSessionApi()
