/*
 * Turns repository calls and code checks into EmailConfirm actions that the business logic can
 * queue as inputs. validateCode compares lengths, confirmCode hands the repository the actions to
 * return for success, rejection and technical failure, and startAuthSession folds the session
 * start result into a success or failure action.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl

import ru.evtatia.sdk.two_fa.domain.SessionEmail
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm.Action
import ru.evtatia.sdk.two_fa.exception.Failure
import ru.evtatia.sdk.two_fa.repository.AuthenticatorRepository
import ru.evtatia.sdk.two_fa.utils.confirmCode

internal interface EmailConfirmInteractor {
    suspend fun validateCode(confirmCode: String, codeLength: Int): Action
    suspend fun confirmCode(processId: String, code: String, attemptsLeft: Int): Action
    suspend fun startAuthSession(processId: String): Action
}

internal class EmailConfirmInteractorImpl(
    private val repository: AuthenticatorRepository
) : EmailConfirmInteractor {

    /**
     * A code counts as valid exactly when its length equals codeLength, with no check of the
     * characters, so "abcdef" passes when codeLength is 6.
     */
    override suspend fun validateCode(confirmCode: String, codeLength: Int): Action =
        Action.CodeValidated(confirmCode, confirmCode.length == codeLength)

    override suspend fun confirmCode(processId: String, code: String, attemptsLeft: Int): Action =
        repository.confirmCode(processId, code, attemptsLeft, Action.ConfirmSuccess, Action::ConfirmFailed, Action::TechnicalFailure)

    /**
     * A success that is not a SessionEmail or an error that is not a Failure makes the cast throw
     * ClassCastException instead of producing an action.
     */
    override suspend fun startAuthSession(processId: String): Action =
        repository.startAuthSession(processId, SessionType.EMAIL).fold(
            onSuccess = { Action.StartSessionSuccess(it as SessionEmail) },
            onFailure = { Action.StartSessionFailed(it as Failure) }
        )
}
