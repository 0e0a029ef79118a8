/*
 * Singleton error body without data; equality is a simple type test.
 */
package ru.evtatia.sdk.core_api

object ServiceUnavailableErrorResponse : ApiErrorBodyResponse() {
    override fun equals(other: Any?): Boolean {
        return other is ServiceUnavailableErrorResponse
    }
}
