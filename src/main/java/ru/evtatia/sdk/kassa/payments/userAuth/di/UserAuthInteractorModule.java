package ru.evtatia.sdk.kassa.payments.userAuth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.evtatia.sdk.kassa.payments.metrics.MetricsSession;

public final class UserAuthInteractorModule implements Factory {
    public final UserAuthRepositoryModule module;

    @Override
    public final Object get() {
        return Preconditions.checkNotNullFromProvides(new MetricsSession());
    }

    public UserAuthInteractorModule(UserAuthRepositoryModule module) {
        this.module = module;
    }
}
