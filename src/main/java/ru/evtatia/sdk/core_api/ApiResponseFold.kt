package ru.evtatia.sdk.core_api

import okhttp3.Headers

/**
 * Outcome of one call, split by status. Since T is out, variants that hold no T can stand in for
 * any result type.
 */
sealed interface ApiResponseFold<out T> {

    /**
     * Представление ответа с кодом в диапазоне 200-299
     * В случае 204 value = null.
     */
    data class Success<out T>(
        val value: T?,
        val headers: Headers
    ) : ApiResponseFold<T>

    /**
     * Представление ответа с кодом 304
     */
    data class NotModified<out T>(
        val value: Headers
    ) : ApiResponseFold<T>

    /**
     * Представление ответа с кодом [HTTP_TOO_MANY_REQUESTS], [HTTP_UNAVAILABLE]
     */
    data class RetryAfter<out T>(
        val value: ProcessApiResponseBody
    ) : ApiResponseFold<T>

    /**
     * Представление ответа с кодом [HTTP_BAD_REQUEST], [HTTP_UNAUTHORIZED], [HTTP_FORBIDDEN]
     * и телом ошибки.
     */
    data class Error<out T>(
        val value: ApiErrorBodyResponse
    ) : ApiResponseFold<T>
}
