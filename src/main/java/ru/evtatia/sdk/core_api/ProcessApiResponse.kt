/*
 * JSON envelope whose error field holds the retry-after body.
 */
package ru.evtatia.sdk.core_api

import com.fasterxml.jackson.annotation.JsonProperty

data class ProcessApiResponse(
    @JsonProperty("error")
    val error: ProcessApiResponseBody
)
