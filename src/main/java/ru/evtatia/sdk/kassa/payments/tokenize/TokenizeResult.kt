package ru.evtatia.sdk.kassa.payments.tokenize

/**
 * The payment token, or why there is none.
 */
sealed class TokenizeResult {
    data class Success(val paymentToken: String) : TokenizeResult()
    data class Error(val error: Throwable) : TokenizeResult()
    object Cancel : TokenizeResult()
}
