/*
 * State, action and effect types for the e-mail entry screen's state machine, which
 * EmailEnterBusinessLogic drives. Content holds the process id and the typed e-mail. Progress
 * wraps the Content from before a request, so that Content can be restored when the result
 * arrives.
 */
package ru.evtatia.sdk.auth.email.enter

import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationProcess

object EmailEnter {

    sealed class State {
        data class Content(val processId: String, val email: String = "") : State()
        data class Progress(val content: Content) : State()
    }

    sealed class Action {
        data class EmailChanged(val email: String) : Action()
        /**
         * Without this override the object would print as its class name plus a hash code; this
         * gives the plain simple name, as the data classes do.
         */
        object SendEmail : Action() {
            override fun toString(): String = this::class.java.simpleName
        }

        data class ConfirmEmail(val processId: String) : Action()
        data class SendEmailSuccess(val process: RegistrationProcess) : Action()
        data class SendEmailRegistrationSuccess(val process: RegistrationProcess) : Action()
        data class ConfirmEmailSuccess(val process: RegistrationProcess) : Action()
        data class ShowFailure(val failure: Failure) : Action()
    }

    sealed class Effect {
        data class ShowFailure(val failure: Failure) : Effect()

        /** E-mail задан, его нужно подтвердить. */
        data class ShowNextStep(val process: RegistrationProcess) : Effect()
        data class ShowNextRegistrationStep(val process: RegistrationProcess) : Effect()
    }
}
