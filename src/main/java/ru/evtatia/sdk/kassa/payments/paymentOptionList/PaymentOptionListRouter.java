package ru.evtatia.sdk.kassa.payments.paymentOptionList;

import ru.evtatia.sdk.kassa.payments.model.SelectedPaymentOption;

public interface PaymentOptionListRouter {
    /**
     * Getter paired with setSelectedOption; no null contract is stated for either.
     */
    public SelectedPaymentOption getSelectedOption();
    /**
     * Set selected payment option.
     *
     * @param selectedPaymentOption selected payment option.
     */
    public void setSelectedOption(final SelectedPaymentOption selectedPaymentOption);
}
