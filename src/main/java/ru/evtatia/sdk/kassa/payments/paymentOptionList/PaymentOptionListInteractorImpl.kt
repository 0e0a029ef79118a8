/*
 * Loads the payment options through the load interactor and keeps the last result, so isEmpty and
 * index lookups answer from it until the next load.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList

import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount
import ru.evtatia.sdk.kassa.payments.model.ApiResult
import ru.evtatia.sdk.kassa.payments.model.PaymentOption
import ru.evtatia.sdk.kassa.payments.payment.loadOptionList.LoadOptionListInteractor

/**
 * Loads the payment options and keeps the last loaded list.
 */
class PaymentOptionListInteractorImpl(
    private val loadOptionListInteractor: LoadOptionListInteractor
) : PaymentOptionListInteractor {

    private var options: List<PaymentOption> = emptyList()

    override fun isEmpty(): Boolean = options.isEmpty()

    /**
     * Throws for an index outside the stored list.
     */
    override fun getOptionAt(index: Int): PaymentOption = options[index]

    /**
     * Success stores the new list and failure clears it, so a list from an earlier load is never
     * indexed after a failed load.
     */
    override suspend fun loadOptions(amount: Amount, gatewayId: String?): PaymentOptionsResult = when (val result = loadOptionListInteractor.loadOptionList(amount, gatewayId)) {
        is ApiResult.Success -> PaymentOptionsResult.Success(result.value).also { options = result.value }
        is ApiResult.Fail -> PaymentOptionsResult.Fail(result.error).also { options = emptyList() }
    }
}
