package ru.evtatia.sdk.kassa.payments.paymentAuth

/**
 * Keeps the token of the confirmed payment auth.
 */
class PaymentAuthTokenRepository {
    var paymentAuthToken: String? = null
}
