/*
 * Maps the API answer to a code check into a PaymentAuthStatus for the code-entry flow.
 */
package ru.evtatia.sdk.kassa.payments.paymentAuth

import ru.evtatia.sdk.kassa.payments.model.ApiResult

/**
 * Checks the code through the API; a wrong code on the last attempt ends the auth.
 */
class PaymentAuthCodeCheckerImpl(private val interactor: PaymentAuthInteractor) : PaymentAuthCodeChecker {

    /**
     * A wrong answer becomes AttemptsExceeded when the caller flags the last attempt or the server
     * reports 0 left, and WrongCode with the server's count otherwise. Answers of any other type
     * become Fail.
     */
    override suspend fun checkCode(code: String, isLast: Boolean): PaymentAuthStatus =
        when (val result = interactor.checkCode(code)) {
            is ApiResult.Fail -> PaymentAuthStatus.Fail(result.error)
            is ApiResult.Success -> when (val auth = result.value) {
                is PaymentAuthSuccess -> PaymentAuthStatus.Success(auth.paymentAuthToken)
                is PaymentAuthWrongAnswer ->
                    if (isLast || auth.attemptsLeft == 0) PaymentAuthStatus.AttemptsExceeded
                    else PaymentAuthStatus.WrongCode(auth.attemptsLeft)
                else -> PaymentAuthStatus.Fail(IllegalStateException("Unexpected answer: $auth"))
            }
        }
}
