package ru.evtatia.sdk.two_fa

import android.app.Activity
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import ru.evtatia.sdk.two_fa.analytics.RegistrationEnterPhoneCallCode
import ru.evtatia.sdk.two_fa.phoneCall.presentation.PhoneCallTestTags
import ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui.SmsConfirmTestTags
import ru.renlenex.businesscard.standin.AuthenticatorServer

@RunWith(AndroidJUnit4::class)
class PhoneCallTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val server = AuthenticatorServer().start().apply { addProcess("p1", "PhoneCall", "Sms") }
    private val run = ConfirmationRun(rule, server)

    @After
    fun tearDown() {
        // The run is stopped first because it was built on this server; the server goes last.
        run.stop()
        server.stop()
    }

    private fun openPhoneCallScreen() {
        run.start("p1")
        run.waitForText(PhoneCallTestTags.descriptionText, "+7 900 000-00-00")
    }

    @Test
    fun digitsOfTheCallingNumberConfirmTheProcess() {
        openPhoneCallScreen()
        run.enter(PhoneCallTestTags.phoneCodeInput, server.codeOf("p1")!!)
        assertEquals(Activity.RESULT_OK, run.result())
        assertEquals(listOf(RegistrationEnterPhoneCallCode), run.events)
    }

    @Test
    fun getSmsOpensTheSmsConfirmationWithItsOwnCode() {
        openPhoneCallScreen()
        // Remembered so the wait below can tell when switching to SMS has replaced p1's code on
        // the server.
        val callCode = server.codeOf("p1")
        run.click(PhoneCallTestTags.getSmsButton)
        run.waitFor(SmsConfirmTestTags.titleText)
        rule.waitUntil(10_000) { server.codeOf("p1") != callCode }
        run.enter(SmsConfirmTestTags.smsCodeInput, server.codeOf("p1")!!)
        assertEquals(Activity.RESULT_OK, run.result())
    }
}
