package ru.evtatia.sdk.kassa.payments.payment.loadOptionList

import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount
import ru.evtatia.sdk.kassa.payments.model.ApiResult
import ru.evtatia.sdk.kassa.payments.model.PaymentOption

/**
 * Fetches the payment options for the sum from the API.
 */
fun interface LoadOptionListInteractor {
    fun loadOptionList(amount: Amount, gatewayId: String?): ApiResult<List<PaymentOption>>
}
