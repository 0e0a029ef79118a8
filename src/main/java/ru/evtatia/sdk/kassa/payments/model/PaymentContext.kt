package ru.evtatia.sdk.kassa.payments.model

/**
 * What the payment token is made for.
 */
enum class PaymentContext { PAYMENT }
