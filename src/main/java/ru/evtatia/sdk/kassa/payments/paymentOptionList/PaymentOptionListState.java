/*
 * Abstract base for payment option list states; subclasses supply the options through getOptions.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList;

import java.util.List;

import ru.evtatia.sdk.kassa.payments.model.PaymentOption;

/**
 * Payment option list state.
 */
public abstract class PaymentOptionListState {

    public abstract List<PaymentOption> getOptions();

    public PaymentOptionListState(List<? extends PaymentOption> options) {
    }

    /**
     * Constructor used by subclasses.
     */
    public PaymentOptionListState(List options, int marker) {
        // The marker argument is ignored; it only selects this overload before delegating.
        this(options);
    }
}
