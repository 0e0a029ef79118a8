package ru.evtatia.sdk.kassa.payments.payment.tokenize;

import kotlin.coroutines.Continuation;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount;
import ru.evtatia.sdk.kassa.payments.model.ApiResult;
import ru.evtatia.sdk.kassa.payments.model.PaymentContext;
import ru.evtatia.sdk.kassa.payments.model.PaymentMethod;
import ru.evtatia.sdk.kassa.payments.model.PaymentOption;
import ru.evtatia.sdk.kassa.payments.model.PaymentResponse;
import ru.evtatia.sdk.kassa.payments.model.SavePaymentMode;

/**
 * Contract to get payment response from api
 */
public interface TokenizeGateway {

    /**
     * Requests API to create card payment token
     */
    public Object tokenizeCard(final Amount amount,
                               final PaymentOption instrument,
                               final SavePaymentMode savePaymentMode,
                               final boolean confirmation,
                               final boolean savePaymentMethodRequested,
                               final PaymentContext paymentContext,
                               Continuation<? super ApiResult<PaymentResponse>> continuation);

    /**
     * Requests API to create wallet payment token
     */
    public Object tokenizeWallet(final Amount amount,
                                 final PaymentOption instrument,
                                 final boolean savePaymentMethodRequested,
                                 final PaymentContext paymentContext,
                                 final String returnUrl,
                                 final String paymentMethodId,
                                 Continuation<? super ApiResult<PaymentResponse>> continuation);

    /**
     * Requests SDK API to create saved card payment token
     */
    public Object tokenizeSavedCard(final PaymentOption paymentOption,
                                    final PaymentMethod paymentMethod,
                                    final Amount amount,
                                    final boolean confirmation,
                                    final String returnUrl,
                                    final PaymentContext paymentContext,
                                    Continuation<? super ApiResult<PaymentResponse>> continuation
    );
}
