package ru.evtatia.sdk.kassa.payments.paymentAuth;

/**
 * Payment auth view model.
 */
public interface PaymentAuthViewModel {

    /**
     * Code returned from authentication input field.
     */
    String getCode();
    /**
     * Set loading state.
     */
    public void setLoading(final boolean isLoading);

    /**
     * Handler click on "retry button".
     */
    public void onRetry();

    /**
     * Show error message.
     */
    public void showError(final String errorMessage);
}
