/*
 * Registers, on a content builder, an input block that pushes the builder's state to the runtime
 * dependencies.
 */
package ru.evtatia.sdk.auth.email.enter.impl

import ru.evtatia.sdk.auth.email.enter.EmailEnter.Action
import ru.evtatia.sdk.auth.email.enter.EmailEnter.Effect
import ru.evtatia.sdk.auth.email.enter.EmailEnter.State
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModelDependencies
import ru.evtatia.sdk.march.input

internal class ShowStateInputBlock(
    private val dependencies: RuntimeViewModelDependencies<State, Action, Effect>,
) {

    /**
     * Calling this only hands the block to input; showState itself happens only when that block is
     * later run.
     */
    operator fun invoke(
        builder: Out.Builder<State.Content, Action>,
    ) {

        builder.input {
            // A new ShowStateFromDependencies is made on each run of the block, and because its
            // invoke is suspend the block must allow suspension.
            ShowStateFromDependencies(dependencies, builder).invoke()
        }
    }
}
