/*
 * Carries the retryAfter integer read from JSON; ApiResponseFold.RetryAfter wraps it.
 */
package ru.evtatia.sdk.core_api

import com.fasterxml.jackson.annotation.JsonProperty

data class ProcessApiResponseBody(
    @JsonProperty("retryAfter")
    val retryAfter: Int
)
