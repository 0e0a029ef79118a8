/*
 * Wraps RegistrationV2Repository.setPassword so the screen gets an Action: the next step on
 * success, or the Failure on failure.
 */
package ru.evtatia.sdk.auth.password.create.impl

import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.registrationV2.RegistrationV2Repository
import ru.evtatia.sdk.auth.password.create.PasswordCreate.Action

internal interface PasswordCreateInteractor {
    suspend fun createPassword(processId: String, password: String): Action
}

internal class PasswordCreateInteractorImpl(private val repository: RegistrationV2Repository) : PasswordCreateInteractor {

    /**
     * The failure is cast to Failure, the type the repository's execute wraps exceptions in.
     */
    override suspend fun createPassword(processId: String, password: String): Action =
        repository.setPassword(processId, password).fold(
            onSuccess = { Action.PasswordCreateSuccess(it) },
            onFailure = { Action.PasswordCreateFailure(it as Failure) }
        )
}
