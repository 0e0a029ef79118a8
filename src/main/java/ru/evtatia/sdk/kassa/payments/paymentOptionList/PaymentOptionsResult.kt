package ru.evtatia.sdk.kassa.payments.paymentOptionList

import ru.evtatia.sdk.kassa.payments.model.PaymentOption

/**
 * Loaded payment options, or why they could not be loaded.
 */
sealed class PaymentOptionsResult {
    data class Success(val options: List<PaymentOption>) : PaymentOptionsResult()
    data class Fail(val error: Throwable) : PaymentOptionsResult()
}
