/*
 * Singleton error body with no fields; equals checks only the type.
 */
package ru.evtatia.sdk.core_api

object InvalidScopeErrorResponse : ApiErrorBodyResponse() {
    override fun equals(other: Any?): Boolean {
        return other is InvalidScopeErrorResponse
    }
}
