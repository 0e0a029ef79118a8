/*
 * Outcomes of one code check: success with the auth token, a wrong code with the attempts left, no
 * attempts left, or a failure.
 */
package ru.evtatia.sdk.kassa.payments.paymentAuth

/**
 * Result of checking a confirmation code.
 */
sealed class PaymentAuthStatus {
    data class Success(val paymentAuthToken: String) : PaymentAuthStatus()
    data class WrongCode(val attemptsLeft: Int) : PaymentAuthStatus()
    object AttemptsExceeded : PaymentAuthStatus()
    data class Fail(val error: Throwable) : PaymentAuthStatus()
}
