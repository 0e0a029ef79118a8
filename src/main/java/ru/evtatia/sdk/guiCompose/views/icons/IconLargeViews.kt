/*
 * Draws a vector icon centered in a circle of the theme's large icon-view size, in three color
 * schemes. Each public composable picks the icon and circle colors from YooTheme based on enabled
 * and passes them to VectorElement, which does all the layout and drawing.
 */
package ru.evtatia.sdk.guiCompose.views.icons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * Composable large vector icon views.
 */

@Composable
fun IconVectorFadeLargeView(
    painter: Painter,
    modifier: Modifier = Modifier,
    scaleIcon: Boolean = false,
    enabled: Boolean = true,
) {
    // When disabled, the icon takes the disable text color and the circle takes the action ripple
    // color.
    val color = if (enabled) YooTheme.colors.theme.tintFade else YooTheme.colors.type.disable
    val backgroundColor = if (enabled) YooTheme.colors.theme.tintGhost else YooTheme.colors.background.actionRipple
    VectorElement(painter, scaleIcon, color, backgroundColor, modifier)
}

/**
 * When enabled, draws an inverse-colored icon on a tint-filled circle.
 */
@Composable
fun IconVectorPrimaryLargeView(
    painter: Painter,
    modifier: Modifier = Modifier,
    scaleIcon: Boolean = false,
    enabled: Boolean = true,
) {
    val color = if (enabled) YooTheme.colors.type.inverse else YooTheme.colors.type.disable
    val backgroundColor = if (enabled) YooTheme.colors.theme.tint else YooTheme.colors.background.actionRipple
    VectorElement(painter, scaleIcon, color, backgroundColor, modifier)
}

/**
 * When enabled, this reverses the primary scheme: a tint-colored icon on a card-colored circle.
 */
@Composable
fun IconVectorPrimaryInverseLargeView(
    painter: Painter,
    modifier: Modifier = Modifier,
    scaleIcon: Boolean = false,
    enabled: Boolean = true,
) {
    val color = if (enabled) YooTheme.colors.theme.tint else YooTheme.colors.type.disable
    val backgroundColor = if (enabled) YooTheme.colors.background.card else YooTheme.colors.background.actionRippleInverse
    VectorElement(painter, scaleIcon, color, backgroundColor, modifier)
}

@Composable
private fun VectorElement(
    painter: Painter,
    scaleIcon: Boolean,
    color: Color,
    backgroundColor: Color,
    modifier: Modifier
) {
    // The caller's modifiers come first in the chain, before the fixed size and the circular
    // background.
    Box(
        modifier = modifier
            .size(YooTheme.dimens.iconViewLargeSize)
            .background(backgroundColor, CircleShape),
        contentAlignment = Alignment.TopStart
    ) {
        // Without scaleIcon, the Icon keeps its own default sizing.
        val sizeVector = if (scaleIcon) Modifier.size(YooTheme.dimens.iconViewLargeIconSize) else Modifier
        // align centers the icon and overrides the Box's TopStart alignment, and the null
        // description gives accessibility services no label.
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center).then(sizeVector),
            tint = color
        )
    }
}
