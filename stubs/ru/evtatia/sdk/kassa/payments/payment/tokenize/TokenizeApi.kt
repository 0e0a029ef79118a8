// Stand-in for YooKassa's tokenize API (the billing service), which can't be had here: it makes the payment token
// from the request through the API's stand-in, and refuses a wallet payment that payment auth has not confirmed.
package ru.evtatia.sdk.kassa.payments.payment.tokenize

import ru.evtatia.sdk.kassa.payments.api.ApiClient
import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount
import ru.evtatia.sdk.kassa.payments.model.ApiResult
import ru.evtatia.sdk.kassa.payments.model.PaymentContext
import ru.evtatia.sdk.kassa.payments.model.PaymentMethod
import ru.evtatia.sdk.kassa.payments.model.PaymentOption
import ru.evtatia.sdk.kassa.payments.model.PaymentResponse
import ru.evtatia.sdk.kassa.payments.model.SavePaymentMode
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthTokenRepository

class TokenizeApi(private val api: ApiClient, private val tokens: PaymentAuthTokenRepository) : TokenizeGateway {
    override suspend fun tokenizeCard(
        amount: Amount, instrument: PaymentOption, savePaymentMode: SavePaymentMode, confirmation: Boolean,
        savePaymentMethodRequested: Boolean, paymentContext: PaymentContext
    ): ApiResult<PaymentResponse> = api.createToken(amount, instrument.id, savePaymentMode, paymentContext)

    override suspend fun tokenizeWallet(
        amount: Amount, instrument: PaymentOption, savePaymentMethodRequested: Boolean, paymentContext: PaymentContext,
        returnUrl: String?, paymentMethodId: String?
    ): ApiResult<PaymentResponse> = tokens.paymentAuthToken?.let { api.createToken(amount, instrument.id, it, paymentContext) }
        ?: ApiResult.Fail(IllegalStateException("Payment auth required"))

    override suspend fun tokenizeSavedCard(
        paymentOption: PaymentOption, paymentMethod: PaymentMethod, amount: Amount, confirmation: Boolean,
        returnUrl: String?, paymentContext: PaymentContext
    ): ApiResult<PaymentResponse> = api.createToken(amount, paymentOption.id, paymentMethod, paymentContext)
}
