/*
 * Transition function for password creation, with the same shape as the e-mail screen. Content
 * records the typed password and starts a request by moving to Progress. Progress waits for the
 * interactor's result action before returning to the saved Content. Any action the current state
 * does not handle goes to Out.skip.
 */
package ru.evtatia.sdk.auth.password.create.impl

import ru.evtatia.sdk.auth.password.create.PasswordCreate.Action
import ru.evtatia.sdk.auth.password.create.PasswordCreate.Effect
import ru.evtatia.sdk.auth.password.create.PasswordCreate.State
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

internal class PasswordCreateBusinessLogic(
    val showState: suspend (State) -> Action,
    val showEffect: suspend (Effect) -> Unit,
    val source: suspend () -> Action,
    val interactor: PasswordCreateInteractor
) : (State, Action) -> Out<State, Action> {

    override fun invoke(state: State, action: Action): Out<State, Action> = when (state) {
        is State.Content -> handleContent(state, action)
        is State.Progress -> handleProgress(state, action)
    }

    private fun handleContent(state: State.Content, action: Action): Out<State, Action> = when (action) {
        is Action.PasswordChanged -> Out(state.copy(password = action.password)) {
            input { ShowContentStateLambda(this@PasswordCreateBusinessLogic, this).invoke() }
        }
        is Action.CreatePassword -> Out(State.Progress(state)) {
            input { showState(this.state) }
            // Sends the password held in the captured Content; edits made during Progress reach
            // Out.skip rather than the copy in handleContent.
            input { interactor.createPassword(state.processId, state.password) }
        }
        else -> Out.skip(state, source)
    }

    private fun handleProgress(state: State.Progress, action: Action): Out<State, Action> = when (action) {
        is Action.PasswordCreateSuccess -> Out(state.content) {
            input { showState(this.state) }
            // On success, shows the restored content and emits ShowNextStep with the process
            // returned by setPassword.
            output { showEffect(Effect.ShowNextStep(action.process)) }
        }
        is Action.PasswordCreateFailure -> Out(state.content) {
            input { ShowLogicStateLambda(this@PasswordCreateBusinessLogic, this).invoke() }
            output { ShowFailureEffectLambda(this@PasswordCreateBusinessLogic, action).invoke() }
        }
        else -> Out.skip(state, source)
    }
}
