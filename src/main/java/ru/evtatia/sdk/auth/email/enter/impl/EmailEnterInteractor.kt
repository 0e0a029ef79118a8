/*
 * Turns registration repository results into e-mail screen actions, so the business logic receives
 * plain Actions rather than Result.
 */
package ru.evtatia.sdk.auth.email.enter.impl

import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.registrationV2.RegistrationV2Repository
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationProcess
import ru.evtatia.sdk.auth.email.enter.EmailEnter.Action

internal interface EmailEnterInteractor {
    suspend fun setEmail(processId: String, email: String): Action
    suspend fun confirmEmail(processId: String): Action
}

internal class EmailEnterInteractorImpl(private val repository: RegistrationV2Repository) : EmailEnterInteractor {

    /**
     * A ConfirmEmail step means the e-mail now needs confirming and gives SendEmailSuccess; any
     * other next step, such as SetPassword, gives SendEmailRegistrationSuccess. Failures are cast
     * to Failure, the type the repository's execute wraps exceptions in.
     */
    override suspend fun setEmail(processId: String, email: String): Action =
        repository.setEmail(processId, email).fold(
            onSuccess = {
                if (it is RegistrationProcess.ConfirmEmail) Action.SendEmailSuccess(it)
                else Action.SendEmailRegistrationSuccess(it)
            },
            onFailure = { Action.ShowFailure(it as Failure) }
        )

    override suspend fun confirmEmail(processId: String): Action =
        repository.confirmEmail(processId).fold(
            onSuccess = { Action.ConfirmEmailSuccess(it) },
            onFailure = { Action.ShowFailure(it as Failure) }
        )
}
