/*
 * Reducer for the phone entry screen: given the current State and an Action it returns an Out
 * holding the next state, input blocks that yield the next Action and output blocks that emit
 * Effects. Content handles user actions and the actions that end up back in Content, while Loading
 * accepts only the outcome of the running request. An action not listed for the current state goes
 * to Out.skip with that state and source, so a second SetPhone or ConfirmPhone sent while Loading
 * is not handled.
 */
package ru.evtatia.sdk.auth.phone.enter.impl

import ru.evtatia.sdk.auth.phone.enter.PhoneEnter.Action
import ru.evtatia.sdk.auth.phone.enter.PhoneEnter.Effect
import ru.evtatia.sdk.auth.phone.enter.PhoneEnter.State
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

internal class PhoneEnterBusinessLogic(
    val showState: suspend (State) -> Action,
    val showEffect: suspend (Effect) -> Unit,
    val source: suspend () -> Action,
    val interactor: PhoneEnterInteractor
) : (State, Action) -> Out<State, Action> {

    override fun invoke(state: State, action: Action): Out<State, Action> = when (state) {
        is State.Content -> handleContent(state, action)
        is State.Loading -> handleLoading(state, action)
    }

    private fun handleContent(state: State.Content, action: Action): Out<State, Action> = when (action) {
        is Action.CountrySelected -> Out(state.copy(selectedCountry = action.country)) {
            input { showState(this.state) }
        }
        is Action.SetPhone -> Out(State.Loading(state.copy(phone = action.phone))) {
            // The loading state keeps the typed phone inside its Content so it is still there when
            // the request ends; SetPhoneAction gets the state from before that copy.
            input { ShowLoadingState(this@PhoneEnterBusinessLogic, this).invoke() }
            input { SetPhoneAction(this@PhoneEnterBusinessLogic, action, state).invoke() }
        }
        is Action.ConfirmPhone -> Out(State.Loading(state)) {
            input { ShowLoadingStateAgain(this@PhoneEnterBusinessLogic, this).invoke() }
            input { ConfirmPhoneAction(this@PhoneEnterBusinessLogic, action).invoke() }
        }
        is Action.ShowIdentificationInfo -> Out(state) {
            input { ShowContentStateAgain(this@PhoneEnterBusinessLogic, this).invoke() }
            output { ShowIdentificationInfoEffect(this@PhoneEnterBusinessLogic).invoke() }
        }
        is Action.ProcessExpired -> Out(state) {
            input { ShowContentStateLater(this@PhoneEnterBusinessLogic, this).invoke() }
            output { ShowExpireDialogEffect(this@PhoneEnterBusinessLogic).invoke() }
        }
        is Action.ShowFailure -> Out(state) {
            input { showState(this.state) }
            output { showEffect(Effect.ShowFailure(action.failure)) }
        }
        is Action.ResetProcess -> Out(state) {
            // Only an effect is sent and no input block follows, so the state stays as it is.
            output { ShowResetProcessEffect(this@PhoneEnterBusinessLogic).invoke() }
        }
        else -> Out.skip(state, source)
    }

    private fun handleLoading(state: State.Loading, action: Action): Out<State, Action> = when (action) {
        is Action.SetPhoneSuccess -> Out(state.content) {
            input { showState(this.state) }
            // SetPhoneSuccess and ConfirmPhoneSuccess end the same way: back to the kept Content,
            // then ShowNextStep with the returned process.
            output { showEffect(Effect.ShowNextStep(action.process)) }
        }
        is Action.ConfirmPhoneSuccess -> Out(state.content) {
            input { showState(this.state) }
            output { showEffect(Effect.ShowNextStep(action.process)) }
        }
        is Action.CheckExpiration -> Out(state.content) {
            // CheckExpiration drops back to state.content first because ProcessExpired and
            // ShowFailure, which can follow it, are handled only in Content and would be skipped
            // in Loading.
            input { ShowContentState(this@PhoneEnterBusinessLogic, this).invoke() }
            input { CheckExpirationAction(this@PhoneEnterBusinessLogic, action).invoke() }
        }
        else -> Out.skip(state, source)
    }
}
