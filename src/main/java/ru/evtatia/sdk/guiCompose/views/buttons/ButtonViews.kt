/*
 * Offers the button variants of the views, each a call to FlatButton with fixed colors, height and
 * ripple. ButtonDefaults.buttonColors takes the background first and the content color second, so
 * PrimaryButtonView is tint with inverse text while SecondaryButtonView is tintGhost with tint
 * text.
 */
package ru.evtatia.sdk.guiCompose.views.buttons

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import ru.evtatia.sdk.guiCompose.theme.RippleType
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * Always enabled, with the Inverse ripple, the same color as its text.
 */
@Composable
fun PrimaryButtonView(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) = FlatButton(
    text = text,
    modifier = modifier.height(YooTheme.dimens.buttonHeight),
    buttonsColors = ButtonDefaults.buttonColors(YooTheme.colors.theme.tint, YooTheme.colors.type.inverse),
    enabled = true,
    rippleType = RippleType.Inverse,
    onClick = onClick
)

/**
 * No rippleType is passed, so FlatButton's default applies.
 */
@Composable
fun SecondaryButtonView(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) = FlatButton(
    text = text,
    modifier = modifier.height(YooTheme.dimens.buttonHeight),
    buttonsColors = ButtonDefaults.buttonColors(YooTheme.colors.theme.tintGhost, YooTheme.colors.theme.tint),
    enabled = true,
    onClick = onClick
)

/**
 * Unlike the two above it sets no height, so the height comes from modifier or FlatButton.
 */
@Composable
fun FlatSecondaryButtonView(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) = FlatButton(
    text = text,
    modifier = modifier,
    buttonsColors = ButtonDefaults.buttonColors(Color.Transparent, YooTheme.colors.type.secondary),
    enabled = true,
    onClick = onClick
)

/**
 * While isProgress is true the button is replaced by a spinner in a Box with the same modifier and
 * height, so the layout keeps its size and onClick cannot fire; otherwise it matches the
 * three-argument PrimaryButtonView except that enabled follows isEnabled.
 */
@Composable
fun PrimaryButtonView(
    modifier: Modifier = Modifier,
    text: String,
    isProgress: Boolean,
    isEnabled: Boolean,
    onClick: () -> Unit
) {
    if (isProgress) {
        Box(modifier.height(YooTheme.dimens.buttonHeight), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(
                modifier = Modifier.size(YooTheme.dimens.buttonProgressSize),
                color = YooTheme.colors.theme.tint,
                strokeWidth = YooTheme.dimens.buttonProgressStrokeWidth
            )
        }
    } else {
        FlatButton(
            text = text,
            modifier = modifier.height(YooTheme.dimens.buttonHeight),
            buttonsColors = ButtonDefaults.buttonColors(YooTheme.colors.theme.tint, YooTheme.colors.type.inverse),
            enabled = isEnabled,
            rippleType = RippleType.Inverse,
            onClick = onClick
        )
    }
}

/**
 * Transparent background with tint text; enabled is left to the caller.
 */
@Composable
fun FlatButtonView(text: String, enabled: Boolean, modifier: Modifier = Modifier, onClick: () -> Unit) = FlatButton(
    text = text,
    modifier = modifier,
    buttonsColors = ButtonDefaults.buttonColors(Color.Transparent, YooTheme.colors.theme.tint),
    enabled = enabled,
    onClick = onClick
)
