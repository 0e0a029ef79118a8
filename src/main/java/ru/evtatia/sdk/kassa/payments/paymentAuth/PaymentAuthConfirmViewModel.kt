/*
 * View model that starts the payment auth and then checks codes, keeping its own attempt count so
 * each check can tell the checker whether it is the last try.
 */
package ru.evtatia.sdk.kassa.payments.paymentAuth

import androidx.lifecycle.ViewModel
import ru.evtatia.sdk.kassa.payments.callSuspend
import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount
import ru.evtatia.sdk.kassa.payments.model.ApiResult

/**
 * "PAYMENT_AUTH": confirms the payment with the code sent to the user, counting the attempts left.
 */
class PaymentAuthConfirmViewModel(
    private val paymentAuthState: PaymentAuthState,
    private val router: PaymentAuthRouter
) : ViewModel() {
    /**
     * Stays 0 unless confirm answers PaymentAuthRequired.
     */
    private var attemptsLeft = 0

    suspend fun confirm(amount: Amount): ApiResult<PaymentAuthResult> =
        callSuspend<ApiResult<PaymentAuthResult>> { paymentAuthState.confirmAuth(it, amount, false) }.also {
            attemptsLeft = ((it as? ApiResult.Success)?.value as? PaymentAuthRequired)?.attemptsLeft ?: 0
        }

    /**
     * isLast is true when one attempt is left, so a wrong code at that point gives
     * AttemptsExceeded; WrongCode refreshes the count.
     */
    suspend fun checkCode(code: String): PaymentAuthStatus =
        router.checkCode(code, attemptsLeft == 1).also {
            if (it is PaymentAuthStatus.WrongCode) attemptsLeft = it.attemptsLeft
        }
}
