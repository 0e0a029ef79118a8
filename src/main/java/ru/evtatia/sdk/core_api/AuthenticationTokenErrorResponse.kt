/*
 * Singleton error body with no data, equal to itself only.
 */
package ru.evtatia.sdk.core_api

object AuthenticationTokenErrorResponse : ApiErrorBodyResponse() {
    override fun equals(other: Any?): Boolean {
        return other is AuthenticationTokenErrorResponse
    }
}
