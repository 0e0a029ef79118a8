package ru.evtatia.sdk.kassa.payments.paymentAuth;

import kotlin.coroutines.Continuation;

/**
 * Provides check confirmation code on valid.
 */
public interface PaymentAuthCodeChecker {

    /**
     * Method to check confirmation code.
     */
    Object checkCode(
            String code,
            boolean isLast,
            Continuation<? super PaymentAuthStatus> continuation
    );
}
