/*
 * Holds an amount read from JSON, with both the value and the currency kept as unparsed strings.
 */
package ru.evtatia.sdk.two_fa.api.model

import com.fasterxml.jackson.annotation.JsonProperty

internal data class MonetaryAmount(
    @JsonProperty("value") val value: String,
    @JsonProperty("currency") val currency: String
)
