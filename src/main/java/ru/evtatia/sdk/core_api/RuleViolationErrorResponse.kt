/*
 * Keeps the rule as a raw JSON tree; ruleTo converts it with the shared Serializer mapper to a
 * caller-chosen class.
 */
package ru.evtatia.sdk.core_api

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

data class RuleViolationErrorResponse(
    @JsonProperty("rule")
    val rule: JsonNode
) : ApiErrorBodyResponse() {
    fun <T: Any>ruleTo(errorClass: Class<T>): T {
        return Serializer
            .jacksonObjectMapper
            .treeToValue(rule, errorClass)
    }
}
