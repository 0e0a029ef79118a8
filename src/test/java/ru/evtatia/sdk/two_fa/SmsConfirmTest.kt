package ru.evtatia.sdk.two_fa

import android.app.Activity
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import ru.evtatia.sdk.guiCompose.views.notice.NoticeTestTags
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

    /**
     * Adds 1 to every digit modulo 10, so each digit differs from the real one: code 1290 gives
     * 2301.
     */
    private fun wrongCode() = server.codeOf("p1")!!.map { (it - '0' + 1) % 10 }.joinToString("")

    /**
     * Types the code and blocks until the error text under the input matches, so the next step
     * starts only after the check has answered.
     */
    private fun enterAndWaitForError(code: String, error: String) {
        run.enter(SmsConfirmTestTags.smsCodeInput, code)
        run.waitForText(SmsConfirmTestTags.codeErrorText, error)
    }

    private fun openSmsScreen() {
        run.start("p1")
        run.waitForText(SmsConfirmTestTags.descriptionText, "+7 900 000-00-00")
    }

    @Test
    fun codeFromSmsConfirmsTheProcess() {
        openSmsScreen()
        run.enter(SmsConfirmTestTags.smsCodeInput, server.codeOf("p1")!!)
        assertEquals(Activity.RESULT_OK, run.result())
        assertTrue(server.isAuthorized("p1"))
        assertEquals(listOf(RegistrationEnterSmsCode), run.events)
    }

    @Test
    fun wrongCodesCountAttemptsDownAndThenEvenTheRightCodeIsRefused() {
        openSmsScreen()
        enterAndWaitForError(wrongCode(), "Осталось 2 попытки")
        // Drops the first digit and appends 0, giving a different wrong text from the last one:
        // with code 1234, wrongCode is 2345 and this gives 3450.
        enterAndWaitForError(wrongCode().drop(1) + "0", "Осталась 1 попытка")
        enterAndWaitForError(wrongCode(), "Попытки закончились")
        // Clears the field between attempts so the right code is typed as new text after the
        // refusals.
        run.enter(SmsConfirmTestTags.smsCodeInput, "")
        enterAndWaitForError(server.codeOf("p1")!!, "Попытки закончились")
        assertFalse(server.isAuthorized("p1"))
    }

    @Test
    fun expiredCodeIsRefusedAndResendIssuesANewOne() {
        openSmsScreen()
        // Read before expiring, so the stale code can still be typed and the reissued code told
        // apart from it later.
        val first = server.codeOf("p1")!!
        server.expireSession("p1")
        enterAndWaitForError(first, "Срок действия кода истёк")
        run.click(SmsConfirmTestTags.resendSmsButton)
        rule.waitUntil(10_000) { server.codeOf("p1") != first }
        assertNotEquals(first, server.codeOf("p1"))
        run.enter(SmsConfirmTestTags.smsCodeInput, server.codeOf("p1")!!)
        assertEquals(Activity.RESULT_OK, run.result())
    }

    @Test
    fun technicalFailureOfTheCheckShowsANoticeAndGivesTheInputBack() {
        openSmsScreen()
        server.failNext(500)
        // the notice stays for seconds of the test clock: advance it frame by frame to see it
        rule.mainClock.autoAdvance = false
        run.enter(SmsConfirmTestTags.smsCodeInput, server.codeOf("p1")!!)
        // Each poll advances the paused clock by one frame and then looks for a notice node
        // holding the failure text; with autoAdvance off, nothing moves unless the test advances
        // it.
        rule.waitUntil(10_000) {
            rule.mainClock.advanceTimeByFrame()
            rule.onAllNodes(hasTestTag(NoticeTestTags.notice) and hasAnyDescendant(hasText("Что-то пошло не так", substring = true)))
                .fetchSemanticsNodes().isNotEmpty()
        }
        // After the failure, the editable child of the code input must be enabled again, and p1
        // must stay unauthorized.
        rule.onNode(hasSetTextAction() and hasParent(hasTestTag(SmsConfirmTestTags.smsCodeInput))).assertIsEnabled()
        assertFalse(server.isAuthorized("p1"))
    }
}
