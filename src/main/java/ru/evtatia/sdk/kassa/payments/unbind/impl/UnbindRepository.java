/*
 * Suspend-style contract that fetches an UnbindResult for an auth token through the continuation.
 */
package ru.evtatia.sdk.kassa.payments.unbind.impl;

import kotlin.coroutines.Continuation;

import ru.evtatia.sdk.kassa.payments.unbind.UnbindResult;

public interface UnbindRepository {
    public Object fetchUnbindResult(
            String authToken,
            Continuation<? super UnbindResult> continuation
    );

}
