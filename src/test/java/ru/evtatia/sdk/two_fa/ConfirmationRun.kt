/*
 * Launches EntryPointActivity with a Config for one process on the given server and records its
 * analytics events. It also wraps waiting for, typing into and clicking tagged compose nodes.
 * start must run before any other member, because scenario is lateinit. stop clears the static
 * logger and closes the scenario. Each wait polls for at most 10 seconds.
 */
package ru.evtatia.sdk.two_fa

import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import ru.evtatia.sdk.two_fa.analytics.AnalyticsEvent
import ru.evtatia.sdk.two_fa.analytics.AnalyticsLogger
import ru.renlenex.businesscard.standin.AuthenticatorServer

/** Starts EntryPointActivity for a process of the authenticator stand-in and works its screens. */
internal class ConfirmationRun(private val rule: ComposeTestRule, val server: AuthenticatorServer) {
    lateinit var scenario: ActivityScenario<EntryPointActivity>
    val events = mutableListOf<AnalyticsEvent>()

    fun start(processId: String, supportUrl: String? = null) {
        // The logger is a static field of the activity; it is set before launch so events from the
        // first screen are caught, and stop clears it.
        EntryPointActivity.analyticsLogger = object : AnalyticsLogger {
            override fun onNewEvent(event: AnalyticsEvent) {
                events += event
            }
        }
        // The Config carries the process id, the server host, the token string and an optional
        // support URL.
        val config = Config(processId, server.host, "token", supportUrl)
        // Launched for a result, so result() can read the code the activity set.
        scenario = ActivityScenario.launchActivityForResult(
            EntryPointActivity.createIntent(ApplicationProvider.getApplicationContext(), config)
        )
    }

    fun waitFor(tag: String) = rule.waitUntil(10_000) {
        rule.onAllNodesWithTag(tag, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
    }

    fun waitForText(tag: String, text: String) = rule.waitUntil(10_000) {
        rule.onAllNodesWithTag(tag, useUnmergedTree = true).fetchSemanticsNodes()
            .any { node -> node.config.toString().contains(text) }
    }

    fun enter(inputTag: String, code: String) {
        waitFor(inputTag)
        // Finds the editable node whose parent carries the tag, and performTextReplacement
        // replaces any earlier input rather than appending to it.
        rule.onNode(hasSetTextAction() and hasParent(hasTestTag(inputTag))).performTextReplacement(code)
    }

    fun click(tag: String) {
        waitFor(tag)
        rule.onNodeWithTag(tag, useUnmergedTree = true).performClick()
    }

    /** The result the activity returned to its caller, once it has finished. */
    fun result(): Int {
        var finishing = false
        // isFinishing is read through onActivity, and the loop repeats until it is true, so the
        // result code is read only after the activity finishes.
        rule.waitUntil(10_000) {
            scenario.onActivity { finishing = it.isFinishing }
            finishing
        }
        return scenario.result.resultCode
    }

    fun stop() {
        EntryPointActivity.analyticsLogger = null
        scenario.close()
    }
}
