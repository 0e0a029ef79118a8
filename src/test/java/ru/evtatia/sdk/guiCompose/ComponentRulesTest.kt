/*
 * Checks behavioural rules of the compose components. Disabled buttons and buttons in progress
 * must ignore clicks, while enabled ones must reach their handlers. Dividers must appear only when
 * asked for, long values must leave room for titles, and a disabled inverse icon and tip shadows
 * must really be drawn. The tag helper searches the unmerged semantics tree, so tagged children
 * merged into a clickable parent are still found. The last test checks that a Channel observer
 * started by observe ends with its composable, and that a new observer takes over when the
 * composable returns.
 */
package ru.evtatia.sdk.guiCompose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertWidthIsAtLeast
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.channels.Channel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import ru.evtatia.sdk.guiCompose.views.buttons.ButtonWithIcon
import ru.evtatia.sdk.guiCompose.views.buttons.OutlinedProgressButton
import ru.evtatia.sdk.guiCompose.views.headlines.HeadlinePrimaryActionView
import ru.evtatia.sdk.guiCompose.views.icons.IconVectorPrimaryInverseLargeView
import ru.evtatia.sdk.guiCompose.views.listItems.action.ItemVectorActionView
import ru.evtatia.sdk.guiCompose.views.listItems.other.ItemDataView
import ru.evtatia.sdk.guiCompose.views.listItems.other.ItemDetailSecondaryView
import ru.evtatia.sdk.guiCompose.views.tips.TipMarketingDoubleImageView
import ru.evtatia.sdk.guiCompose.views.tips.TipValueView
import ru.evtatia.sdk.marchcompose.extensions.observe

/** The rules the components rest on: enabled/disabled, progress, click, divider, layout, drawing, effects. */
@RunWith(AndroidJUnit4::class)
class ComponentRulesTest {
    /**
     * Each test sets its content on this rule exactly once through setContent.
     */
    @get:Rule val rule = createComposeRule()
    private fun tag(tag: String) = rule.onNodeWithTag(tag, useUnmergedTree = true)

    @Test fun disabledComponentsIgnoreClicks() {
        var clicks = 0
        rule.setContent { Column {
            ItemVectorActionView("Off", painter = painterResource(R.drawable.ic_back_m), enabled = false, onClick = { clicks++ })
            ButtonWithIcon("Off", painterResource(R.drawable.ic_close_m), Modifier, ButtonDefaults.buttonColors(),
                isProgress = false, enabled = false, onClick = { clicks++ })
        } }
        // A click is still performed on each disabled node; the count staying 0 below shows that
        // neither handler was reached.
        tag("ListItem.root").assertIsNotEnabled().performClick()
        tag("Button.button").assertIsNotEnabled().performClick()
        assertEquals(0, clicks)
    }

    @Test fun progressReplacesTextAndSwallowsClicks() {
        var clicks = 0
        rule.setContent { Column {
            // The button is enabled but in progress, so its text must be replaced by the progress
            // node and a click must not reach onClick.
            OutlinedProgressButton("Send", Modifier, isProgress = true, enabled = true, color = Color.Blue, onClick = { clicks++ })
        } }
        tag("Button.progress").assertExists()
        tag("Button.text").assertDoesNotExist()
        tag("Button.button").assertIsEnabled().performClick()
        assertEquals(0, clicks)
    }

    @Test fun clicksReachTheirHandlers() {
        val clicks = mutableListOf<String>()
        rule.setContent { Column {
            ItemVectorActionView("Item", onClick = { clicks += "item" })
            HeadlinePrimaryActionView("Cards", action = "All", onClick = { clicks += "action" })
            TipValueView("Tip", value = "1", onClick = { clicks += "tip" })
        } }
        tag("ListItem.root").performClick()
        tag("Headline.action").performClick()
        tag("Tip.root").performClick()
        // The list order matches the click order, so each handler received exactly its own click.
        assertEquals(listOf("item", "action", "tip"), clicks)
    }

    @Test fun dividerOnlyWhenAsked() {
        rule.setContent { Column {
            ItemVectorActionView("With", hasDivider = true)
            ItemVectorActionView("Without")
            ItemDataView("Data", "1", hasDivider = true)
        } }
        // Two of the three items ask for a divider, and the item without hasDivider must draw
        // none, so exactly 2 divider nodes exist.
        rule.onAllNodesWithTag("ListItem.divider", useUnmergedTree = true).assertCountEquals(2)
    }

    @Test fun longValuesLeaveTheTitleItsPlaceAndAlignRight() {
        // An 18-character phrase repeated 30 times gives a 540-character value, far wider than any
        // row.
        val long = "1 234 567 890 RUB ".repeat(30)
        rule.setContent { Column {
            ItemDataView("Balance", long)
            ItemDetailSecondaryView("Limit", long, "RUB")
            HeadlinePrimaryActionView("Cards", action = long)
        } }
        // the value takes at most half the row, the title keeps the rest
        listOf("ItemTextView.title", "ItemDetailSecondaryView.title", "Headline.text").forEach { tag(it).assertWidthIsAtLeast(100.dp) }
        // The value and subvalue lines of the detail view must end at the same right edge, which
        // shows that both are right-aligned.
        assertEquals(tag("ItemDetailSecondaryView.value").getBoundsInRoot().right,
            tag("ItemDetailSecondaryView.subvalue").getBoundsInRoot().right)
    }

    /**
     * NATIVE graphics mode makes Robolectric really draw, so captureToImage returns real pixels
     * for the checks below.
     */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test fun disabledInverseIconAndTipShadowsAreSeen() {
        rule.setContent { Column {
            Box(Modifier.testTag("icon").background(Color.White)) {
                IconVectorPrimaryInverseLargeView(ColorPainter(Color.Black), enabled = false)
            }
            Box(Modifier.testTag("tip").background(Color.White).padding(bottom = 8.dp)) { TipValueView("Tip") }
            Box(Modifier.testTag("doubleTip").background(Color.White).padding(bottom = 8.dp)) { TipMarketingDoubleImageView("Tip") }
        } }
        val icon = rule.onNodeWithTag("icon").captureToImage().toPixelMap()
        // Compares a pixel 4 px in from the left, on the white box, with the icon's centre pixel;
        // a difference means the disabled icon stays visible on white.
        assertNotEquals(icon[4, icon.height / 2], icon[icon.width / 2, icon.height / 2])
        // just below the white tip on the white box: only its shadow is darker
        listOf("tip", "doubleTip").forEach {
            val tip = rule.onNodeWithTag(it).captureToImage().toPixelMap()
            // The pixel 4 px above the bottom lies in the 8 dp padding below the tip; a red
            // channel under 1 means it is not pure white, so a shadow is drawn there. The tag is
            // used as the assertion message.
            assertTrue(it, tip[tip.width / 2, tip.height - 4].red < 1f)
        }
    }

    @Test fun channelObserverEndsWithItsComposable() {
        val channel = Channel<String>(Channel.UNLIMITED)
        // Held in compose state, so changing shown recomposes the content and removes or restores
        // the observer.
        var shown by mutableStateOf(true)
        var generation = 0
        val received = mutableListOf<String>()
        rule.setContent {
            if (shown) {
                // remember runs once each time this branch enters composition, so the first
                // showing gets 1 and the second gets 2; each received item is labelled with the
                // generation that observed it.
                val current = remember { ++generation }
                channel.observe { received += "$it@$current" }
            }
        }
        // Each step runs in its own runOnIdle, so composition settles between hiding, sending and
        // showing again.
        rule.runOnIdle { shown = false }
        // "a" is sent while no observer is composed; the UNLIMITED channel keeps it buffered until
        // someone receives it.
        rule.runOnIdle { channel.trySend("a") }
        rule.runOnIdle { shown = true }
        // Only the second observer may take the buffered item, giving exactly "a@2"; an entry
        // ending in @1 would mean the removed observer still consumed it.
        rule.runOnIdle { assertEquals(listOf("a@2"), received) }
    }
}
