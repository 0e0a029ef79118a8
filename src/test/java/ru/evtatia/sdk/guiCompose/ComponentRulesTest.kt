package ru.evtatia.sdk.guiCompose

import androidx.compose.foundation.layout.Column
import androidx.compose.material.ButtonDefaults
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import ru.evtatia.sdk.guiCompose.views.buttons.ButtonWithIcon
import ru.evtatia.sdk.guiCompose.views.buttons.OutlinedProgressButton
import ru.evtatia.sdk.guiCompose.views.headlines.HeadlinePrimaryActionView
import ru.evtatia.sdk.guiCompose.views.listItems.action.ItemVectorActionView
import ru.evtatia.sdk.guiCompose.views.listItems.other.ItemDataView
import ru.evtatia.sdk.guiCompose.views.tips.TipValueView

/** The rules the components rest on: enabled/disabled, progress, click, divider. */
@RunWith(AndroidJUnit4::class)
class ComponentRulesTest {
    @get:Rule val rule = createComposeRule()
    private fun tag(tag: String) = rule.onNodeWithTag(tag, useUnmergedTree = true)

    @Test fun disabledComponentsIgnoreClicks() {
        var clicks = 0
        rule.setContent { Column {
            ItemVectorActionView("Off", painter = painterResource(R.drawable.ic_back_m), enabled = false, onClick = { clicks++ })
            ButtonWithIcon("Off", painterResource(R.drawable.ic_close_m), Modifier, ButtonDefaults.buttonColors(),
                isProgress = false, enabled = false, onClick = { clicks++ })
        } }
        tag("ListItem.root").assertIsNotEnabled().performClick()
        tag("Button.button").assertIsNotEnabled().performClick()
        assertEquals(0, clicks)
    }

    @Test fun progressReplacesTextAndSwallowsClicks() {
        var clicks = 0
        rule.setContent { Column {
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
        assertEquals(listOf("item", "action", "tip"), clicks)
    }

    @Test fun dividerOnlyWhenAsked() {
        rule.setContent { Column {
            ItemVectorActionView("With", hasDivider = true)
            ItemVectorActionView("Without")
            ItemDataView("Data", "1", hasDivider = true)
        } }
        rule.onAllNodesWithTag("ListItem.divider", useUnmergedTree = true).assertCountEquals(2)
    }
}
