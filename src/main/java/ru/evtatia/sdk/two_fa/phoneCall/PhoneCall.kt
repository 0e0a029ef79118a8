/*
 * Declares the states, actions and effects of the phone call confirmation flow. Every state keeps
 * the processId and nextSessionType, which is the type carried by OpenNextAvailableSession; states
 * after Init also hold the SessionPhoneCall, and the error states add a failure. No state holds
 * the typed code, so ConfirmCode carries the code with it.
 */
package ru.evtatia.sdk.two_fa.phoneCall

import ru.evtatia.sdk.two_fa.api.ProcessType
import ru.evtatia.sdk.two_fa.domain.SessionPhoneCall
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.exception.Failure

internal object PhoneCall {
    sealed interface State {
        data class Init(val processId: String, val nextSessionType: SessionType) : State
        data class InitialError(val processId: String, val nextSessionType: SessionType, val failure: Failure) : State
        data class Content(
            val processId: String,
            val session: SessionPhoneCall,
            val nextSessionType: SessionType
        ) : State
        data class Confirm(
            val processId: String,
            val session: SessionPhoneCall,
            val nextSessionType: SessionType
        ) : State
        data class Error(
            val processId: String,
            val session: SessionPhoneCall,
            val nextSessionType: SessionType,
            val failure: Failure
        ) : State
    }

    /**
     * SendAnalyticsForScreen is checked in PhoneCallBusinessLogic before the state dispatch, so it
     * is taken in any state.
     */
    sealed interface Action {
        data class SendAnalyticsForScreen(val processType: ProcessType) : Action
        data class StartSessionSuccess(val session: SessionPhoneCall) : Action
        data class StartSessionFailed(val failure: Failure) : Action
        /**
         * Without this override an object would print its class name followed by an identity hash.
         */
        object RestartSession : Action {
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
         * attemptsLeft replaces the session's count when the logic moves into Error.
         */
        data class ConfirmFailed(val failure: Failure, val attemptsLeft: Int) : Action
        data class TechnicalFail(val failure: Failure) : Action
        /**
         * Not the same as NextSessionAvailable below, which carries a SessionType and leads to an
         * output.
         */
        object NextAvailableSession : Action {
            override fun toString(): String = this::class.java.simpleName
        }
        data class NextSessionAvailable(val sessionType: SessionType) : Action
    }

    sealed interface Effect {
        data class ShowFailure(val failure: Failure) : Effect
        object ConfirmPhoneCallSuccess : Effect {
            override fun toString(): String = this::class.java.simpleName
        }
        data class OpenNextAvailableSession(val sessionType: SessionType) : Effect
    }
}
