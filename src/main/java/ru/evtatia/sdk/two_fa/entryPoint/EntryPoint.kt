/*
 * Defines the closed sets of states, incoming actions and one-shot effects for loading an auth
 * context tied to a process id.
 */
package ru.evtatia.sdk.two_fa.entryPoint

import ru.evtatia.sdk.two_fa.domain.AuthContext
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.exception.Failure

internal object EntryPoint {
    sealed interface State {
        data class Init(val processId: String) : State
        /**
         * Keeps the process id beside the failure, so the id is still available in the error
         * state.
         */
        data class InitialError(val processId: String, val failure: Failure) : State
    }

    sealed interface Action {
        object LoadingContext : Action {
            /**
             * Objects get no generated toString, so this returns the bare class name, for example
             * LoadingContext.
             */
            override fun toString(): String = this::class.java.simpleName
        }

        data class LoadingContextSuccess(val context: AuthContext) : Action

        data class LoadingContextFailed(val failure: Failure) : Action

        object RestartLoadingContext : Action {
            override fun toString(): String = this::class.java.simpleName
        }
    }

    sealed interface Effect {
        data class NavigateToConfirmation(val availableSessionOptions: List<SessionType>) : Effect
        data class ShowFailure(val failure: Failure) : Effect
    }
}
