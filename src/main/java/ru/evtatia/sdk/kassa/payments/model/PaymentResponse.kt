package ru.evtatia.sdk.kassa.payments.model

/**
 * Tokenize response: the payment token.
 */
data class PaymentResponse(val paymentToken: String)
