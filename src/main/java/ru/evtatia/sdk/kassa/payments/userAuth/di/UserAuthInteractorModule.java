/*
 * Dagger factory that hands out analytics trackers backed by MetricsSession.
 */
package ru.evtatia.sdk.kassa.payments.userAuth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.evtatia.sdk.kassa.payments.metrics.AnalyticsTracker;
import ru.evtatia.sdk.kassa.payments.metrics.MetricsSession;
import ru.evtatia.sdk.kassa.payments.payment.PaymentProcessor;

public final class UserAuthInteractorModule implements Factory<AnalyticsTracker> {
    public final UserAuthRepositoryModule module;

    @Override
    public final AnalyticsTracker get() {
        // Each call builds a new MetricsSession and passes it through Dagger's non-null check for
        // provided values.
        return Preconditions.checkNotNullFromProvides(new MetricsSession());
    }

    public UserAuthInteractorModule(UserAuthRepositoryModule module, Provider<?> paymentStateProvider, Provider<PaymentProcessor> paymentProcessorProvider) {
        // Only the module is kept; the two provider arguments are not stored.
        this.module = module;
    }
}
