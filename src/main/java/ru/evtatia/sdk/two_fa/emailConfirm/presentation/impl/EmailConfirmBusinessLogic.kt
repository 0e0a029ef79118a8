/*
 * Reduces the email confirmation flow: for the current state and an action it returns an Out with
 * the next state and the inputs and outputs to run. invoke dispatches on the state first and each
 * handler then on the action, so one action can lead to different results. Any pair not handled
 * goes to Out.skip with the unchanged state and source. Session starts, code checks and effects
 * are reached through the interactor and the queued inputs and outputs.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm.Action
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm.Effect
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm.State

internal class EmailConfirmBusinessLogic(
    val showState: suspend (State) -> Action,
    val showEffect: suspend (Effect) -> Unit,
    val source: suspend () -> Action,
    val interactor: EmailConfirmInteractor
) : (State, Action) -> Out<State, Action> {

    /**
     * Because state is checked first, RestartSession is acted on in InitialError, Content and
     * Error but goes to Out.skip in Init and Confirm.
     */
    override fun invoke(state: State, action: Action): Out<State, Action> = when (state) {
        is State.Init -> handleInitState(state, action)
        is State.InitialError -> handleInitialErrorState(state, action)
        is State.Content -> handleContentState(state, action)
        is State.Confirm -> handleConfirmState(state, action)
        is State.Error -> handleErrorState(state, action)
    }

    /**
     * Init only reacts to the session start result: success moves to Content with an empty code
     * and confirm disabled, failure moves to InitialError holding the failure.
     */
    private fun handleInitState(state: State.Init, action: Action): Out<State, Action> = when (action) {
        is Action.StartSessionSuccess -> Out(State.Content(state.processId, action.session)) {
            input(EmailConfirmBusinessLogicHandleInitStateClosure1x1(this@EmailConfirmBusinessLogic, this))
        }
        is Action.StartSessionFailed -> Out(State.InitialError(state.processId, action.failure)) {
            input(EmailConfirmBusinessLogicHandleInitStateClosure2x1(this@EmailConfirmBusinessLogic, this))
        }
        else -> Out.skip(state, source)
    }

    /**
     * Retrying from InitialError drops the failure and returns to Init with the same processId.
     */
    private fun handleInitialErrorState(state: State.InitialError, action: Action): Out<State, Action> = when (action) {
        is Action.RestartSession -> Out(State.Init(state.processId)) {
            input(EmailConfirmBusinessLogicHandleInitialErrorStateClosure1x1(this@EmailConfirmBusinessLogic, this))
            // startAuthSession is queued after the first input and answers with
            // StartSessionSuccess or StartSessionFailed, which handleInitState then receives
            // because the state is now Init.
            input { interactor.startAuthSession(state.processId) }
        }
        else -> Out.skip(state, source)
    }

    private fun handleContentState(state: State.Content, action: Action): Out<State, Action> = when (action) {
        is Action.CodeChanged -> Out(state) {
            // CodeChanged does not write the code here; in Content only CodeValidated sets
            // confirmCode, so the typed text reaches the state after validation.
            input(EmailConfirmBusinessLogicHandleContentStateClosure1x1(this@EmailConfirmBusinessLogic, action, state))
        }
        is Action.CodeValidated -> Out(state.copy(confirmCode = action.confirmCode, isConfirmEnabled = action.isValid)) {
            // Example: with codeLength 6, validateCode turns "1234" into CodeValidated("1234",
            // false), storing the code with confirm disabled, while "123456" would enable it.
            input(EmailConfirmBusinessLogicHandleContentStateClosure2x1(this@EmailConfirmBusinessLogic, this))
        }
        is Action.Confirm -> Out(State.Confirm(state.processId, state.session, state.confirmCode)) {
            // The last validated code is copied into State.Confirm; while in Confirm, further
            // CodeChanged, Confirm or Help actions go to Out.skip until a result arrives.
            input(EmailConfirmBusinessLogicHandleContentStateClosure3x1(this@EmailConfirmBusinessLogic, this))
            // This second input is handed the Content state being left, not the new Confirm state.
            input(EmailConfirmBusinessLogicHandleContentStateClosure3x2(this@EmailConfirmBusinessLogic, state))
        }
        is Action.Help -> Out(state) {
            // Help changes no state: the output runs before source is queued, so Content stays as
            // it was, typed code included.
            output(EmailConfirmBusinessLogicHandleContentStateClosure4x1(this@EmailConfirmBusinessLogic))
            input(source)
        }
        is Action.RestartSession -> Out(State.Init(state.processId)) {
            // RestartSession drops the session and typed code and returns to Init with just the
            // processId; in Init only StartSessionSuccess and StartSessionFailed are acted on.
            input(EmailConfirmBusinessLogicHandleContentStateClosure5x1(this@EmailConfirmBusinessLogic, this))
            input(EmailConfirmBusinessLogicHandleContentStateClosure5x2(this@EmailConfirmBusinessLogic, state))
        }
        else -> Out.skip(state, source)
    }

    /**
     * Confirm waits for the outcome of the code check, and each outcome leaves it in a different
     * way.
     */
    private fun handleConfirmState(state: State.Confirm, action: Action): Out<State, Action> = when (action) {
        is Action.ConfirmSuccess -> Out(state) {
            // ConfirmEmailSuccess keeps the Confirm state; EmailConfirmController turns this
            // effect into its onSuccessConfirm callback.
            output { showEffect(Effect.ConfirmEmailSuccess) }
            input(source)
        }
        is Action.ConfirmFailed -> Out(
            State.Error(
                state.processId,
                state.session.copy(attemptsLeft = action.attemptsLeft),
                action.failure,
                state.confirmCode
            )
        ) {
            // Example: a session with attemptsLeft 3 and ConfirmFailed carrying 2 give an Error
            // whose session has attemptsLeft 2, with the same failure and typed code.
            input(EmailConfirmBusinessLogicHandleConfirmStateClosure2x1(this@EmailConfirmBusinessLogic, this))
        }
        is Action.TechnicalFailure -> Out(State.Content(state.processId, state.session, state.confirmCode, true)) {
            // TechnicalFailure returns to Content with the code kept and isConfirmEnabled true, so
            // the same code can be confirmed again; the output is built from the action.
            output(EmailConfirmBusinessLogicHandleConfirmStateClosure3x1(this@EmailConfirmBusinessLogic, action))
            input(EmailConfirmBusinessLogicHandleConfirmStateClosure3x2(this@EmailConfirmBusinessLogic, this))
        }
        else -> Out.skip(state, source)
    }

    /**
     * Error has no Confirm branch, so a Confirm action here goes to Out.skip; the user must change
     * the code, which leads back to Content.
     */
    private fun handleErrorState(state: State.Error, action: Action): Out<State, Action> = when (action) {
        is Action.CodeChanged -> Out(state.copy(confirmCode = action.confirmCode)) {
            // Unlike Content, Error stores the new code at once, so the field shows it while the
            // failure message is still displayed.
            input(EmailConfirmBusinessLogicHandleErrorStateClosure1x1(this@EmailConfirmBusinessLogic, action, state))
        }
        is Action.CodeValidated -> Out(
            State.Content(state.processId, state.session, action.confirmCode, action.isValid)
        ) {
            // Validation leaves Error for Content with the code and its validity, and the mapped
            // UI state then shows no failure text.
            input(EmailConfirmBusinessLogicHandleErrorStateClosure2x1(this@EmailConfirmBusinessLogic, this))
        }
        is Action.Help -> Out(state) {
            // Help keeps the Error state, emitting an output before source is queued.
            output(EmailConfirmBusinessLogicHandleErrorStateClosure3x1(this@EmailConfirmBusinessLogic))
            input(source)
        }
        is Action.RestartSession -> Out(State.Init(state.processId)) {
            // Restarting from Error returns to Init as from Content, dropping the failure, session
            // and code.
            input(EmailConfirmBusinessLogicHandleErrorStateClosure4x1(this@EmailConfirmBusinessLogic, this))
            input(EmailConfirmBusinessLogicHandleErrorStateClosure4x2(this@EmailConfirmBusinessLogic, state))
        }
        else -> Out.skip(state, source)
    }
}
