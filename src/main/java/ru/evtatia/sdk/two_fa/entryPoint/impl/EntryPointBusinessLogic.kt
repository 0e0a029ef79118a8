/*
 * Drives the entry step that loads the authorization context. In Init, a loaded context emits
 * navigation to confirmation with its session options while the state stays Init, and a failure
 * moves to InitialError and shows it. From InitialError, RestartLoadingContext returns to Init,
 * shows it and reloads through the interactor.
 */
package ru.evtatia.sdk.two_fa.entryPoint.impl

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output
import ru.evtatia.sdk.two_fa.entryPoint.EntryPoint
import ru.evtatia.sdk.two_fa.entryPoint.EntryPoint.Action
import ru.evtatia.sdk.two_fa.entryPoint.EntryPoint.Effect
import ru.evtatia.sdk.two_fa.entryPoint.EntryPoint.State

internal class EntryPointBusinessLogic(
    val showState: suspend (State) -> Action,
    val showEffect: suspend (Effect) -> Unit,
    val source: suspend () -> Action,
    val interactor: EntryPointInteractor
) : (State, Action) -> Out<State, Action> {

    override fun invoke(state: State, action: Action): Out<State, Action> = when (state) {
        is State.Init -> handleInit(state, action)
        is State.InitialError -> handleInitialError(state, action)
    }

    private fun handleInit(state: State.Init, action: Action): Out<State, Action> = when (action) {
        is Action.LoadingContextSuccess -> Out(state) {
            // The state is not changed; the step ends through the NavigateToConfirmation effect,
            // and source is queued for any later action.
            output { showEffect(Effect.NavigateToConfirmation(action.context.availableSessionOptions)) }
            input(source)
        }
        is Action.LoadingContextFailed -> Out(State.InitialError(state.processId, action.failure)) {
            // Only the failure path queues showState here, so the screen learns of the error
            // through the new InitialError state.
            input { showState(this.state) }
        }
        else -> Out.skip(state, source)
    }

    private fun handleInitialError(state: State.InitialError, action: Action): Out<State, Action> = when (action) {
        is Action.RestartLoadingContext -> Out(EntryPoint.State.Init(state.processId)) {
            input { showState(this.state) }
            // getContent answers with LoadingContextSuccess or LoadingContextFailed, which
            // handleInit receives because the state is now Init.
            input { interactor.getContent(state.processId) }
        }
        else -> Out.skip(state, source)
    }
}
