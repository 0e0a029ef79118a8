/*
 * Error body listing header names from the JSON field headerNames.
 */
package ru.evtatia.sdk.core_api

import com.fasterxml.jackson.annotation.JsonProperty

data class ArgumentsHeadersErrorResponse(
    @JsonProperty("headerNames")
    val headerNames: List<String>
) : ApiErrorBodyResponse()
