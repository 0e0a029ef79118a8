package ru.evtatia.sdk.kassa.payments.model

/**
 * The payment option the user chose.
 */
data class SelectedPaymentOption(val paymentOption: PaymentOption)
