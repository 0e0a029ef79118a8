// Stand-in for YooKassa's API (the billing service the checkout talks to), which can't be had here.
// It answers in-process from what it holds: the payment options it offers; each token it issues is new.
package ru.evtatia.sdk.kassa.payments.api

import java.util.UUID
import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount
import ru.evtatia.sdk.kassa.payments.model.ApiResult
import ru.evtatia.sdk.kassa.payments.model.PaymentMethod
import ru.evtatia.sdk.kassa.payments.model.PaymentOption
import ru.evtatia.sdk.kassa.payments.model.PaymentResponse

class ApiClient {
    private val paymentOptions = listOf(
        PaymentOption(1, "Банковская карта", PaymentMethod.BANK_CARD, false),
        PaymentOption(2, "ЮMoney", PaymentMethod.YOO_MONEY, false),
        PaymentOption(3, "Карта •••• 4444", PaymentMethod.BANK_CARD, true),
    )

    /** The options for a payment of [amount]; a sum that is not positive is refused. */
    fun paymentOptions(amount: Amount): ApiResult<List<PaymentOption>> =
        if (amount.value.signum() > 0) ApiResult.Success(paymentOptions)
        else ApiResult.Fail(IllegalArgumentException("Amount must be positive: ${amount.value}"))

    /** A payment token made from the tokenize request and a random part, so that each token is issued once. */
    fun createToken(vararg request: Any?): ApiResult<PaymentResponse> {
        val seed = "${UUID.randomUUID()}:${request.joinToString(":")}"
        return ApiResult.Success(PaymentResponse("ct-" + UUID.nameUUIDFromBytes(seed.toByteArray())))
    }
}
