/*
 * Declares the states, actions and effects of the email code confirmation flow. A process starts
 * in Init, moves to Content when the session starts or to InitialError when it fails, sits in
 * Confirm while a code is checked, and lands in Error when the check is rejected; every state
 * after Init holds the SessionEmail. Actions are the events fed to EmailConfirmBusinessLogic, and
 * effects are one-off outputs the controller turns into notices or callbacks.
 */
package ru.evtatia.sdk.two_fa.emailConfirm

import ru.evtatia.sdk.two_fa.domain.SessionEmail
import ru.evtatia.sdk.two_fa.exception.Failure

internal object EmailConfirm {
    sealed interface State {
        data class Init(val processId: String) : State
        data class InitialError(val processId: String, val failure: Failure) : State
        /**
         * confirmCode starts empty and isConfirmEnabled false; in Content they change only when a
         * CodeValidated action arrives.
         */
        data class Content(
            val processId: String,
            val session: SessionEmail,
            val confirmCode: String = "",
            val isConfirmEnabled: Boolean = false
        ) : State
        data class Confirm(val processId: String, val session: SessionEmail, val confirmCode: String) : State
        /**
         * Error keeps the typed code next to the failure, so the field can still show it.
         */
        data class Error(
            val processId: String,
            val session: SessionEmail,
            val failure: Failure,
            val confirmCode: String
        ) : State
    }

    sealed interface Action {
        data class StartSessionSuccess(val session: SessionEmail) : Action
        data class StartSessionFailed(val failure: Failure) : Action
        /**
         * Without this override an object would print its class name followed by an identity hash,
         * unlike the data classes beside it.
         */
        object RestartSession : Action {
            override fun toString(): String = this::class.java.simpleName
        }
        data class CodeChanged(val confirmCode: String) : Action
        data class CodeValidated(val confirmCode: String, val isValid: Boolean) : Action
        object Confirm : Action {
            override fun toString(): String = this::class.java.simpleName
        }
        object ConfirmSuccess : Action {
            override fun toString(): String = this::class.java.simpleName
        }
        /**
         * attemptsLeft replaces the session's own count when the logic moves into Error.
         */
        data class ConfirmFailed(val failure: Failure, val attemptsLeft: Int) : Action
        data class TechnicalFailure(val failure: Failure) : Action
        object Help : Action {
            override fun toString(): String = this::class.java.simpleName
        }
    }

    sealed interface Effect {
        object ConfirmEmailSuccess : Effect {
            override fun toString(): String = this::class.java.simpleName
        }
        data class ShowFailure(val failure: Failure) : Effect
        object NavigateToHelp : Effect {
            override fun toString(): String = this::class.java.simpleName
        }
    }
}
