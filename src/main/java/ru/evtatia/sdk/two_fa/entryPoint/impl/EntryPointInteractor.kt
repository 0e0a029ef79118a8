/*
 * Loads the authorization context for a process and turns the result into a success or failure
 * action for the entry business logic.
 */
package ru.evtatia.sdk.two_fa.entryPoint.impl

import ru.evtatia.sdk.two_fa.entryPoint.EntryPoint
import ru.evtatia.sdk.two_fa.exception.Failure
import ru.evtatia.sdk.two_fa.repository.AuthenticatorRepository

internal interface EntryPointInteractor {
    suspend fun getContent(processId: String): EntryPoint.Action
}

internal class EntryPointInteractorImpl(
    private val repository: AuthenticatorRepository
) : EntryPointInteractor {

    /**
     * An error that is not a Failure makes the cast throw ClassCastException instead of producing
     * LoadingContextFailed.
     */
    override suspend fun getContent(processId: String): EntryPoint.Action =
        repository.getAuthContext(processId).fold(
            onSuccess = { EntryPoint.Action.LoadingContextSuccess(it) },
            onFailure = { EntryPoint.Action.LoadingContextFailed(it as Failure) }
        )
}
