package ru.evtatia.sdk.two_fa

import android.app.Activity
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import ru.evtatia.sdk.two_fa.analytics.RegistrationEnterSmsCode
import ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui.SmsConfirmTestTags
import ru.renlenex.businesscard.standin.AuthenticatorServer

@RunWith(AndroidJUnit4::class)
class SmsConfirmTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val server = AuthenticatorServer().start().apply { addProcess("p1", "Sms") }
    private val run = ConfirmationRun(rule, server)

    @After
    fun tearDown() {
        run.stop()
        server.stop()
    }

    @Test
    fun codeFromSmsConfirmsTheProcess() {
        run.start("p1")
        run.waitForText(SmsConfirmTestTags.descriptionText, "+7 900 000-00-00")
        run.enter(SmsConfirmTestTags.smsCodeInput, server.codeOf("p1")!!)
        assertEquals(Activity.RESULT_OK, run.result())
        assertTrue(server.isAuthorized("p1"))
        assertEquals(listOf(RegistrationEnterSmsCode), run.events)
    }
}
