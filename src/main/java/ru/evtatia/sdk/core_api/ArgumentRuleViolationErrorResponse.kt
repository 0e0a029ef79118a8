/*
 * Error body carrying a rule value of any type T.
 */
package ru.evtatia.sdk.core_api

data class ArgumentRuleViolationErrorResponse<out T>(
    val rule: T
) : ApiErrorBodyResponse()
