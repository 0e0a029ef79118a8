/*
 * Transition function of the e-mail screen: for the current State and an incoming Action, it
 * returns an Out holding the next state and the blocks to run. Input blocks each yield the next
 * Action, either from showing the state or from an interactor call. Content handles editing and
 * starts requests by moving to Progress; Progress handles only request results and returns to the
 * saved Content.
 */
package ru.evtatia.sdk.auth.email.enter.impl

import ru.evtatia.sdk.auth.email.enter.EmailEnter.Action
import ru.evtatia.sdk.auth.email.enter.EmailEnter.Effect
import ru.evtatia.sdk.auth.email.enter.EmailEnter.State
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

internal class EmailEnterBusinessLogic(
    val showState: suspend (State) -> Action,
    val showEffect: suspend (Effect) -> Unit,
    val source: suspend () -> Action,
    val interactor: EmailEnterInteractor
) : (State, Action) -> Out<State, Action> {

    override fun invoke(state: State, action: Action): Out<State, Action> = when (state) {
        is State.Content -> handleContent(state, action)
        is State.Progress -> handleProgress(state, action)
    }

    private fun handleContent(state: State.Content, action: Action): Out<State, Action> = when (action) {
        is Action.EmailChanged -> Out(state.copy(email = action.email)) {
            // this.state is the receiver's state, not the outer state parameter, which still holds
            // the old e-mail.
            input { showState(this.state) }
        }
        is Action.SendEmail -> Out(State.Progress(state)) {
            // Progress has no branch for SendEmail or ConfirmEmail, so repeats that arrive while
            // this request runs go to Out.skip instead of the interactor.
            input { showState(this.state) }
            // Uses the e-mail captured in this Content; the result comes back as an Action for
            // handleProgress.
            input { interactor.setEmail(state.processId, state.email) }
        }
        is Action.ConfirmEmail -> Out(State.Progress(state)) {
            input { showState(this.state) }
            input { interactor.confirmEmail(action.processId) }
        }
        else -> Out.skip(state, source)
    }

    private fun handleProgress(state: State.Progress, action: Action): Out<State, Action> = when (action) {
        is Action.SendEmailSuccess -> Out(state.content) {
            // Every result, success or failure, returns to state.content, so the typed e-mail is
            // kept.
            input { ShowBuilderContent(this@EmailEnterBusinessLogic, this).invoke() }
            output { ShowNextStepOnSendSuccess(this@EmailEnterBusinessLogic, action).invoke() }
        }
        is Action.SendEmailRegistrationSuccess -> Out(state.content) {
            input { ShowBuilderContentSecond(this@EmailEnterBusinessLogic, this).invoke() }
            output { ShowNextRegistrationStepOnRegistrationSuccess(this@EmailEnterBusinessLogic, action).invoke() }
        }
        is Action.ConfirmEmailSuccess -> Out(state.content) {
            input { ShowBuilderContentThird(this@EmailEnterBusinessLogic, this).invoke() }
            output { ShowNextRegistrationStepOnConfirm(this@EmailEnterBusinessLogic, action).invoke() }
        }
        is Action.ShowFailure -> Out(state.content) {
            input { ShowBuilderContentFourth(this@EmailEnterBusinessLogic, this).invoke() }
            output { ShowFailureEffect(this@EmailEnterBusinessLogic, action).invoke() }
        }
        else -> Out.skip(state, source)
    }
}
