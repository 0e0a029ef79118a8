package ru.evtatia.sdk.kassa.payments.paymentAuth

import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount
import ru.evtatia.sdk.kassa.payments.model.ApiResult
import ru.evtatia.sdk.kassa.payments.model.AuthRequest

/**
 * Runs the payment auth API calls: starts the auth for a sum, then sends the code under the auth's token.
 */
class PaymentAuthInteractor(private val paymentAuthRepository: PaymentAuthRepository) {
    private var authToken: String? = null

    suspend fun startAuth(amount: Amount): ApiResult<PaymentAuthResult> =
        paymentAuthRepository.authenticateSilently(AuthRequest(amount = amount)).also { result ->
            authToken = ((result as? ApiResult.Success)?.value as? PaymentAuthRequired)?.authToken
        }

    suspend fun checkCode(code: String): ApiResult<PaymentAuthResult> =
        paymentAuthRepository.authenticate(AuthRequest(code = code), authToken)
}
