/*
 * Runs the four repository calls over a real OkHttpClient against a local authenticator server.
 * The calls read an auth context, start a session, list active sessions and check a code. The
 * tests check both the results and how failing answers map to failure types. The server starts in
 * a field initializer with process "p1", which offers Sms, and @After stops it. failNext queues
 * error statuses for the server's next answers.
 */
package ru.evtatia.sdk.two_fa

import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.math.BigDecimal
import java.util.Currency
import ru.evtatia.sdk.two_fa.api.create2faApi
import ru.evtatia.sdk.two_fa.domain.ActiveSessionOperationInfo
import ru.evtatia.sdk.two_fa.domain.ActiveSessionPushCode
import ru.evtatia.sdk.two_fa.domain.ActiveSessionType
import ru.evtatia.sdk.two_fa.domain.Amount
import ru.evtatia.sdk.two_fa.domain.AuthStatus
import ru.evtatia.sdk.two_fa.domain.SessionSms
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.exception.NetworkConnectionFailure
import ru.evtatia.sdk.two_fa.exception.ProcessingRequestFailure
import ru.evtatia.sdk.two_fa.exception.RulesViolationFailure
import ru.evtatia.sdk.two_fa.exception.TechnicalFailure
import ru.evtatia.sdk.two_fa.repository.AuthenticatorRepositoryImpl
import ru.renlenex.businesscard.standin.AuthenticatorServer

/** The four calls over the real HTTP client, against the authenticator stand-in. */
class AuthenticatorRepositoryTest {
    /**
     * Process p1 offers only "Sms", which the first test reads back as a single SessionType.SMS.
     */
    private val server = AuthenticatorServer(resendSeconds = 60).start().apply { addProcess("p1", "Sms") }
    private val repository = AuthenticatorRepositoryImpl(create2faApi(server.host, OkHttpClient()))

    @After
    fun tearDown() = server.stop()

    @Test
    fun contextSessionAndCheckGoThroughAndBusyAnswersAreRetried() = runBlocking {
        // Two 429 answers are queued before the context request; still getting a context shows the
        // call went past them.
        server.failNext(429, 429)
        val context = repository.getAuthContext("p1").getOrThrow()
        assertEquals(AuthStatus.PENDING, context.authStatus)
        assertEquals(listOf(SessionType.SMS), context.availableSessionOptions)
        val session = repository.startAuthSession("p1", SessionType.SMS).getOrThrow() as SessionSms
        assertEquals(3, session.attemptsLeft)
        server.addActiveSession("p1", "PushCode", "5678", mapOf(
            "operationName" to "Перевод", "operationKey" to "transfer", "amount" to mapOf("value" to "100.00", "currency" to "RUB"),
        ))
        // p2 is a PushApp session; the list below asks only for PUSH_CODE, so only p1 may come
        // back, with its amount parsed to BigDecimal and Currency.
        server.addActiveSession("p2", "PushApp")
        assertEquals(
            listOf(ActiveSessionPushCode(ActiveSessionType.PUSH_CODE, "p1", "5678", ActiveSessionOperationInfo(
                "Перевод", "transfer", Amount(BigDecimal("100.00"), Currency.getInstance("RUB")),
            ))),
            repository.getAuthSessionList(listOf(ActiveSessionType.PUSH_CODE)).getOrThrow()
        )
        // The right code is read from the server with codeOf, and checking it must return
        // "Authorized".
        assertEquals("Authorized", repository.checkAuthSession("p1", server.codeOf("p1")!!).getOrThrow())
        assertEquals(AuthStatus.AUTHORIZED, repository.getAuthContext("p1").getOrThrow().authStatus)
    }

    @Test
    fun failuresAreMappedFromTheAnswers() = runBlocking {
        // With six 429 answers queued, the context call must end in ProcessingRequestFailure with
        // retryAfter 1 rather than a result.
        server.failNext(429, 429, 429, 429, 429, 429)
        assertEquals(ProcessingRequestFailure(retryAfter = 1), repository.getAuthContext("p1").exceptionOrNull())
        repository.startAuthSession("p1", SessionType.SMS).getOrThrow()
        // A second session start right after the first must be refused as VelocityCheckFailure.
        assertEquals(
            RulesViolationFailure.VelocityCheckFailure,
            repository.startAuthSession("p1", SessionType.SMS).exceptionOrNull()
        )
        assertEquals(RulesViolationFailure.InvalidSecretFailure, repository.checkAuthSession("p1", "x").exceptionOrNull())
        // After expireSession, even the right code must end in ActiveSessionIsExpiredFailure.
        server.expireSession("p1")
        assertEquals(
            RulesViolationFailure.ActiveSessionIsExpiredFailure,
            repository.checkAuthSession("p1", server.codeOf("p1")!!).exceptionOrNull()
        )
        // An unknown process id and a single queued 500 must both map to TechnicalFailure.
        assertTrue(repository.getAuthContext("unknown").exceptionOrNull() is TechnicalFailure)
        server.failNext(500)
        assertTrue(repository.getAuthContext("p1").exceptionOrNull() is TechnicalFailure)
        // Once the server is stopped, the request cannot connect and must map to
        // NetworkConnectionFailure; @After calls stop on it again.
        server.stop()
        assertTrue(repository.getAuthContext("p1").exceptionOrNull() is NetworkConnectionFailure)
    }
}
