/*
 * Drives the version-two registration repository against a sign-in server started for each test
 * instance. The tests check the state each step returns, the failures that refusals map to, and
 * the retry-after failure on every call. The server starts in a field initializer, and the @After
 * method stops it. The repository is built through the DI factory with an API aimed at that
 * server's host. The toPassword helper walks a process to its password step, so a test can finish
 * a registration quickly or occupy a phone and email for later steps.
 */
package ru.evtatia.sdk.auth.api.registrationV2

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.api.Origin
import ru.evtatia.sdk.auth.api.createRegistrationV2Api
import ru.evtatia.sdk.auth.api.di.AccountApiModule
import ru.evtatia.sdk.auth.api.di.AccountApiModule_RegistrationV2RepositoryFactory
import ru.evtatia.sdk.auth.api.model.CountryCallingCode
import ru.evtatia.sdk.auth.api.model.EmailAlreadyTakenFailure
import ru.evtatia.sdk.auth.api.model.InvalidStepFailure
import ru.evtatia.sdk.auth.api.model.PhoneNumberLimitReachedFailure
import ru.evtatia.sdk.auth.api.model.ProcessingRequestFailure
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationProcess
import ru.renlenex.businesscard.standin.SignInServer

class RegistrationV2Test {
    private val server = SignInServer.start()
    /**
     * The repository is built from a fresh module, an API for the server's host and a lazily held
     * Config for the same host, so every call here reaches this test's own server.
     */
    private val repository = AccountApiModule_RegistrationV2RepositoryFactory.registrationV2Repository(
        AccountApiModule(), createRegistrationV2Api(server.host(), false), lazyOf(Config(server.host(), Origin.WALLET))
    )

    @After
    fun stop() = server.stop()

    /** Runs the registration up to its password step. */
    private suspend fun toPassword(phone: String, email: String): String {
        // getOrThrow turns a failed Result into a thrown exception, so a refusal at any step fails
        // the calling test instead of returning an unfinished process id.
        val id = repository.registrationInit().getOrThrow().registrationProcess.id
        repository.setPhone(id, phone).getOrThrow()
        repository.confirmPhone(id).getOrThrow()
        repository.setEmail(id, email).getOrThrow()
        repository.confirmEmail(id).getOrThrow()
        return id
    }

    @Test
    fun registersStepByStep() = runBlocking {
        val init = repository.registrationInit().getOrThrow()
        val id = init.registrationProcess.id
        // The init state must be SetPhone, and the first calling code it offers must be "7" with
        // its country name.
        assertEquals(CountryCallingCode("7", "Россия"), (init.registrationProcess as RegistrationProcess.SetPhone).countryCallingCodes[0])
        assertEquals(RegistrationProcess.ConfirmPhone(id, false, "+79001234567"), repository.setPhone(id, "+79001234567").getOrThrow())
        assertEquals(RegistrationProcess.SetEmail(id, false), repository.confirmPhone(id).getOrThrow())
        assertEquals(RegistrationProcess.ConfirmEmail(id, false, "user@example.org"), repository.setEmail(id, "user@example.org").getOrThrow())
        assertEquals(RegistrationProcess.SetPassword(id, false), repository.confirmEmail(id).getOrThrow())
        assertTrue((repository.setPassword(id, "secret").getOrThrow() as RegistrationProcess.Success).accessToken.isNotEmpty())
    }

    @Test
    fun refusedSteps() = runBlocking {
        repository.setPassword(toPassword("+79000000001", "taken@example.org"), "secret").getOrThrow()
        val id = repository.registrationInit().getOrThrow().registrationProcess.id
        // The phone has not been set yet, so confirming it is out of order and must fail with
        // InvalidStepFailure.
        assertTrue(repository.confirmPhone(id).exceptionOrNull() is InvalidStepFailure)
        // The phone already used by the finished registration must be refused with
        // PhoneNumberLimitReachedFailure.
        assertTrue(repository.setPhone(id, "+79000000001").exceptionOrNull() is PhoneNumberLimitReachedFailure)
        repository.setPhone(id, "+79000000002").getOrThrow()
        repository.confirmPhone(id).getOrThrow()
        assertTrue(repository.setEmail(id, "taken@example.org").exceptionOrNull() is EmailAlreadyTakenFailure)
        // Init with the argument "unknown" must also end in InvalidStepFailure.
        assertTrue(repository.registrationInit("unknown").exceptionOrNull() is InvalidStepFailure)
    }

    @Test
    fun retryAfterOnEachStep() = runBlocking {
        val id = toPassword("+79000000003", "retry@example.org")
        val steps = listOf<suspend () -> Result<Any>>(
            { repository.registrationInit() }, { repository.setPhone(id, "+79000000004") }, { repository.confirmPhone(id) },
            { repository.setEmail(id, "other@example.org") }, { repository.confirmEmail(id) }, { repository.setPassword(id, "secret") }
        )
        for (step in steps) {
            // busy(5) is set again before every step, and each of the six steps must fail with
            // ProcessingRequestFailure carrying that same 5.
            server.busy(5)
            assertEquals(ProcessingRequestFailure(5), step().exceptionOrNull())
        }
    }
}
