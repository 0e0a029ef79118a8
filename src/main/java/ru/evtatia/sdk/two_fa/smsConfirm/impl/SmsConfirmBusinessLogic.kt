/*
 * Drives the SMS confirmation screen as a reducer. invoke dispatches on the current state, and
 * each handler returns an Out holding the next state. Inside Out, input steps are suspend calls
 * that yield the next Action, and output steps emit Effects. Any pair a handler does not list goes
 * to Out.skip: the state stays as it is and the next action is read from source. The session
 * carried by Content, Confirm and Error moves between them unchanged, except that a failed confirm
 * updates its attemptsLeft.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm.Action
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm.Effect
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm.State

/**
 * showState, showEffect and source come from the RuntimeViewModel (see
 * SmsConfirmViewModelFactory). Holding them lets handlers build steps that show a state, emit an
 * effect or wait for the next action.
 */
internal class SmsConfirmBusinessLogic(
    val showState: suspend (State) -> Action,
    val showEffect: suspend (Effect) -> Unit,
    val source: suspend () -> Action,
    val interactor: SmsConfirmInteractor
) : (State, Action) -> Out<State, Action> {

    override fun invoke(state: State, action: Action): Out<State, Action> = when (state) {
        is State.Init -> handleInit(state, action)
        is State.InitialError -> handleInitialError(state, action)
        is State.Content -> handleContent(state, action)
        is State.Confirm -> handleConfirm(state, action)
        is State.Error -> handleError(state, action)
    }

    /**
     * Only the result of startAuthSession moves Init on: success leads to Content with the new
     * session, failure to InitialError. Any other action while loading, including RestartSession,
     * is skipped, so no second request starts.
     */
    private fun handleInit(state: State.Init, action: Action): Out<State, Action> = when (action) {
        is Action.StartSessionSuccess -> Out(State.Content(state.processId, action.session)) {
            input(SmsConfirmBusinessLogicHandleInitClosure1x1(this@SmsConfirmBusinessLogic, this))
        }
        is Action.StartSessionFailed -> Out(State.InitialError(state.processId, action.failure)) {
            input(SmsConfirmBusinessLogicHandleInitClosure2x1(this@SmsConfirmBusinessLogic, this))
        }
        else -> Out.skip(state, source)
    }

    /**
     * RestartSession is the only way out. It returns to Init, shows it, and asks the interactor
     * for a new session. The result of that request arrives as the next action and is handled by
     * handleInit.
     */
    private fun handleInitialError(state: State.InitialError, action: Action): Out<State, Action> = when (action) {
        is Action.RestartSession -> Out(State.Init(state.processId)) {
            input { showState(this.state) }
            input { interactor.startAuthSession(state.processId) }
        }
        else -> Out.skip(state, source)
    }

    /**
     * CodeChanged and CodeInProgress keep Content. ConfirmCode moves to Confirm with the same
     * session. RestartSession drops the session and returns to Init with the same processId.
     */
    private fun handleContent(state: State.Content, action: Action): Out<State, Action> = when (action) {
        is Action.CodeChanged -> Out(state) {
            input(SmsConfirmBusinessLogicHandleContentClosure1x1(this@SmsConfirmBusinessLogic, action, state))
        }
        is Action.ConfirmCode -> Out(State.Confirm(state.processId, state.session)) {
            input(SmsConfirmBusinessLogicHandleContentClosure2x1(this@SmsConfirmBusinessLogic, this))
            input(SmsConfirmBusinessLogicHandleContentClosure2x2(this@SmsConfirmBusinessLogic, state, action))
        }
        is Action.RestartSession -> Out(State.Init(state.processId)) {
            input(SmsConfirmBusinessLogicHandleContentClosure3x1(this@SmsConfirmBusinessLogic, this))
            input(SmsConfirmBusinessLogicHandleContentClosure3x2(this@SmsConfirmBusinessLogic, state))
        }
        is Action.CodeInProgress -> Out(state) {
            input(SmsConfirmBusinessLogicHandleContentClosure4x1(this@SmsConfirmBusinessLogic, this))
        }
        is Action.Help -> Out(state) {
            // Help leaves the state unchanged: an effect goes out, then the next action is read
            // from source.
            output(SmsConfirmBusinessLogicHandleContentClosure5x1(this@SmsConfirmBusinessLogic))
            input(source)
        }
        else -> Out.skip(state, source)
    }

    /**
     * While in Confirm, CodeChanged, RestartSession, Help and ConfirmCode are all skipped, so only
     * a confirm outcome moves the state.
     */
    private fun handleConfirm(state: State.Confirm, action: Action): Out<State, Action> = when (action) {
        // the input is locked while the code is checked
        is Action.CodeChanged -> Out.skip(state, source)
        is Action.ConfirmSuccess -> Out(state) {
            output(SmsConfirmBusinessLogicHandleConfirmClosure2x1(this@SmsConfirmBusinessLogic))
            input(source)
        }
        is Action.ConfirmFailed -> Out(
            State.Error(state.processId, state.session.copy(attemptsLeft = action.attemptsLeft), action.failure)
        ) {
            input(SmsConfirmBusinessLogicHandleConfirmClosure3x1(this@SmsConfirmBusinessLogic, this))
        }
        is Action.TechnicalFail -> Out(State.Content(state.processId, state.session)) {
            output(SmsConfirmBusinessLogicHandleConfirmClosure4x1(this@SmsConfirmBusinessLogic, action))
            input(SmsConfirmBusinessLogicHandleConfirmClosure4x2(this@SmsConfirmBusinessLogic, this))
        }
        else -> Out.skip(state, source)
    }

    /**
     * Any CodeChanged leaves Error for Content, which clears the failure text from the state.
     * RestartSession returns to Init and Help emits an effect. A ConfirmCode in Error is skipped.
     */
    private fun handleError(state: State.Error, action: Action): Out<State, Action> = when (action) {
        is Action.CodeChanged -> Out(State.Content(state.processId, state.session)) {
            input(SmsConfirmBusinessLogicHandleErrorClosure1x1(this@SmsConfirmBusinessLogic, this))
            input(SmsConfirmBusinessLogicHandleErrorClosure1x2(this@SmsConfirmBusinessLogic, action, state))
        }
        is Action.RestartSession -> Out(State.Init(state.processId)) {
            input(SmsConfirmBusinessLogicHandleErrorClosure2x1(this@SmsConfirmBusinessLogic, this))
            input(SmsConfirmBusinessLogicHandleErrorClosure2x2(this@SmsConfirmBusinessLogic, state))
        }
        is Action.Help -> Out(state) {
            output(SmsConfirmBusinessLogicHandleErrorClosure3x1(this@SmsConfirmBusinessLogic))
            input(source)
        }
        else -> Out.skip(state, source)
    }
}
