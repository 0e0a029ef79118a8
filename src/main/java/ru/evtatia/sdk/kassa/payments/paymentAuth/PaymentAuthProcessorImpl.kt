/*
 * Implements the PaymentAuthProcessor calls in their continuation-passing form by running the
 * interactor's startAuth as a suspend block.
 */
package ru.evtatia.sdk.kassa.payments.paymentAuth

import kotlin.coroutines.Continuation
import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount
import ru.evtatia.sdk.kassa.payments.runSuspend

/**
 * Starts the payment auth for the sum; the result is an ApiResult of PaymentAuthResult.
 */
class PaymentAuthProcessorImpl(private val interactor: PaymentAuthInteractor) : PaymentAuthState, PaymentAuthProcessor {

    /**
     * runSuspend returns the result at once, or a suspension marker while startAuth is still
     * pending.
     */
    @Suppress("UNCHECKED_CAST")
    override fun confirmAuth(continuation: Continuation<*>, paymentAmount: Amount, blockOn3ds: Boolean): Any? =
        (continuation as Continuation<Any?>).runSuspend { interactor.startAuth(paymentAmount) }

    /**
     * confirmPayment takes the same path as confirmAuth.
     */
    override fun confirmPayment(continuation: Continuation<*>, paymentAmount: Amount, blockOn3ds: Boolean): Any? =
        confirmAuth(continuation, paymentAmount, blockOn3ds)
}
