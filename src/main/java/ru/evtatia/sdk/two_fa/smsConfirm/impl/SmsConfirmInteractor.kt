/*
 * Adapts the repository for the SMS confirmation screen. Every method returns an
 * SmsConfirm.Action, so the business logic can feed each result back as its next action. Code
 * checking and confirming work as in the phone-call interactor. Starting a session always asks for
 * an SMS session and folds the result into StartSessionSuccess or StartSessionFailed.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.domain.SessionSms
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.exception.Failure
import ru.evtatia.sdk.two_fa.repository.AuthenticatorRepository
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm.Action
import ru.evtatia.sdk.two_fa.utils.confirmCode

internal interface SmsConfirmInteractor {
    suspend fun checkCode(code: String, codeLength: Int): Action
    suspend fun confirmCode(processId: String, code: String, attemptsLeft: Int): Action
    suspend fun startAuthSession(processId: String): Action
}

internal class SmsConfirmInteractorImpl(
    private val repository: AuthenticatorRepository
) : SmsConfirmInteractor {

    /**
     * The match must be exact. With codeLength 4, "123" gives CodeInProgress, "1234" gives
     * ConfirmCode("1234"), and "12345" gives CodeInProgress again.
     */
    override suspend fun checkCode(code: String, codeLength: Int): Action =
        if (code.length == codeLength) Action.ConfirmCode(code) else Action.CodeInProgress

    override suspend fun confirmCode(processId: String, code: String, attemptsLeft: Int): Action =
        repository.confirmCode(processId, code, attemptsLeft, Action.ConfirmSuccess, Action::ConfirmFailed, Action::TechnicalFail)

    override suspend fun startAuthSession(processId: String): Action =
        repository.startAuthSession(processId, SessionType.SMS).fold(
            onSuccess = { Action.StartSessionSuccess(it as SessionSms) },
            onFailure = { Action.StartSessionFailed(it as Failure) }
        )
}
