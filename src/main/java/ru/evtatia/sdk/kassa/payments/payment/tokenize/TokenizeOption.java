package ru.evtatia.sdk.kassa.payments.payment.tokenize;

import android.os.Parcelable;

import ru.evtatia.sdk.kassa.payments.model.PaymentMethod;

/**
 * Payment option data to tokenize.
 */
public abstract class TokenizeOption implements Parcelable {

    /**
     * No-argument constructor; subclasses reach it directly or through the int overload below.
     */
    public TokenizeOption() {
    }

    /**
     * Constructor used by subclasses.
     */
    public TokenizeOption(int marker) {
        // The marker value is ignored, so any int gives the same result as the no-argument
        // constructor.
        this();
    }

    /**
     * Return payment method
     *
     * @return payment method
     */
    public abstract PaymentMethod getPaymentMethod();

    /**
     * Return request code
     *
     * @return request code
     */
    public abstract int getRequestCode();

    /**
     * Is saved payment method
     *
     * @return is saved payment method
     */
    public abstract boolean isSaved();
}
