/*
 * Gives indexed access to payment options and a suspend-style loader that takes an amount and a
 * gateway id and yields a PaymentOptionsResult.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList;

import kotlin.coroutines.Continuation;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount;
import ru.evtatia.sdk.kassa.payments.model.PaymentOption;

public interface PaymentOptionListInteractor {
    public boolean isEmpty();

    public PaymentOption getOptionAt(final int index);

    Object loadOptions(
            Amount amount,
            String gatewayId,
            Continuation<? super PaymentOptionsResult> continuation
    );
}
