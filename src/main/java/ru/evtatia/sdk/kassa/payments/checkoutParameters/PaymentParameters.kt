package ru.evtatia.sdk.kassa.payments.checkoutParameters

/**
 * What the shop asks to pay for: the sum, the title of the purchase and the customer it is for.
 */
data class PaymentParameters(val amount: Amount, val title: String, val customerId: String)
