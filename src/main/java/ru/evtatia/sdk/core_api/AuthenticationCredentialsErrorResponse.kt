/*
 * Field-less singleton error body; equals tests only for this type.
 */
package ru.evtatia.sdk.core_api

object AuthenticationCredentialsErrorResponse : ApiErrorBodyResponse() {
    override fun equals(other: Any?): Boolean {
        return other is AuthenticationCredentialsErrorResponse
    }
}
