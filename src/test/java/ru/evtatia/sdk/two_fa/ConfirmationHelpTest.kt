/*
 * Opens the confirmation flow for a process that offers Sms and moves to its help screen. It
 * checks the help text, then checks that the support button starts an ACTION_VIEW intent for the
 * configured support URL. Finally it checks that back returns to the SMS code input. tearDown
 * stops the run before the server.
 */
package ru.evtatia.sdk.two_fa

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import ru.evtatia.sdk.two_fa.confirmationHelp.presentation.ConfirmationHelpTestTags
import ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui.SmsConfirmTestTags
import ru.evtatia.sdk.two_fa.utils.HelpItemTestTags
import ru.renlenex.businesscard.standin.AuthenticatorServer

@RunWith(AndroidJUnit4::class)
class ConfirmationHelpTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val server = AuthenticatorServer().start().apply { addProcess("p1", "Sms") }
    private val run = ConfirmationRun(rule, server)

    @After
    fun tearDown() {
        run.stop()
        server.stop()
    }

    @Test
    fun helpExplainsTheSmsOpensSupportAndBackReturnsToTheCode() {
        run.start("p1", supportUrl = "https://support.example/2fa")
        run.click(HelpItemTestTags.helpButton)
        run.waitFor(ConfirmationHelpTestTags.descriptionText)
        // The help description must contain the phrase "телефон в сети".
        rule.onNodeWithTag(ConfirmationHelpTestTags.descriptionText).assertTextContains("телефон в сети", substring = true)
        run.click(ConfirmationHelpTestTags.supportButton)
        // waitForIdle lets the click finish, so the intent it started can be read afterwards.
        rule.waitForIdle()
        run.scenario.onActivity {
            // Robolectric records started activities on the shadow instead of launching them;
            // nextStartedActivity returns the one the support button started.
            val intent = shadowOf(it).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(Uri.parse("https://support.example/2fa"), intent.data)
            it.onBackPressedDispatcher.onBackPressed()
        }
        // After back is pressed on the activity, the SMS code input must appear again.
        run.waitFor(SmsConfirmTestTags.smsCodeInput)
    }
}
