/*
 * Pushes the builder's current content state to the view model's runtime dependencies instead of
 * the business logic.
 */
package ru.evtatia.sdk.auth.email.enter.impl

import ru.evtatia.sdk.auth.email.enter.EmailEnter.Action
import ru.evtatia.sdk.auth.email.enter.EmailEnter.Effect
import ru.evtatia.sdk.auth.email.enter.EmailEnter.State
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModelDependencies

internal class ShowStateFromDependencies(
    private val dependencies: RuntimeViewModelDependencies<State, Action, Effect>,
    private val builder: Out.Builder<State.Content, Action>,
) {

    /**
     * The state is read when invoke runs, not when the object is built, so later changes to the
     * builder are included.
     */
    suspend operator fun invoke() = dependencies.showState(builder.state)
}
