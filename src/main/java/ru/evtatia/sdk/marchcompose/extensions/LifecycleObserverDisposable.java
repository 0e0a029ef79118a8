/*
 * Holds a lifecycle and an observer so that a Compose disposable effect can unregister that
 * observer when the effect is disposed.
 */
package ru.evtatia.sdk.marchcompose.extensions;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

public final class LifecycleObserverDisposable implements DisposableEffectResult {
    public final Lifecycle lifecycle;
    public final LifecycleEventObserver observer;

    public LifecycleObserverDisposable(Lifecycle lifecycle, LifecycleEventObserver observer) {
        this.lifecycle = lifecycle;
        this.observer = observer;
    }

    @Override
    public final void dispose() {
        // Removes exactly the instance captured at construction, so a different observer object
        // would stay attached.
        this.lifecycle.removeObserver(this.observer);
    }
}
