/*
 * Operation details for push sessions: name, key and monetary amount. Each is nullable and
 * defaults to null.
 */
package ru.evtatia.sdk.two_fa.api.model

import com.fasterxml.jackson.annotation.JsonProperty

internal data class ActiveSessionOperationInfo(
    @JsonProperty("operationName") val operationName: String? = null,
    @JsonProperty("operationKey") val operationKey: String? = null,
    @JsonProperty("amount") val amount: MonetaryAmount? = null,
)
