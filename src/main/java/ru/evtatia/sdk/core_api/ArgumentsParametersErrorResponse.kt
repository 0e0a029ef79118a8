/*
 * Error body listing parameter names from the JSON field parameterNames.
 */
package ru.evtatia.sdk.core_api

import com.fasterxml.jackson.annotation.JsonProperty

data class ArgumentsParametersErrorResponse(
    @JsonProperty("parameterNames")
    val parameterNames: List<String>
) : ApiErrorBodyResponse()
