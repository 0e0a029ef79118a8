package ru.evtatia.sdk.kassa.payments.model

/**
 * Result of an API call.
 */
sealed class ApiResult<out T> {
    data class Success<out T>(val value: T) : ApiResult<T>()
    data class Fail(val error: Throwable) : ApiResult<Nothing>()
}
