package ru.evtatia.sdk.kassa.payments.paymentAuth;

/**
 * Containing result processed auth information.
 */
public abstract class PaymentAuthResult {

    public PaymentAuthResult() {
    }

    /**
     * Constructor used by subclasses.
     */
    public PaymentAuthResult(int marker) {
        // The marker value is ignored; this delegates to the no-argument constructor.
        this();
    }
}
