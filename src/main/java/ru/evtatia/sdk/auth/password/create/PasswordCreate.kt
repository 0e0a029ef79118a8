/*
 * State, action and effect types for the password creation screen, which
 * PasswordCreateBusinessLogic drives. Progress keeps the Content from when creation started, so
 * that Content is restored with the result. A success effect carries the next registration step.
 */
package ru.evtatia.sdk.auth.password.create

import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationProcess

object PasswordCreate {

    sealed class State {
        data class Content(val processId: String, val password: String = "") : State()
        data class Progress(val content: Content) : State()
    }

    sealed class Action {
        data class PasswordChanged(val password: String) : Action()
        object CreatePassword : Action() {
            override fun toString(): String = this::class.java.simpleName
        }

        data class PasswordCreateSuccess(val process: RegistrationProcess) : Action()
        data class PasswordCreateFailure(val failure: Failure) : Action()
    }

    sealed class Effect {
        data class ShowNextStep(val process: RegistrationProcess) : Effect()
        data class ShowFailure(val failure: Failure) : Effect()
    }
}
