/*
 * Turns a chosen option into a payment token, picking the gateway call by the kind of option and
 * wrapping the API answer in a TokenizeResult.
 */
package ru.evtatia.sdk.kassa.payments.tokenize

import ru.evtatia.sdk.kassa.payments.model.ApiResult
import ru.evtatia.sdk.kassa.payments.model.PaymentContext
import ru.evtatia.sdk.kassa.payments.model.PaymentMethod
import ru.evtatia.sdk.kassa.payments.model.SavePaymentMode
import ru.evtatia.sdk.kassa.payments.payment.tokenize.PaymentOptionTokenizeOption
import ru.evtatia.sdk.kassa.payments.payment.tokenize.TokenizeGateway
import ru.evtatia.sdk.kassa.payments.payment.tokenize.TokenizeOption

/**
 * Tokenizes the chosen option through the API: a saved card, the wallet or a new card.
 */
class TokenizeStateImpl(private val tokenizeGateway: TokenizeGateway) : TokenizeState {

    override suspend fun tokenize(tokenizeOption: TokenizeOption): TokenizeResult {
        // Only PaymentOptionTokenizeOption is accepted; any other TokenizeOption subtype throws
        // ClassCastException here.
        val option = tokenizeOption as PaymentOptionTokenizeOption
        // The saved check runs first, so a saved option takes the saved-card call whatever its
        // method. Unsaved wallet options take the wallet call, and everything else goes through
        // the new-card call with saving off.
        val result = when {
            option.isSaved -> tokenizeGateway.tokenizeSavedCard(
                option.paymentOption, option.paymentMethod, option.amount, false, null, PaymentContext.PAYMENT
            )
            option.paymentMethod == PaymentMethod.YOO_MONEY -> tokenizeGateway.tokenizeWallet(
                option.amount, option.paymentOption, false, PaymentContext.PAYMENT, null, null
            )
            else -> tokenizeGateway.tokenizeCard(
                option.amount, option.paymentOption, SavePaymentMode.OFF, false, false, PaymentContext.PAYMENT
            )
        }
        return when (result) {
            is ApiResult.Success -> TokenizeResult.Success(result.value.paymentToken)
            is ApiResult.Fail -> TokenizeResult.Error(result.error)
        }
    }
}
