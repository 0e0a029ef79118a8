/*
 * Reduces the phone call confirmation flow, mapping a state and an action to the next state plus
 * queued inputs and outputs. invoke handles SendAnalyticsForScreen first in any state, logging it
 * and, in Init, showing the state and starting the session. Every other action is dispatched by
 * state, then by action, and any pair not handled goes to Out.skip with the unchanged state and
 * source.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall.Action
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall.Effect
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall.State

internal class PhoneCallBusinessLogic(
    val showState: suspend (State) -> Action,
    val showEffect: suspend (Effect) -> Unit,
    val source: suspend () -> Action,
    val interactor: PhoneCallInteractor,
    private val logger: PhoneCallAnalyticsLogger?
) : (State, Action) -> Out<State, Action> {

    override fun invoke(state: State, action: Action): Out<State, Action> {
        // With a null logger nothing is logged, yet the rest of this branch still runs.
        if (action is Action.SendAnalyticsForScreen) {
            logger?.onScreenShown(action.processType)
            // In Init this action starts the session: the state is shown, then startAuthSession is
            // queued for its processId; if it arrives twice in Init, two session starts are
            // queued.
            if (state is State.Init) {
                return Out(state) {
                    input { showState(this.state) }
                    input { interactor.startAuthSession(state.processId) }
                }
            }
            // Outside Init the screen event changes no state.
            return Out.skip(state, source)
        }
        return when (state) {
            is State.Init -> handleInit(state, action)
            is State.InitialError -> handleInitialError(state, action)
            is State.Content -> handleContent(state, action)
            is State.Confirm -> handleConfirm(state, action)
            is State.Error -> handleError(state, action)
        }
    }

    /**
     * Init reacts to the session start result: success moves to Content with the new session and
     * the same nextSessionType, failure to InitialError, and either new state is shown.
     */
    private fun handleInit(state: State.Init, action: Action): Out<State, Action> = when (action) {
        is Action.StartSessionSuccess -> Out(State.Content(state.processId, action.session, state.nextSessionType)) {
            input { showState(this.state) }
        }
        is Action.StartSessionFailed -> Out(
            State.InitialError(state.processId, state.nextSessionType, action.failure)
        ) {
            input { showState(this.state) }
        }
        else -> Out.skip(state, source)
    }

    /**
     * Retrying from InitialError returns to Init, shows it and queues startAuthSession again; the
     * reply is then taken by handleInit because the state is Init.
     */
    private fun handleInitialError(state: State.InitialError, action: Action): Out<State, Action> = when (action) {
        is Action.RestartSession -> Out(State.Init(state.processId, state.nextSessionType)) {
            input { showState(this.state) }
            input { interactor.startAuthSession(state.processId) }
        }
        else -> Out.skip(state, source)
    }

    /**
     * Content has no code field, so CodeChanged and CodeInProgress leave the state as it is and
     * only queue inputs.
     */
    private fun handleContent(state: State.Content, action: Action): Out<State, Action> = when (action) {
        is Action.CodeChanged -> Out(state) {
            input(PhoneCallBusinessLogicHandleContentClosure1x1(this@PhoneCallBusinessLogic, action, state))
        }
        is Action.ConfirmCode -> Out(State.Confirm(state.processId, state.session, state.nextSessionType)) {
            // ConfirmCode moves to Confirm at once, where ConfirmSuccess, ConfirmFailed and
            // TechnicalFail are handled; the second input gets the Content state being left and
            // the action with the code.
            input(PhoneCallBusinessLogicHandleContentClosure2x1(this@PhoneCallBusinessLogic, this))
            input(PhoneCallBusinessLogicHandleContentClosure2x2(this@PhoneCallBusinessLogic, state, action))
        }
        is Action.RestartSession -> Out(State.Init(state.processId, state.nextSessionType)) {
            // RestartSession returns to Init, keeping processId and nextSessionType but dropping
            // the session.
            input(PhoneCallBusinessLogicHandleContentClosure3x1(this@PhoneCallBusinessLogic, this))
            input(PhoneCallBusinessLogicHandleContentClosure3x2(this@PhoneCallBusinessLogic, state))
        }
        is Action.CodeInProgress -> Out(state) {
            // CodeInProgress changes no state and queues an input built from the builder.
            input(PhoneCallBusinessLogicHandleContentClosure4x1(this@PhoneCallBusinessLogic, this))
        }
        is Action.NextAvailableSession -> Out(state) {
            // NextAvailableSession keeps Content and queues an input built from the current state,
            // emitting no output itself.
            input(PhoneCallBusinessLogicHandleContentClosure5x1(this@PhoneCallBusinessLogic, state))
        }
        is Action.NextSessionAvailable -> Out(state) {
            // NextSessionAvailable emits an output built from the state before source is queued;
            // the state stays Content.
            output(PhoneCallBusinessLogicHandleContentClosure6x1(this@PhoneCallBusinessLogic, state))
            input(source)
        }
        else -> Out.skip(state, source)
    }

    /**
     * Confirm waits for the check outcome and also takes a further ConfirmCode without changing
     * state.
     */
    private fun handleConfirm(state: State.Confirm, action: Action): Out<State, Action> = when (action) {
        is Action.ConfirmCode -> Out(state) {
            // A ConfirmCode arriving during a check stays in Confirm and queues another input with
            // that action, so two checks can be in flight.
            input(PhoneCallBusinessLogicHandleConfirmClosure1x1(this@PhoneCallBusinessLogic, state, action))
        }
        is Action.ConfirmSuccess -> Out(state) {
            // Success keeps Confirm and emits an output before queuing source.
            output(PhoneCallBusinessLogicHandleConfirmClosure2x1(this@PhoneCallBusinessLogic))
            input(source)
        }
        is Action.ConfirmFailed -> Out(
            State.Error(
                state.processId,
                state.session.copy(attemptsLeft = action.attemptsLeft),
                state.nextSessionType,
                action.failure
            )
        ) {
            // ConfirmFailed moves to Error with attemptsLeft replaced: a session with 3 left and a
            // reply of 2 becomes one with 2, keeping nextSessionType.
            input(PhoneCallBusinessLogicHandleConfirmClosure3x1(this@PhoneCallBusinessLogic, this))
        }
        is Action.TechnicalFail -> Out(State.Content(state.processId, state.session, state.nextSessionType)) {
            // A technical failure returns to Content with the same session; the output built from
            // the action is queued before the input built from the builder.
            output(PhoneCallBusinessLogicHandleConfirmClosure4x1(this@PhoneCallBusinessLogic, action))
            input(PhoneCallBusinessLogicHandleConfirmClosure4x2(this@PhoneCallBusinessLogic, this))
        }
        else -> Out.skip(state, source)
    }

    /**
     * Error has no ConfirmCode branch, so confirming here goes to Out.skip; CodeChanged first
     * returns to Content.
     */
    private fun handleError(state: State.Error, action: Action): Out<State, Action> = when (action) {
        is Action.CodeChanged -> Out(State.Content(state.processId, state.session, state.nextSessionType)) {
            // CodeChanged leaves Error for Content, dropping the failure, and the second input
            // gets the action and the Error state being left.
            input(PhoneCallBusinessLogicHandleErrorClosure1x1(this@PhoneCallBusinessLogic, this))
            input(PhoneCallBusinessLogicHandleErrorClosure1x2(this@PhoneCallBusinessLogic, action, state))
        }
        is Action.RestartSession -> Out(State.Init(state.processId, state.nextSessionType)) {
            // RestartSession returns to Init the same way as from Content.
            input(PhoneCallBusinessLogicHandleErrorClosure2x1(this@PhoneCallBusinessLogic, this))
            input(PhoneCallBusinessLogicHandleErrorClosure2x2(this@PhoneCallBusinessLogic, state))
        }
        is Action.NextAvailableSession -> Out(state) {
            // NextAvailableSession keeps Error and queues an input built from the state.
            input(PhoneCallBusinessLogicHandleErrorClosure3x1(this@PhoneCallBusinessLogic, state))
        }
        is Action.NextSessionAvailable -> Out(state) {
            // OpenNextAvailableSession is emitted with the state's nextSessionType, then source is
            // queued, and the state remains Error.
            output { showEffect(Effect.OpenNextAvailableSession(state.nextSessionType)) }
            input(source)
        }
        else -> Out.skip(state, source)
    }
}
