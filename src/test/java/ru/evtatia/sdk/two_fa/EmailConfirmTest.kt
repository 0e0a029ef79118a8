/*
 * Works the email confirmation screen for a process that offers Email. A right code followed by
 * the button must return RESULT_OK and log one analytics event. A two-digit code must keep confirm
 * disabled, and resend must stay disabled while its timer runs. A wrong code must show the
 * attempts left.
 */
package ru.evtatia.sdk.two_fa

import android.app.Activity
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import ru.evtatia.sdk.guiCompose.views.form.TextInputTestTags
import ru.evtatia.sdk.two_fa.analytics.RegistrationEnterEmailCode
import ru.renlenex.businesscard.standin.AuthenticatorServer

@RunWith(AndroidJUnit4::class)
class EmailConfirmTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val server = AuthenticatorServer(resendSeconds = 60).start().apply { addProcess("p1", "Email") }
    private val run = ConfirmationRun(rule, server)

    @After
    fun tearDown() {
        run.stop()
        server.stop()
    }

    private fun openEmailScreen() {
        run.start("p1")
        // Waiting for the address in the description ensures the screen has loaded before input
        // starts.
        run.waitForText("EmailConfirmTestTags.descriptionText", "user@mail.example")
    }

    @Test
    fun codeFromTheLetterConfirmsWithTheButton() {
        openEmailScreen()
        run.enter("EmailConfirmTestTags.emailCodeInput", server.codeOf("p1")!!)
        run.click("EmailConfirmTestTags.nextButton")
        assertEquals(Activity.RESULT_OK, run.result())
        // The run must log exactly one event, RegistrationEnterEmailCode.
        assertEquals(listOf(RegistrationEnterEmailCode), run.events)
    }

    @Test
    fun confirmWaitsForTheWholeCodeResendForTheTimerAndAWrongCodeShowsTheAttemptsLeft() {
        openEmailScreen()
        run.enter("EmailConfirmTestTags.emailCodeInput", "12")
        // The button is matched either by its tag or as a clickable node with the text
        // "Подтвердить"; with only two digits entered it must be disabled.
        rule.onNode(hasTestTag("EmailConfirmTestTags.nextButton") or (hasClickAction() and hasText("Подтвердить")))
            .assertIsNotEnabled()
        // The resend button shows its countdown text and must stay disabled while the timer runs.
        rule.onNode(hasClickAction() and hasText("Отправить письмо ещё раз через", substring = true)).assertIsNotEnabled()
        // Each digit of the right code is shifted up by one modulo 10, so every position differs
        // but the length stays: "1299" becomes "2300".
        val wrong = server.codeOf("p1")!!.map { (it - '0' + 1) % 10 }.joinToString("")
        run.enter("EmailConfirmTestTags.emailCodeInput", wrong)
        run.click("EmailConfirmTestTags.nextButton")
        run.waitFor(TextInputTestTags.error)
        // The error under the input must say that 2 attempts are left.
        rule.onNode(hasTestTag(TextInputTestTags.error), useUnmergedTree = true).assertTextContains("Осталось 2 попытки", substring = true)
    }
}
