/*
 * Holds the chosen payment option in memory. It is null until setSelectedOption is first called,
 * and each call replaces it.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList

import ru.evtatia.sdk.kassa.payments.model.SelectedPaymentOption

/**
 * Keeps the payment option the user chose.
 */
class PaymentOptionListRouterImpl : PaymentOptionListRouter {
    private var selectedOption: SelectedPaymentOption? = null

    override fun getSelectedOption(): SelectedPaymentOption? = selectedOption

    override fun setSelectedOption(selectedPaymentOption: SelectedPaymentOption) {
        selectedOption = selectedPaymentOption
    }
}
