/*
 * Groups the eleven javax.inject providers that ProviderFactory reads when it builds a
 * PaymentOptionListFactory, so that factory needs one constructor argument instead of eleven. The
 * holder only stores references: get() is not called here, so nothing behind a provider is created
 * until ProviderFactory.create runs. Its public final fields are read directly rather than through
 * getters.
 */
package ru.evtatia.sdk.kassa.payments.di;

import javax.inject.Provider;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters;
import ru.evtatia.sdk.kassa.payments.config.ConfigProvider;
import ru.evtatia.sdk.kassa.payments.logout.LogoutHandler;
import ru.evtatia.sdk.kassa.payments.metrics.AnalyticsTracker;
import ru.evtatia.sdk.kassa.payments.metrics.MetricsReporter;
import ru.evtatia.sdk.kassa.payments.metrics.MetricsSession;
import ru.evtatia.sdk.kassa.payments.model.PaymentModel2;
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionListDependencies;
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionListInteractor;
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionListRouter;
import ru.evtatia.sdk.kassa.payments.paymentOptionList.unbind.UnbindInteractor;

public final class ProviderHolder {

    /**
     * Fields are declared in the same order in which ProviderFactory passes their values to the
     * PaymentOptionListFactory constructor.
     */
    public final Provider<PaymentOptionListInteractor> paymentOptionListProvider;
    public final Provider<PaymentParameters> paymentParametersProvider;
    public final Provider<MetricsReporter> metricsProvider;
    public final Provider<AnalyticsTracker> metricsTrackerProvider;
    public final Provider<MetricsSession> metricsSessionProvider;
    public final Provider<LogoutHandler> logoutProvider;
    public final Provider<PaymentModel2> paymentModelProvider;
    public final Provider<UnbindInteractor> unbindInteractorProvider;
    public final Provider<PaymentOptionListRouter> paymentOptionListRouterProvider;
    public final Provider<PaymentOptionListDependencies> paymentOptionListDependenciesProvider;
    /**
     * Holds a provider of ConfigProvider, not a ConfigProvider itself; ProviderFactory calls get()
     * on it to obtain one.
     */
    public final Provider<ConfigProvider> configProvider;

    /**
     * There are no null checks: a null provider is stored as is and fails only when
     * ProviderFactory calls get() on it. Every parameter has a distinct type argument, so passing
     * two of them in swapped positions fails to compile.
     */
    public ProviderHolder(
            Provider<PaymentOptionListInteractor> paymentOptionListProvider,
            Provider<PaymentParameters> paymentParametersProvider,
            Provider<MetricsReporter> metricsProvider,
            Provider<AnalyticsTracker> metricsTrackerProvider,
            Provider<MetricsSession> metricsSessionProvider,
            Provider<LogoutHandler> logoutProvider,
            Provider<PaymentModel2> paymentModelProvider,
            Provider<UnbindInteractor> unbindInteractorProvider,
            Provider<PaymentOptionListRouter> paymentOptionListRouterProvider,
            Provider<PaymentOptionListDependencies> paymentOptionListDependenciesProvider,
            Provider<ConfigProvider> configProvider
    ) {
        // Each field is final and assigned once, so a holder keeps the same providers for its
        // whole lifetime.
        this.paymentOptionListProvider = paymentOptionListProvider;
        this.paymentParametersProvider = paymentParametersProvider;
        this.metricsProvider = metricsProvider;
        this.metricsTrackerProvider = metricsTrackerProvider;
        this.metricsSessionProvider = metricsSessionProvider;
        this.logoutProvider = logoutProvider;
        this.paymentModelProvider = paymentModelProvider;
        this.unbindInteractorProvider = unbindInteractorProvider;
        this.paymentOptionListRouterProvider = paymentOptionListRouterProvider;
        this.paymentOptionListDependenciesProvider = paymentOptionListDependenciesProvider;
        this.configProvider = configProvider;
    }
}
