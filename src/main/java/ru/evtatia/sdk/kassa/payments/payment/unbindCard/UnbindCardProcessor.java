/*
 * Suspend-style contract for unbinding a card: given an auth token, it yields an ApiResult
 * wrapping an UnbindCardResponse through the continuation.
 */
package ru.evtatia.sdk.kassa.payments.payment.unbindCard;

import kotlin.coroutines.Continuation;

import ru.evtatia.sdk.kassa.payments.model.ApiResult;
import ru.evtatia.sdk.kassa.payments.model.UnbindCardResponse;

public interface UnbindCardProcessor {
    Object unbind(
            String authToken,
            Continuation<? super ApiResult<UnbindCardResponse>> continuation
    );
}
