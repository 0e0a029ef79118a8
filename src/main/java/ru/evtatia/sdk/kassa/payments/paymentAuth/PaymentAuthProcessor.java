/*
 * Suspend-style contract that confirms a payment for a given amount, taking a blockOn3ds flag as
 * well.
 */
package ru.evtatia.sdk.kassa.payments.paymentAuth;

import kotlin.coroutines.Continuation;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount;

public interface PaymentAuthProcessor {
    Object confirmPayment(
            Continuation continuation,
            Amount paymentAmount,
            boolean blockOn3ds
    );

}
