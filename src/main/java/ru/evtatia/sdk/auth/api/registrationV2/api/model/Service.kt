/*
 * Describes a service by its origin, title and logo URL, with a hand-written hash that combines
 * all three fields.
 */
package ru.evtatia.sdk.auth.api.registrationV2.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class Service(
    @JsonProperty("type")
    val type: ApiOrigin,
    @JsonProperty("title")
    val title: String,
    @JsonProperty("logoUrl")
    val logoUrl: String
) {

    /**
     * Computes 31*(31*type.hashCode() + title.hashCode()) + logoUrl.hashCode(), and the result
     * wraps on Int overflow.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + logoUrl.hashCode()
        return result
    }
}
