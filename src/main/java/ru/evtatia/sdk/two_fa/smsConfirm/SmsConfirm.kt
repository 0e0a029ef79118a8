/*
 * Declares the types of the SMS confirmation state machine. States carry the process id and, once
 * a session exists, the SessionSms. Actions are the inputs from the UI and from interactor
 * results. Effects are one-off signals to the host screen. SmsConfirmBusinessLogic maps each State
 * and Action pair to the next state.
 */
package ru.evtatia.sdk.two_fa.smsConfirm

import ru.evtatia.sdk.two_fa.domain.SessionSms
import ru.evtatia.sdk.two_fa.exception.Failure

internal object SmsConfirm {
    /**
     * Init and InitialError hold no session. Content, Confirm and Error all carry one, so the
     * session survives a failed or technically broken confirm.
     */
    sealed interface State {
        data class Init(val processId: String) : State
        data class InitialError(val processId: String, val failure: Failure) : State
        data class Content(val processId: String, val session: SessionSms) : State
        data class Confirm(val processId: String, val session: SessionSms) : State
        data class Error(val processId: String, val session: SessionSms, val failure: Failure) : State
    }

    sealed interface Action {
        data class StartSessionSuccess(val session: SessionSms) : Action
        data class StartSessionFailed(val failure: Failure) : Action
        object RestartSession : Action {
            /**
             * Objects override toString with the simple class name, so logs show "RestartSession"
             * instead of the default name-and-hash text.
             */
            override fun toString(): String = this::class.java.simpleName
        }
        data class CodeChanged(val code: String) : Action
        object CodeInProgress : Action {
            override fun toString(): String = this::class.java.simpleName
        }
        data class ConfirmCode(val code: String) : Action
        object ConfirmSuccess : Action {
            override fun toString(): String = this::class.java.simpleName
        }
        /**
         * attemptsLeft is copied into the session when Confirm turns into Error.
         */
        data class ConfirmFailed(val failure: Failure, val attemptsLeft: Int) : Action
        data class TechnicalFail(val failure: Failure) : Action
        object Help : Action {
            override fun toString(): String = this::class.java.simpleName
        }
    }

    sealed interface Effect {
        object ConfirmSmsSuccess : Effect {
            override fun toString(): String = this::class.java.simpleName
        }
        /**
         * SmsConfirmController shows this as an alert notice.
         */
        data class ShowFailure(val failure: Failure) : Effect
        object ShowHelp : Effect {
            override fun toString(): String = this::class.java.simpleName
        }
    }
}
