/*
 * Builds the 40 dp icon views that ListItem uses as left elements: vectors tinted on a colored
 * circle, cropped images, and short text on a circle. Each public view only picks foreground and
 * background colors from YooTheme by enabled and hands them to VectorElement, ImageElement or
 * ValueElement, which size and draw. Disabled vector and value views switch the foreground to
 * type.disable, except IconVectorFadeInverseView, which uses secondaryInverse; images fade to 0.3
 * alpha instead.
 */
package ru.evtatia.sdk.guiCompose.views.icons

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * Composable small icon views: a vector on a circle, an image, or a short value.
 */

@Composable
fun IconVectorView(painter: Painter, modifier: Modifier = Modifier, enabled: Boolean = true) =
    VectorElement(painter, if (enabled) YooTheme.colors.type.primary else YooTheme.colors.type.disable, Color.Transparent, modifier)

/**
 * Inverse icon on a tint circle; when disabled the circle becomes actionRipple.
 */
@Composable
fun IconVectorPrimaryView(painter: Painter, modifier: Modifier = Modifier, enabled: Boolean = true) =
    VectorElement(painter, if (enabled) YooTheme.colors.type.inverse else YooTheme.colors.type.disable,
        if (enabled) YooTheme.colors.theme.tint else YooTheme.colors.background.actionRipple, modifier)

/**
 * A faded tint icon on a tintGhost circle; disabled it uses the same pair as
 * IconVectorPrimaryView.
 */
@Composable
fun IconVectorFadeView(painter: Painter, modifier: Modifier = Modifier, enabled: Boolean = true) =
    VectorElement(painter, if (enabled) YooTheme.colors.theme.tintFade else YooTheme.colors.type.disable,
        if (enabled) YooTheme.colors.theme.tintGhost else YooTheme.colors.background.actionRipple, modifier)

/**
 * The background is the alert color at 10% opacity, made with copy rather than a separate token.
 */
@Composable
fun IconVectorAlertFadeView(painter: Painter, modifier: Modifier = Modifier, enabled: Boolean = true) =
    VectorElement(painter, if (enabled) YooTheme.colors.type.alert else YooTheme.colors.type.disable,
        if (enabled) YooTheme.colors.type.alert.copy(alpha = .1f) else YooTheme.colors.background.actionRipple, modifier)

/**
 * The background stays actionRippleInverse whether enabled or not; only the icon color changes.
 */
@Composable
fun IconVectorFadeInverseView(painter: Painter, modifier: Modifier = Modifier, enabled: Boolean = true) =
    VectorElement(painter, if (enabled) YooTheme.colors.type.inverse else YooTheme.colors.type.secondaryInverse,
        YooTheme.colors.background.actionRippleInverse, modifier)

/**
 * Clips to radiusS corners; IconImageRoundView clips to a full circle instead.
 */
@Composable
fun IconImageView(painter: Painter, modifier: Modifier = Modifier, enabled: Boolean = true) =
    ImageElement(painter, modifier.clip(RoundedCornerShape(YooTheme.dimens.radiusS)), enabled)

@Composable
fun IconImageRoundView(painter: Painter, modifier: Modifier = Modifier, enabled: Boolean = true) =
    ImageElement(painter, modifier.clip(CircleShape), enabled)

/**
 * The actionRipple circle stays the same whether enabled or not.
 */
@Composable
fun IconValueView(value: String, modifier: Modifier = Modifier, enabled: Boolean = true) =
    ValueElement(value, if (enabled) YooTheme.colors.type.primary else YooTheme.colors.type.disable, YooTheme.colors.background.actionRipple, modifier)

@Composable
fun IconValuePrimaryView(value: String, modifier: Modifier = Modifier, enabled: Boolean = true) =
    ValueElement(value, if (enabled) YooTheme.colors.type.inverse else YooTheme.colors.type.disable,
        if (enabled) YooTheme.colors.theme.tint else YooTheme.colors.background.actionRipple, modifier)

@Composable
fun IconValueFadeView(value: String, modifier: Modifier = Modifier, enabled: Boolean = true) =
    ValueElement(value, if (enabled) YooTheme.colors.theme.tint else YooTheme.colors.type.disable,
        if (enabled) YooTheme.colors.theme.tintGhost else YooTheme.colors.background.actionRipple, modifier)

@Composable
private fun VectorElement(painter: Painter, color: Color, backgroundColor: Color, modifier: Modifier) {
    // The circle is iconViewSize and the 24 dp icon sits centered in it, leaving 8 dp of
    // background on each side.
    Box(
        modifier = modifier.size(YooTheme.dimens.iconViewSize).background(backgroundColor, CircleShape),
        contentAlignment = Alignment.Center
    ) {
        Icon(painter = painter, contentDescription = null, modifier = Modifier.size(YooTheme.dimens.iconViewIconSize), tint = color)
    }
}

@Composable
private fun ImageElement(painter: Painter, modifier: Modifier, enabled: Boolean) {
    // Disabled images are drawn at 0.3 alpha rather than recolored, and Crop fills the square
    // without distortion, cutting off what falls outside.
    Image(
        painter = painter,
        contentDescription = null,
        modifier = modifier.size(YooTheme.dimens.iconViewSize).alpha(if (enabled) 1f else .3f),
        contentScale = ContentScale.Crop
    )
}

@Composable
private fun ValueElement(value: String, color: Color, backgroundColor: Color, modifier: Modifier) {
    Box(
        modifier = modifier.size(YooTheme.dimens.iconViewSize).background(backgroundColor, CircleShape),
        contentAlignment = Alignment.Center
    ) {
        // maxLines = 1 keeps the value on one line inside the circle; longer text is cut, not
        // wrapped.
        Text(text = value, color = color, maxLines = 1, style = YooTheme.typography.bodyMedium)
    }
}
