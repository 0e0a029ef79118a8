/*
 * Active-session variant with a type, an auth process id and optional operation details. The
 * details are null when the JSON omits them.
 */
package ru.evtatia.sdk.two_fa.api.model

import com.fasterxml.jackson.annotation.JsonProperty

internal data class ActiveSessionApiPushApp(
    @JsonProperty("type") override val type: ActiveSessionApiType,
    @JsonProperty("authProcessId") override val authProcessId: String,
    @JsonProperty("operationInfo") val operationInfo: ActiveSessionOperationInfo? = null,
) : ActiveSessionApi()
