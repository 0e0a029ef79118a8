package ru.evtatia.sdk.kassa.payments.model

/**
 * A payment option the user can choose: a new card, a saved card or the wallet.
 */
data class PaymentOption(val id: Int, val title: String, val paymentMethod: PaymentMethod, val isSaved: Boolean)
