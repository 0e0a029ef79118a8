/*
 * Stateless singleton error body whose equality is a plain type check.
 */
package ru.evtatia.sdk.core_api

object ArgumentsSyntaxErrorResponse : ApiErrorBodyResponse() {
    override fun equals(other: Any?): Boolean {
        return other is ArgumentsSyntaxErrorResponse
    }
}
