// Stand-in for YooKassa's payment auth API (the billing service), which can't be had here. It holds the auth processes
// it started: each gets a code of its own, "sent" to the user (kept in sentCodes, as an SMS gateway's log would),
// and three attempts to enter it; the right code answers the payment auth token.
package ru.evtatia.sdk.kassa.payments.paymentAuth

import java.security.SecureRandom
import java.util.UUID
import ru.evtatia.sdk.kassa.payments.model.ApiResult
import ru.evtatia.sdk.kassa.payments.model.AuthRequest

class PaymentAuthApi : PaymentAuthRepository {
    private class Process(val code: String, var attemptsLeft: Int)

    private val processes = mutableMapOf<String, Process>()

    override suspend fun authenticateSilently(
        authRequest: AuthRequest
    ): ApiResult<PaymentAuthResult> {
        val code = (SecureRandom().nextInt(9000) + 1000).toString()
        val authToken = UUID.randomUUID().toString()
        processes[authToken] = Process(code, ATTEMPTS)
        sentCodes += code
        return ApiResult.Success(PaymentAuthRequired(authToken, code.length, ATTEMPTS))
    }

    override suspend fun authenticate(
        authRequest: AuthRequest, authToken: String?
    ): ApiResult<PaymentAuthResult> {
        val process = processes[authToken] ?: return ApiResult.Fail(IllegalStateException("Unknown auth process"))
        if (authRequest.code == process.code) {
            processes.remove(authToken)
            return ApiResult.Success(PaymentAuthSuccess(UUID.nameUUIDFromBytes("$authToken:${process.code}".toByteArray()).toString()))
        }
        if (--process.attemptsLeft == 0) processes.remove(authToken)
        return ApiResult.Success(PaymentAuthWrongAnswer(process.attemptsLeft))
    }

    companion object {
        private const val ATTEMPTS = 3

        /** The codes sent to the user, oldest first. */
        val sentCodes: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())
    }
}
