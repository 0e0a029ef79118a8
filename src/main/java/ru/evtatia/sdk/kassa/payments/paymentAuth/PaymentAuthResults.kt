package ru.evtatia.sdk.kassa.payments.paymentAuth

/**
 * A code was sent to the user: the auth process token and the attempts to enter it.
 */
data class PaymentAuthRequired(val authToken: String, val codeLength: Int, val attemptsLeft: Int) : PaymentAuthResult()

/**
 * The payment is confirmed: the token that pays with the wallet.
 */
data class PaymentAuthSuccess(val paymentAuthToken: String) : PaymentAuthResult()

/**
 * The code is wrong.
 */
data class PaymentAuthWrongAnswer(val attemptsLeft: Int) : PaymentAuthResult()
