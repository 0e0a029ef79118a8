/*
 * Implements card unbinding by answering at once with a success.
 */
package ru.evtatia.sdk.kassa.payments.unbind.impl;

import kotlin.coroutines.Continuation;

import ru.evtatia.sdk.kassa.payments.model.ApiResult;
import ru.evtatia.sdk.kassa.payments.model.UnbindCardResponse;
import ru.evtatia.sdk.kassa.payments.payment.unbindCard.UnbindCardProcessor;

public final class UnbindCardRepositoryImpl implements UnbindCardProcessor {
    public UnbindCardRepositoryImpl() {
    }

    @Override
    public final Object unbind(
            String authToken,
            Continuation<? super ApiResult<UnbindCardResponse>> continuation
    ) {
        // Returned directly rather than suspending, so callers get it at once; the token and
        // continuation go unread, and the shared INSTANCE is reused.
        return new ApiResult.Success<UnbindCardResponse>(UnbindCardResponse.INSTANCE);
    }

}
