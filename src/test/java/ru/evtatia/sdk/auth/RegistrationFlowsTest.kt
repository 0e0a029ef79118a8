/*
 * Runs the phone, email and password registration view models against a local SignInServer, using
 * the real registration repository. Each test builds a view model from its factory and sends
 * actions with send. send drives the Robolectric main looper and polls the effect channel, and the
 * test then checks the effect and the state seen right after it. process creates a registration
 * and advances it by calling repository steps directly, so a view model can start in the middle of
 * the flow. JUnit creates a fresh instance for every test, so each test gets its own server, which
 * @After stops.
 */
package ru.evtatia.sdk.auth

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.evtatia.sdk.auth.api.Origin
import ru.evtatia.sdk.auth.api.createRegistrationV2Api
import ru.evtatia.sdk.auth.api.di.AccountApiModule
import ru.evtatia.sdk.auth.api.model.EmailAlreadyTakenFailure
import ru.evtatia.sdk.auth.api.model.InvalidStepFailure
import ru.evtatia.sdk.auth.api.model.ProcessingRequestFailure
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationProcess
import ru.evtatia.sdk.auth.email.enter.EmailEnter
import ru.evtatia.sdk.auth.email.enter.impl.EmailEnterInteractorImpl
import ru.evtatia.sdk.auth.email.enter.impl.EmailEnterViewModelFactory
import ru.evtatia.sdk.auth.password.create.PasswordCreate
import ru.evtatia.sdk.auth.password.create.impl.PasswordCreateInteractorImpl
import ru.evtatia.sdk.auth.password.create.impl.PasswordCreateViewModelFactory
import ru.evtatia.sdk.auth.phone.enter.PhoneEnter
import ru.evtatia.sdk.auth.phone.enter.impl.PhoneEnterInteractorImpl
import ru.evtatia.sdk.auth.phone.enter.impl.PhoneEnterViewModelFactory
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.renlenex.businesscard.standin.SignInServer

@RunWith(RobolectricTestRunner::class)
class RegistrationFlowsTest {
    private val server = SignInServer.start()
    /**
     * The API and Config both point at the server's host, and Config uses the CHECKOUT origin.
     */
    private val repository = AccountApiModule().registrationV2Repository(
        createRegistrationV2Api(server.host(), false), lazyOf(Config(server.host(), Origin.CHECKOUT))
    )

    @After
    fun stop() = server.stop()

    /**
     * A fresh ViewModelStore per call means every factory call builds a new view model. The cast
     * restores the state, action and effect types lost by asking for the raw RuntimeViewModel
     * class.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <S : Any, A : Any, E : Any> ViewModelProvider.Factory.viewModel() =
        ViewModelProvider(ViewModelStore(), this)[RuntimeViewModel::class.java] as RuntimeViewModel<S, A, E>

    /** Sends [action] and waits for the next effect, with the state shown after it. */
    private fun <S : Any, A : Any, E : Any> RuntimeViewModel<S, A, E>.send(action: A): Pair<E, S> {
        // Work already queued on the main looper runs first, before the action is handled.
        shadowOf(Looper.getMainLooper()).idle()
        handleAction(action)
        // Polls up to 500 times with 10 ms sleeps, roughly five seconds plus looper time, before
        // failing with the action in the message.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            // Returns the first effect found, paired with the state value at that moment. A state
            // must already be set for the !! to pass.
            effects.tryReceive().getOrNull()?.let { return it to states.value!! }
            Thread.sleep(10)
        }
        throw AssertionError("no effect after $action")
    }

    /**
     * Steps run in order on the same process id inside runBlocking. The id is returned whether or
     * not later steps fail.
     */
    private fun process(vararg steps: suspend (String) -> Unit): String = runBlocking {
        repository.registrationInit().getOrThrow().registrationProcess.id.also { id -> steps.forEach { it(id) } }
    }

    @Test
    fun phoneEnter() {
        // The cast requires the first stage of a new registration to be SetPhone.
        val process = runBlocking { repository.registrationInit().getOrThrow().registrationProcess as RegistrationProcess.SetPhone }
        val viewModel = PhoneEnterViewModelFactory(process, PhoneEnterInteractorImpl(repository))
            .viewModel<PhoneEnter.State, PhoneEnter.Action, PhoneEnter.Effect>()
        // The ten digits sent come back with a +7 prefix in the ConfirmPhone step.
        assertEquals(
            PhoneEnter.Effect.ShowNextStep(RegistrationProcess.ConfirmPhone(process.id, false, "+79001234567")),
            viewModel.send(PhoneEnter.Action.SetPhone(process.id, "9001234567")).first
        )
        assertEquals(
            PhoneEnter.Effect.ShowNextStep(RegistrationProcess.SetEmail(process.id, false)),
            viewModel.send(PhoneEnter.Action.ConfirmPhone(process.id)).first
        )
    }

    @Test
    fun phoneEnterFailures() {
        val process = runBlocking { repository.registrationInit().getOrThrow().registrationProcess as RegistrationProcess.SetPhone }
        val viewModel = PhoneEnterViewModelFactory(process, PhoneEnterInteractorImpl(repository))
            .viewModel<PhoneEnter.State, PhoneEnter.Action, PhoneEnter.Effect>()
        // With the server busy for 3, SetPhone is expected to fail with
        // ProcessingRequestFailure(3) while the screen stays in Content.
        server.busy(3)
        val (failure, state) = viewModel.send(PhoneEnter.Action.SetPhone(process.id, "9001234567"))
        assertEquals(PhoneEnter.Effect.ShowFailure(ProcessingRequestFailure(3)), failure)
        assertTrue(state is PhoneEnter.State.Content)
        assertEquals(PhoneEnter.Effect.ShowExpireDialog, viewModel.send(PhoneEnter.Action.ConfirmPhone(process.id)).first)
        // ShowIdentificationInfo and ResetProcess need no server call, and each is expected to map
        // straight to the effect of the same name.
        assertEquals(PhoneEnter.Effect.ShowIdentificationInfo, viewModel.send(PhoneEnter.Action.ShowIdentificationInfo).first)
        assertEquals(PhoneEnter.Effect.ResetProcess, viewModel.send(PhoneEnter.Action.ResetProcess).first)
    }

    @Test
    fun emailEnter() {
        // The phone is set and confirmed first, so the process starts at the email step. Every
        // test uses a different phone number.
        val id = process({ repository.setPhone(it, "+79001230001") }, { repository.confirmPhone(it) })
        val viewModel = EmailEnterViewModelFactory(id, EmailEnterInteractorImpl(repository))
            .viewModel<EmailEnter.State, EmailEnter.Action, EmailEnter.Effect>()
        shadowOf(Looper.getMainLooper()).idle()
        // The typed email enters through handleAction alone. send is used only for actions whose
        // effect is awaited.
        viewModel.handleAction(EmailEnter.Action.EmailChanged("new@example.org"))
        assertEquals(
            EmailEnter.Effect.ShowNextStep(RegistrationProcess.ConfirmEmail(id, false, "new@example.org")),
            viewModel.send(EmailEnter.Action.SendEmail).first
        )
        assertEquals(
            EmailEnter.Effect.ShowNextRegistrationStep(RegistrationProcess.SetPassword(id, false)),
            viewModel.send(EmailEnter.Action.ConfirmEmail(id)).first
        )
    }

    @Test
    fun emailEnterTakenEmail() {
        process({ repository.setPhone(it, "+79001230002") }, { repository.confirmPhone(it) },
            { repository.setEmail(it, "taken@example.org") }, { repository.confirmEmail(it) }, { repository.setPassword(it, "secret") })
        val id = process({ repository.setPhone(it, "+79001230003") }, { repository.confirmPhone(it) })
        val viewModel = EmailEnterViewModelFactory(id, EmailEnterInteractorImpl(repository))
            .viewModel<EmailEnter.State, EmailEnter.Action, EmailEnter.Effect>()
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.handleAction(EmailEnter.Action.EmailChanged("taken@example.org"))
        val (effect, state) = viewModel.send(EmailEnter.Action.SendEmail)
        assertTrue((effect as EmailEnter.Effect.ShowFailure).failure is EmailAlreadyTakenFailure)
        // After the failure, the state still holds the process id and the typed email.
        assertEquals(EmailEnter.State.Content(id, "taken@example.org"), state)
    }

    @Test
    fun passwordCreate() {
        val id = process({ repository.setPhone(it, "+79001230004") }, { repository.confirmPhone(it) },
            { repository.setEmail(it, "password@example.org") }, { repository.confirmEmail(it) })
        val viewModel = PasswordCreateViewModelFactory(id, PasswordCreateInteractorImpl(repository))
            .viewModel<PasswordCreate.State, PasswordCreate.Action, PasswordCreate.Effect>()
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.handleAction(PasswordCreate.Action.PasswordChanged("secret"))
        val next = viewModel.send(PasswordCreate.Action.CreatePassword).first as PasswordCreate.Effect.ShowNextStep
        // A finished registration yields Success with a non-empty access token.
        assertTrue((next.process as RegistrationProcess.Success).accessToken.isNotEmpty())
        // Repeating CreatePassword on the finished process gives InvalidStepFailure, and the typed
        // password stays in the state.
        val (failure, state) = viewModel.send(PasswordCreate.Action.CreatePassword)
        assertTrue((failure as PasswordCreate.Effect.ShowFailure).failure is InvalidStepFailure)
        assertEquals(PasswordCreate.State.Content(id, "secret"), state)
    }
}
