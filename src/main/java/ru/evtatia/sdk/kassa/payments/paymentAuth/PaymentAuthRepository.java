/*
 * Suspend-style contract for authentication calls, each resolving to an ApiResult of some
 * PaymentAuthResult subtype.
 */
package ru.evtatia.sdk.kassa.payments.paymentAuth;

import kotlin.coroutines.Continuation;

import ru.evtatia.sdk.kassa.payments.model.ApiResult;
import ru.evtatia.sdk.kassa.payments.model.AuthRequest;

public interface PaymentAuthRepository {
    /**
     * Takes an explicit auth token alongside the request.
     */
    Object authenticate(
            AuthRequest authRequest,
            String authToken,
            Continuation<? super ApiResult<? extends PaymentAuthResult>> continuation
    );

    /**
     * Same request, but with no token argument.
     */
    Object authenticateSilently(
            AuthRequest authRequest,
            Continuation<? super ApiResult<? extends PaymentAuthResult>> continuation
    );

}
