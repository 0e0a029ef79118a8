/*
 * Turns requests from the phone-call screen into Action values for its business logic. It can
 * check whether a typed code is complete, confirm a code or start a phone-call session through the
 * repository, and choose the next session option. Every method returns an Action instead of
 * throwing. Failures come back as ConfirmFailed, StartSessionFailed or TechnicalFail, so the
 * caller can feed each result straight back as the next action.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.domain.SessionPhoneCall
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.exception.Failure
import ru.evtatia.sdk.two_fa.exception.TechnicalFailure
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall.Action
import ru.evtatia.sdk.two_fa.repository.AuthenticatorRepository
import ru.evtatia.sdk.two_fa.utils.confirmCode

internal interface PhoneCallInteractor {
    suspend fun checkCode(code: String, codeLength: Int): Action
    suspend fun confirmCode(processId: String, code: String, attemptsLeft: Int): Action
    suspend fun startAuthSession(processId: String): Action
    suspend fun nextAvailableSessionOption(sessionType: SessionType): Action
}

internal class PhoneCallInteractorImpl(
    private val repository: AuthenticatorRepository
) : PhoneCallInteractor {

    /**
     * The code goes to confirmation only at exactly codeLength characters. With codeLength 6,
     * "12345" gives CodeInProgress and "123456" gives ConfirmCode("123456"). A longer code also
     * gives CodeInProgress.
     */
    override suspend fun checkCode(code: String, codeLength: Int): Action =
        if (code.length == codeLength) Action.ConfirmCode(code) else Action.CodeInProgress

    override suspend fun confirmCode(processId: String, code: String, attemptsLeft: Int): Action =
        repository.confirmCode(processId, code, attemptsLeft, Action.ConfirmSuccess, Action::ConfirmFailed, Action::TechnicalFail)

    override suspend fun startAuthSession(processId: String): Action =
        repository.startAuthSession(processId, SessionType.PHONE_CALL).fold(
            onSuccess = { Action.StartSessionSuccess(it as SessionPhoneCall) },
            onFailure = { Action.StartSessionFailed(it as Failure) }
        )

    override suspend fun nextAvailableSessionOption(sessionType: SessionType): Action =
        if (sessionType == SessionType.SMS || sessionType == SessionType.EMAIL) {
            Action.NextSessionAvailable(sessionType)
        } else {
            Action.TechnicalFail(TechnicalFailure("Session type $sessionType is not supported"))
        }
}
