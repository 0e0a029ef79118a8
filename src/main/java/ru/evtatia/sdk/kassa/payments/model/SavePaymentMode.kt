package ru.evtatia.sdk.kassa.payments.model

/**
 * Whether the payment method is saved for later payments.
 */
enum class SavePaymentMode { ON, OFF, USER_SELECTS }
