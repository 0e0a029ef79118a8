/*
 * Function object that, given an Out.Builder, calls input on it with a block passing the builder's
 * content state to dependencies.showState.
 */
package ru.evtatia.sdk.auth.password.create.impl

import ru.evtatia.sdk.auth.password.create.PasswordCreate
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModelDependencies
import ru.evtatia.sdk.march.input

internal class InputSetupLambda(
    private val dependencies: RuntimeViewModelDependencies<PasswordCreate.State, PasswordCreate.Action, PasswordCreate.Effect>
) : (Out.Builder<PasswordCreate.State.Content, PasswordCreate.Action>) -> Unit {

    override fun invoke(
        builder: Out.Builder<PasswordCreate.State.Content, PasswordCreate.Action>
    ) = with(builder) {
        input {
            // Inside with(builder), state is the builder's own property, so it is read each time
            // this block executes.
            dependencies.showState(state)
        }
    }

}
