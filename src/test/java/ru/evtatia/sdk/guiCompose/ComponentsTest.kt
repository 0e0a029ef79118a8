/*
 * Renders one component from each family with fixed text. Each test checks that the text lands on
 * the tagged node, that clicks reach the given callbacks, and, for the large icon, its height.
 * Tagged nodes are looked up in the unmerged tree through the tag helper.
 */
package ru.evtatia.sdk.guiCompose

import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.test.assertHeightIsEqualTo
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import ru.evtatia.sdk.guiCompose.views.buttons.ButtonWithIcon
import ru.evtatia.sdk.guiCompose.views.dialogs.YmInfoDialogPrimary
import ru.evtatia.sdk.guiCompose.views.headlines.HeadlinePrimaryActionView
import ru.evtatia.sdk.guiCompose.views.icons.IconVectorPrimaryLargeView
import ru.evtatia.sdk.guiCompose.views.listItems.detail.ItemValueDetailLargeView
import ru.evtatia.sdk.guiCompose.views.tips.TipVectorPrimaryView
import ru.evtatia.sdk.guiCompose.views.tooltip.TooltipDefaultView
import ru.evtatia.sdk.guiCompose.views.tooltip.TooltipDirection
import ru.evtatia.sdk.guiCompose.views.topbar.TopBarDefault

/** One test per component family, used the way its callers use it. */
@RunWith(AndroidJUnit4::class)
class ComponentsTest {
    @get:Rule val rule = createComposeRule()
    private fun tag(tag: String) = rule.onNodeWithTag(tag, useUnmergedTree = true)

    @Test fun buttonShowsItsText() {
        rule.setContent {
            ButtonWithIcon("Pay", painterResource(R.drawable.ic_close_m), Modifier, ButtonDefaults.buttonColors(),
                isProgress = false, enabled = true, onClick = {})
        }
        tag("Button.text").assertTextEquals("Pay")
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Test fun infoDialogShowsTitleMessageAndAction() {
        var actions = 0
        rule.setContent {
            // The sheet state starts Expanded, so the title, message and button are composed and
            // can be found without opening the dialog first.
            YmInfoDialogPrimary(rememberModalBottomSheetState(ModalBottomSheetValue.Expanded), "Title", "Message", "OK", { actions++ })
        }
        tag("YmInfoDialog.title").assertTextEquals("Title")
        tag("YmInfoDialog.message").assertTextEquals("Message")
        // The action button is found by its "OK" text rather than a tag, and one click must call
        // the callback exactly once.
        rule.onNodeWithText("OK").performClick()
        assertEquals(1, actions)
    }

    @Test fun headlineShowsTextAndAction() {
        rule.setContent { HeadlinePrimaryActionView("Cards", action = "All") }
        tag("Headline.text").assertTextEquals("Cards")
        tag("Headline.action").assertTextEquals("All")
    }

    @Test fun largeIconHasItsSize() {
        rule.setContent { IconVectorPrimaryLargeView(painterResource(R.drawable.ic_back_m), Modifier.testTag("icon")) }
        // The large icon must be exactly 56 dp tall.
        tag("icon").assertHeightIsEqualTo(56.dp)
    }

    @Test fun listItemShowsTitleSubtitleAndValues() {
        rule.setContent { ItemValueDetailLargeView("Balance", "Card", leftValue = "B", value = "100", subvalue = "RUB") }
        // Each of the five strings must exist as a text node in the unmerged tree.
        listOf("Balance", "Card", "B", "100", "RUB").forEach { rule.onNodeWithText(it, useUnmergedTree = true).assertExists() }
    }

    @Test fun tipShowsItsMessage() {
        rule.setContent { TipVectorPrimaryView("Hint", painter = painterResource(R.drawable.ic_close_m)) }
        tag("Tip.message").assertTextEquals("Hint")
    }

    @Test fun tooltipShowsItsMessageInAPopup() {
        // The anchor Rect spans 0 to 100 on both axes with direction Bottom, and the message is
        // found by its tag inside the popup.
        rule.setContent { TooltipDefaultView("Tap here", {}, Rect(0f, 0f, 100f, 100f), TooltipDirection.Bottom) }
        tag("Tooltip.message").assertTextEquals("Tap here")
    }

    @Test fun topBarShowsTitleAndGoesBack() {
        var back = 0
        rule.setContent { TopBarDefault("Settings", navigationContentDescription = "Back", onNavigationClick = { back++ }) }
        tag("TopBar.title").assertTextEquals("Settings")
        // The navigation button is found by its content description "Back", and one click must
        // call onNavigationClick exactly once.
        rule.onNodeWithContentDescription("Back").performClick()
        assertEquals(1, back)
    }
}
