/*
 * Draws a flat, single-line text button whose height and corner radius come from YooTheme
 * dimensions and whose colors and enabled state come from the caller. The Material Button is
 * composed inside RippleTheme for the chosen rippleType, and clicks pass through a remembered
 * wrapper.
 */
package ru.evtatia.sdk.guiCompose.views.buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import ru.evtatia.sdk.guiCompose.theme.RippleTheme
import ru.evtatia.sdk.guiCompose.theme.RippleType
import ru.evtatia.sdk.guiCompose.theme.YooTheme

@Composable
fun FlatButton(
    text: String,
    modifier: Modifier,
    buttonsColors: ButtonColors,
    enabled: Boolean,
    rippleType: RippleType = RippleType.Colored,
    onClick: () -> Unit
) {
    RippleTheme(rippleType) {
        // The wrapper lambda is reused across recompositions while the same onClick reference is
        // passed; a new onClick creates a new wrapper.
        val onClickWrapper = remember(onClick) { { onClick() } }

        // Elevation is zero in every state, and content padding is zero, so the Text's padding
        // alone sets horizontal spacing.
        Button(
            onClick = onClickWrapper,
            modifier = modifier
                .testTag("Button.button")
                .height(YooTheme.dimens.buttonFlatHeight)
                .clip(RoundedCornerShape(YooTheme.dimens.radiusS)),
            enabled = enabled,
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
                disabledElevation = 0.dp
            ),
            colors = buttonsColors,
            contentPadding = PaddingValues(0.dp)
        ) {
            // Leaving the style color Unspecified lets the text take the content color that Button
            // derives from buttonsColors, including when disabled.
            Text(
                text = text,
                modifier = Modifier
                    .testTag("Button.text")
                    .padding(horizontal = YooTheme.dimens.spaceXS),
                style = YooTheme.typography.bodyMedium.copy(color = Color.Unspecified),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}
