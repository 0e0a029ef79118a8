/*
 * Error body wrapping a permission rule value of generic type T.
 */
package ru.evtatia.sdk.core_api

data class PermissionRuleViolationErrorResponse<out T>(
    val rule: T
) : ApiErrorBodyResponse()
