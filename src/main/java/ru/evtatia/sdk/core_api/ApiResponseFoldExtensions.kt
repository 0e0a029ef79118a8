package ru.evtatia.sdk.core_api

import okhttp3.Headers

/**
 * Свёртка ответа: успех, ошибка с телом или просьба повторить позже.
 */
@Suppress("UNCHECKED_CAST")
fun <T, R> ApiResponseFold<T>.fold(
    onSuccess: (T, Headers) -> R,
    onError: (ApiErrorBodyResponse) -> R,
    onRetryAfter: (ProcessApiResponseBody) -> R
): R = when (this) {
    is ApiResponseFold.Success -> onSuccess(value as T, headers)
    is ApiResponseFold.NotModified -> throw IllegalStateException("Not modified")
    is ApiResponseFold.RetryAfter -> onRetryAfter(value)
    is ApiResponseFold.Error -> onError(value)
}
