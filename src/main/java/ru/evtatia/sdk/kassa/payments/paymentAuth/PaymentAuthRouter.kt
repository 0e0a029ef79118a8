package ru.evtatia.sdk.kassa.payments.paymentAuth

/**
 * Checks the code the user entered and keeps the token of a confirmed payment auth.
 */
class PaymentAuthRouter(
    private val codeChecker: PaymentAuthCodeChecker,
    private val tokenRepository: PaymentAuthTokenRepository
) {
    suspend fun checkCode(code: String, isLast: Boolean): PaymentAuthStatus =
        codeChecker.checkCode(code, isLast).also {
            if (it is PaymentAuthStatus.Success) tokenRepository.paymentAuthToken = it.paymentAuthToken
        }
}
