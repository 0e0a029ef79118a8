/*
 * Checks the OAuth v2 repository's createAuthorizationCode against a SignInServer session. The
 * success test expects SUCCESS, a non-empty code and a validity time in the future. The failure
 * test expects a different failure type for each case: an unknown token, an empty client id, a
 * busy server and a stopped server.
 */
package ru.evtatia.sdk.auth.api.oauth

import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDateTime
import ru.evtatia.sdk.auth.api.model.ArgumentsFailure
import ru.evtatia.sdk.auth.api.model.ProcessingRequestFailure
import ru.evtatia.sdk.auth.api.model.TechnicalFailure
import ru.evtatia.sdk.auth.api.model.UnauthorizedFailure
import ru.evtatia.sdk.auth.api.oauth.domain.Status
import ru.renlenex.businesscard.standin.SignInServer

@RunWith(RobolectricTestRunner::class)
class OauthV2Test {
    private val server = SignInServer.start()
    /**
     * Signs in once per test instance, and the token is used by default for each repository.
     */
    private val token = server.signIn()

    /**
     * getToken can be overridden per call, which the unauthorized case uses to send a different
     * token.
     */
    private fun repository(getToken: () -> String = { token }) =
        OauthV2RepositoryProvider.create(ApplicationProvider.getApplicationContext(), server.host(), false, getToken)

    @After
    fun stop() = server.stop()

    @Test
    fun createsAuthorizationCode() {
        val response = repository().createAuthorizationCode("client").getOrThrow()
        assertEquals(Status.SUCCESS, response.status)
        assertTrue(response.code!!.isNotEmpty())
        // validUntil must lie after the device's current local time.
        assertTrue(response.validUntil!!.isAfter(LocalDateTime.now()))
    }

    @Test
    fun failuresOfEitherCall() {
        assertTrue(repository { "stranger" }.createAuthorizationCode("client").exceptionOrNull() is UnauthorizedFailure)
        assertTrue(repository().createAuthorizationCode("").exceptionOrNull() is ArgumentsFailure)
        server.busy(30)
        // Failures are compared by value, so the retry time must come back as 30.
        assertEquals(ProcessingRequestFailure(30), repository().createAuthorizationCode("client").exceptionOrNull())
        // With the server stopped the call cannot connect, and that is expected as a
        // TechnicalFailure.
        server.stop()
        assertTrue(repository().createAuthorizationCode("client").exceptionOrNull() is TechnicalFailure)
    }
}
