/*
 * Declares the closed sets of screen states, incoming actions and one-off effects for a QR
 * authorization flow, with each failure case carrying a Failure. Because each set is sealed, any
 * when over State, Action or Effect can be exhaustive without an else branch.
 */
package ru.evtatia.sdk.auth.qrAuth.info

import ru.evtatia.sdk.auth.api.model.Failure

object QrAuthInfo {

    sealed class State {
        object Loading : State() {
            /**
             * Overridden so the object prints as its bare class name, such as Loading, like
             * data-class output, instead of the default name with a hash code.
             */
            override fun toString(): String = this::class.java.simpleName
        }
        data class Content(val info: String) : State()
        data class ErrorInfo(val failure: Failure) : State()
        data class ErrorAccept(val failure: Failure) : State()
    }

    sealed class Action {
        data class LoadInfo(val processId: String) : Action()
        data class LoadInfoSuccess(val info: String) : Action()
        data class LoadInfoError(val failure: Failure) : Action()
        data class LoadInfoFailure(val failure: Failure) : Action()
        data class Accept(val processId: String) : Action()
        object Deny : Action() {
            override fun toString(): String = this::class.java.simpleName
        }

        object Close : Action() {
            override fun toString(): String = this::class.java.simpleName
        }

        object AcceptSuccess : Action() {
            override fun toString(): String = this::class.java.simpleName
        }

        data class AcceptError(val failure: Failure) : Action()
        data class AcceptFailure(val failure: Failure) : Action()
    }

    sealed class Effect {
        object ShowSuccessScreen : Effect() {
            override fun toString(): String = this::class.java.simpleName
        }

        /**
         * Failure defaults to null, so this effect can be raised without a specific failure.
         */
        data class ShowFailureScreen(val failure: Failure? = null) : Effect()

        object CloseScreen : Effect() {
            override fun toString(): String = this::class.java.simpleName
        }
    }
}
