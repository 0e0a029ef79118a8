package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.domain.SessionSms
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.exception.Failure
import ru.evtatia.sdk.two_fa.exception.RulesViolationFailure
import ru.evtatia.sdk.two_fa.repository.AuthenticatorRepository
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm.Action

internal interface SmsConfirmInteractor {
    suspend fun checkCode(code: String, codeLength: Int): Action
    suspend fun confirmCode(processId: String, code: String, attemptsLeft: Int): Action
    suspend fun startAuthSession(processId: String): Action
}

internal class SmsConfirmInteractorImpl(
    private val repository: AuthenticatorRepository
) : SmsConfirmInteractor {

    override suspend fun checkCode(code: String, codeLength: Int): Action =
        if (code.length == codeLength) Action.ConfirmCode(code) else Action.CodeInProgress

    override suspend fun confirmCode(processId: String, code: String, attemptsLeft: Int): Action =
        repository.checkAuthSession(processId, code).fold(
            onSuccess = { Action.ConfirmSuccess },
            onFailure = {
                when (it) {
                    is RulesViolationFailure.InvalidSecretFailure -> Action.ConfirmFailed(it, attemptsLeft - 1)
                    is RulesViolationFailure -> Action.ConfirmFailed(it, attemptsLeft)
                    else -> Action.TechnicalFail(it as Failure)
                }
            }
        )

    override suspend fun startAuthSession(processId: String): Action =
        repository.startAuthSession(processId, SessionType.SMS).fold(
            onSuccess = { Action.StartSessionSuccess(it as SessionSms) },
            onFailure = { Action.StartSessionFailed(it as Failure) }
        )
}
