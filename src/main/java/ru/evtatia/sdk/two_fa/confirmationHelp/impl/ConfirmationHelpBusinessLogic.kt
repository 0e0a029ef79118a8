/*
 * Handles actions on the help screen: ShowSupport emits the OpenBrowser effect and then queues
 * source for the next action, while any other action goes to Out.skip with the state and source.
 */
package ru.evtatia.sdk.two_fa.confirmationHelp.impl

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output
import ru.evtatia.sdk.two_fa.confirmationHelp.ConfirmationHelp.Action
import ru.evtatia.sdk.two_fa.confirmationHelp.ConfirmationHelp.Effect
import ru.evtatia.sdk.two_fa.confirmationHelp.ConfirmationHelp.State

internal class ConfirmationHelpBusinessLogic(
    val showState: suspend (State) -> Action,
    val showEffect: suspend (Effect) -> Unit,
    val source: suspend () -> Action
) : (State, Action) -> Out<State, Action> {

    override fun invoke(state: State, action: Action): Out<State, Action> = when (action) {
        is Action.ShowSupport -> Out(state) {
            // The output is queued before source, and the state is passed on unchanged, so this
            // screen's state is the same after support opens.
            output { showEffect(Effect.OpenBrowser) }
            input(source)
        }
        else -> Out.skip(state, source)
    }
}
