/*
 * Checks how EntryPointActivity starts. When PushApp, PhoneCall and Sms are offered, it must open
 * the phone-call confirmation. When the first load fails, it must show the error state, whose
 * action loads again and opens the email screen.
 */
package ru.evtatia.sdk.two_fa

import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import ru.evtatia.sdk.two_fa.phoneCall.presentation.PhoneCallTestTags
import ru.evtatia.sdk.two_fa.utils.InitialErrorStateTestTags
import ru.renlenex.businesscard.standin.AuthenticatorServer

@RunWith(AndroidJUnit4::class)
class EntryPointActivityTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val server = AuthenticatorServer().start()
    private val run = ConfirmationRun(rule, server)

    @After
    fun tearDown() {
        run.stop()
        server.stop()
    }

    @Test
    fun loadsTheContextAndOpensTheConfirmationOfTheFirstSupportedType() {
        // PushApp is listed first, yet the test expects the phone-call screen with the formatted
        // number in its description.
        server.addProcess("p1", "PushApp", "PhoneCall", "Sms")
        run.start("p1")
        run.waitForText(PhoneCallTestTags.descriptionText, "+7 900 000-00-00")
    }

    @Test
    fun failedLoadingShowsTheErrorAndRetryLoadsAgain() {
        server.addProcess("p1", "Email")
        // A single 500 answer is queued, so the first context load fails and shows the error text;
        // after the action is clicked, the email title must appear.
        server.failNext(500)
        run.start("p1")
        run.waitForText(InitialErrorStateTestTags.description, "Что-то пошло не так")
        run.click(InitialErrorStateTestTags.action)
        run.waitFor("EmailConfirmTestTags.titleText")
    }
}
