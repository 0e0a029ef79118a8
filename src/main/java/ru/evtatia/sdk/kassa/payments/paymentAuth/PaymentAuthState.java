/*
 * Suspend-style contract confirming auth for a payment amount; the continuation comes first, then
 * the amount and the blockOn3ds flag.
 */
package ru.evtatia.sdk.kassa.payments.paymentAuth;

import kotlin.coroutines.Continuation;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount;

public interface PaymentAuthState {
    Object confirmAuth(
            Continuation continuation,
            Amount paymentAmount,
            boolean blockOn3ds
    );

}
