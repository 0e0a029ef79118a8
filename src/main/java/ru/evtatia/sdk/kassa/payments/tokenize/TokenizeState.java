/*
 * Suspend-style contract that tokenizes a TokenizeOption and delivers a TokenizeResult through the
 * continuation.
 */
package ru.evtatia.sdk.kassa.payments.tokenize;

import kotlin.coroutines.Continuation;

import ru.evtatia.sdk.kassa.payments.payment.tokenize.TokenizeOption;

public interface TokenizeState {
    public Object tokenize(
            TokenizeOption tokenizeOption,
            Continuation<? super TokenizeResult> continuation
    );

}
