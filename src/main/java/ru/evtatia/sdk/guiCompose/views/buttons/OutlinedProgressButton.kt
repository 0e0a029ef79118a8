/*
 * Draws an outlined Material button with a label that is swapped for a circular spinner while a
 * task runs. The caller supplies the state through `isProgress`, `enabled` and `color`, and the
 * button redraws from those values. Sizes, spacing, typography and disabled colours come from
 * `YooTheme`. The test tags on the button, spinner and label let UI tests find each part.
 */
package ru.evtatia.sdk.guiCompose.views.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.evtatia.sdk.guiCompose.theme.RippleTheme
import ru.evtatia.sdk.guiCompose.theme.RippleType
import ru.evtatia.sdk.guiCompose.theme.YooTheme

@Composable
fun OutlinedProgressButton(
    text: String,
    modifier: Modifier,
    isProgress: Boolean,
    enabled: Boolean,
    color: Color,
    onClick: () -> Unit,
) {
    RippleTheme(RippleType.Colored) {
        Button(
            // Clicks are ignored while the progress indicator is shown
            onClick = {
                if (isProgress.not()) {
                    onClick()
                }
            },
            modifier = modifier
                .testTag("Button.button")
                .height(YooTheme.dimens.buttonHeight),
            enabled = enabled,
            border = BorderStroke(
                YooTheme.dimens.buttonOutlineStrokeWidth,
                if (!enabled) {
                    // When disabled, the border stops using the caller's colour, matching the
                    // content, which switches to `type.disable`.
                    YooTheme.colors.background.actionRipple
                } else {
                    color
                }
            ),
            colors =
            ButtonDefaults.outlinedButtonColors(
                backgroundColor = Color.Transparent,
                contentColor = color,
                disabledContentColor = YooTheme.colors.type.disable
            ),
            contentPadding = PaddingValues(0.dp),
            shape = RoundedCornerShape(YooTheme.dimens.radiusS),
            elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp)
        ) {
            // The spinner replaces the label rather than overlaying it, so content width changes
            // unless `modifier` fixes the width.
            if (isProgress) {
                ButtonProgress(color)
            } else {
                ButtonText(text = text)
            }
        }
    }
}

@Composable
private fun ButtonProgress(color: Color) {
    // The spinner always uses the caller's colour, even when the button is disabled.
    CircularProgressIndicator(
        modifier = Modifier
            .testTag("Button.progress")
            .padding(horizontal = YooTheme.dimens.spaceS)
            .size(YooTheme.dimens.buttonProgressSize),

        strokeWidth = YooTheme.dimens.buttonProgressStrokeWidth,
        color = color
    )
}

@Composable
internal fun ButtonText(text: String) {
    Text(
        modifier = Modifier
            .testTag("Button.text")
            .padding(
                horizontal = YooTheme.dimens.spaceM
            ),
        text = text,
        style = YooTheme.typography.bodyMedium.copy(color = Color.Unspecified),
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1
    )
}
