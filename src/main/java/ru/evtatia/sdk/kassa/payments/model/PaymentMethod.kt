package ru.evtatia.sdk.kassa.payments.model

/**
 * Payment method type.
 */
enum class PaymentMethod { BANK_CARD, YOO_MONEY }
