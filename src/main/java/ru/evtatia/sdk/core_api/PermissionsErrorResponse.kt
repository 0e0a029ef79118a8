package ru.evtatia.sdk.core_api

/**
 * Field-less singleton error body, equal to anything of its type.
 */
object PermissionsErrorResponse : ApiErrorBodyResponse() {
    override fun equals(other: Any?): Boolean {
        return other is PermissionsErrorResponse
    }
}
