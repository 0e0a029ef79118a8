/*
 * Renders a flat, rounded, fixed-height button that shows either an icon with a centered label or
 * a progress spinner. ButtonWithIcon wraps a Material Button in an inverse ripple theme and
 * removes its elevation and content padding. While isProgress is true it draws ButtonProgress in
 * the button's content color and ignores clicks; otherwise ButtonContent shows the icon at the
 * start with a one-line label. Sizes, corner radius and typography all come from YooTheme.
 */
package ru.evtatia.sdk.guiCompose.views.buttons

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.evtatia.sdk.guiCompose.theme.RippleTheme
import ru.evtatia.sdk.guiCompose.theme.RippleType
import ru.evtatia.sdk.guiCompose.theme.YooTheme

@Composable
fun ButtonWithIcon(
    text: String,
    painter: Painter,
    modifier: Modifier,
    buttonsColors: ButtonColors,
    isProgress: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    RippleTheme(RippleType.Inverse) {
        // The click lambda is remembered against isProgress and onClick, so it is rebuilt only
        // when either changes. During progress the button keeps its enabled look, but taps do
        // nothing.
        Button(
            onClick = remember(isProgress, onClick) {
                { if (!isProgress) onClick() }
            },
            modifier = modifier
                .testTag("Button.button")
                .clip(RoundedCornerShape(YooTheme.dimens.radiusS))
                .width(IntrinsicSize.Max)
                .height(YooTheme.dimens.buttonHeight),
            enabled = enabled,
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
                disabledElevation = 0.dp
            ),
            colors = buttonsColors,
            contentPadding = PaddingValues(0.dp),
        ) {
            if (isProgress)
                // contentColor(enabled) returns a State, and reading its value makes the spinner
                // match the icon and text color for the current enabled state.
                ButtonProgress(buttonsColors.contentColor(enabled).value)
            else
                ButtonContent(text = text, painter = painter)
        }
    }
}

@Composable
private fun ButtonProgress(
    color: Color
) {
    // The horizontal space5XL padding gives the spinner its width inside the intrinsically sized
    // button.
    CircularProgressIndicator(
        modifier = Modifier
            .testTag("Button.progress")
            .padding(horizontal = YooTheme.dimens.space5XL)
            .size(YooTheme.dimens.buttonProgressSize),
        color = color,
        strokeWidth = YooTheme.dimens.buttonProgressStrokeWidth
    )
}

@Composable
internal fun ButtonContent(text: String, painter: Painter) {
    Box(
        modifier = Modifier
            .padding(YooTheme.dimens.spaceS)
            .fillMaxWidth()
    ) {
        // With a null contentDescription the icon is decorative, so the label alone carries the
        // meaning.
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.size(YooTheme.dimens.buttonIconSize),
        )

        // The space3XL horizontal padding keeps the centered label clear of the start-aligned
        // icon. The Unspecified color in the style makes the text fall back to the content color
        // that the Button provides.
        Text(
            text = text,
            modifier = Modifier
                .testTag("Button.text")
                .padding(
                    horizontal = YooTheme.dimens.space3XL
                )
                .align(Alignment.Center),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = YooTheme.typography.bodyMedium.copy(Color.Unspecified)
        )
    }
}
