/*
 * Builds a PaymentOptionListFactory from caller-supplied params plus the eleven dependencies held
 * in a shared ProviderHolder, so callers pass only the per-call params.
 */
package ru.evtatia.sdk.kassa.payments.di;

public final class ProviderFactory implements PaymentOptionListFactory.AssistedFactory {

    public final ProviderHolder providers;

    public ProviderFactory(ProviderHolder providers) {
        this.providers = providers;
    }

    @Override
    public final PaymentOptionListFactory create(PaymentOptionListFactory.Params params) {
        // Each call asks every provider for a value at that moment, in this argument order;
        // whether the value is a fresh or a shared instance depends on each provider.
        return new PaymentOptionListFactory(
                params,
                providers.paymentOptionListProvider.get(),
                providers.paymentParametersProvider.get(),
                providers.metricsProvider.get(),
                providers.metricsTrackerProvider.get(),
                providers.metricsSessionProvider.get(),
                providers.logoutProvider.get(),
                providers.paymentModelProvider.get(),
                providers.unbindInteractorProvider.get(),
                providers.paymentOptionListRouterProvider.get(),
                providers.paymentOptionListDependenciesProvider.get(),
                providers.configProvider.get()
        );
    }
}
