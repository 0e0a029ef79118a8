/*
 * Draws a centered error block: an optional title, a description, and one flat button that runs
 * onAction. The description and the button carry fixed test tags. Both mapToUiState functions pass
 * a null title, so those screens show only the description and the button.
 */
package ru.evtatia.sdk.two_fa.utils

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.buttons.FlatButtonView

@Composable
internal fun InitialErrorState(
    failureDescription: String,
    actionText: String,
    failureTitle: String?,
    onAction: () -> Unit
) {
    // spacedBy puts space only between children that are drawn, so a missing title leaves no gap
    // above the description.
    Column(
        modifier = Modifier.padding(YooTheme.dimens.spaceM),
        verticalArrangement = Arrangement.spacedBy(YooTheme.dimens.spaceXS),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (failureTitle != null) {
            Text(text = failureTitle, style = YooTheme.typography.title3, textAlign = TextAlign.Center)
        }
        Text(
            text = failureDescription,
            modifier = Modifier.testTag(InitialErrorStateTestTags.description),
            color = YooTheme.colors.type.secondary,
            style = YooTheme.typography.body,
            textAlign = TextAlign.Center
        )
        // The button is always enabled, so the offered action can always be taken.
        FlatButtonView(
            text = actionText,
            enabled = true,
            modifier = Modifier.testTag(InitialErrorStateTestTags.action),
            onClick = onAction
        )
    }
}

object InitialErrorStateTestTags {
    const val description = "InitialErrorStateTestTags.description"
    const val action = "InitialErrorStateTestTags.action"
}
