/*
 * Draws a tip banner: a full-width rounded card of fixed height with an optional leading element
 * and a message of up to two lines, where the whole card is one tap target. Each public Tip*View
 * wrapper only chooses the theme colors, a ripple type and one icon composable. It then forwards
 * everything to Tip, or, for the double-image variant, to TipDoubleImage, which adds a trailing
 * element with its own click handler. The single enabled flag is passed to the icon and to the
 * card, so one value controls the icon, the card click and the message color together. All sizes,
 * spacing and colors come from YooTheme at composition time.
 */
package ru.evtatia.sdk.guiCompose.views.tips

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.evtatia.sdk.guiCompose.theme.RippleTheme
import ru.evtatia.sdk.guiCompose.theme.RippleType
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.icons.IconImageRoundView
import ru.evtatia.sdk.guiCompose.views.icons.IconImageView
import ru.evtatia.sdk.guiCompose.views.icons.IconValueFadeView
import ru.evtatia.sdk.guiCompose.views.icons.IconValuePrimaryView
import ru.evtatia.sdk.guiCompose.views.icons.IconValueView
import ru.evtatia.sdk.guiCompose.views.icons.IconVectorAlertFadeView
import ru.evtatia.sdk.guiCompose.views.icons.IconVectorFadeInverseView
import ru.evtatia.sdk.guiCompose.views.icons.IconVectorFadeView
import ru.evtatia.sdk.guiCompose.views.icons.IconVectorPrimaryView
import ru.evtatia.sdk.guiCompose.views.icons.IconVectorView

/**
 * Card tip with primary text on the card background. When painter is null, leftElement becomes
 * null, so Tip draws neither an icon nor the spacer after it, and the message starts right at the
 * inner padding.
 */
@Composable
public fun TipVectorPrimaryView(
    message: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    enabled: Boolean = true,
    withShadow: Boolean = true,
    onClick: () -> Unit = {}
) {
    // rippleType is not passed, so Tip's default RippleType.Colored applies, as in every light
    // card variant below.
    Tip(
        modifier = modifier,
        message = message,
        enabled = enabled,
        withShadow = withShadow,
        onClick = onClick,
        messageColor = YooTheme.colors.type.primary,
        messageDisableColor = YooTheme.colors.type.disable,
        backgroundColor = YooTheme.colors.background.card,
        leftElement = if (painter != null) {
            { IconVectorPrimaryView(painter, enabled = enabled) }
        } else null
    )
}

/**
 * Identical to TipVectorPrimaryView except for the leading icon composable. The message, disabled
 * and background colors are the same.
 */
@Composable
public fun TipVectorFadeView(
    message: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    enabled: Boolean = true,
    withShadow: Boolean = true,
    onClick: () -> Unit = {}
) {
    Tip(
        modifier = modifier,
        message = message,
        enabled = enabled,
        withShadow = withShadow,
        onClick = onClick,
        messageColor = YooTheme.colors.type.primary,
        messageDisableColor = YooTheme.colors.type.disable,
        backgroundColor = YooTheme.colors.background.card,
        leftElement = if (painter != null) {
            { IconVectorFadeView(painter, enabled = enabled) }
        } else null
    )
}

/**
 * Only the icon composable differs from the other card tips. The message still uses the plain
 * primary type color.
 */
@Composable
public fun TipVectorAlertFadeView(
    message: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    enabled: Boolean = true,
    withShadow: Boolean = true,
    onClick: () -> Unit = {}
) {
    Tip(
        modifier = modifier,
        message = message,
        enabled = enabled,
        withShadow = withShadow,
        onClick = onClick,
        messageColor = YooTheme.colors.type.primary,
        messageDisableColor = YooTheme.colors.type.disable,
        backgroundColor = YooTheme.colors.background.card,
        leftElement = if (painter != null) {
            { IconVectorAlertFadeView(painter, enabled = enabled) }
        } else null
    )
}

@Composable
public fun TipVectorView(
    message: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    enabled: Boolean = true,
    withShadow: Boolean = true,
    onClick: () -> Unit = {}
) {
    Tip(
        modifier = modifier,
        message = message,
        enabled = enabled,
        withShadow = withShadow,
        onClick = onClick,
        messageColor = YooTheme.colors.type.primary,
        messageDisableColor = YooTheme.colors.type.disable,
        backgroundColor = YooTheme.colors.background.card,
        leftElement = if (painter != null) {
            { IconVectorView(painter, enabled = enabled) }
        } else null
    )
}

/**
 * Image variants follow the same null rule: a null painter removes the icon slot entirely rather
 * than leaving an empty gap.
 */
@Composable
public fun TipImageRoundView(
    message: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    enabled: Boolean = true,
    withShadow: Boolean = true,
    onClick: () -> Unit = {}
) {
    Tip(
        modifier = modifier,
        message = message,
        enabled = enabled,
        withShadow = withShadow,
        onClick = onClick,
        messageColor = YooTheme.colors.type.primary,
        messageDisableColor = YooTheme.colors.type.disable,
        backgroundColor = YooTheme.colors.background.card,
        leftElement = if (painter != null) {
            { IconImageRoundView(painter, enabled = enabled) }
        } else null
    )
}

@Composable
public fun TipImageView(
    message: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    enabled: Boolean = true,
    withShadow: Boolean = true,
    onClick: () -> Unit = {}
) {
    Tip(
        modifier = modifier,
        message = message,
        enabled = enabled,
        withShadow = withShadow,
        onClick = onClick,
        messageColor = YooTheme.colors.type.primary,
        messageDisableColor = YooTheme.colors.type.disable,
        backgroundColor = YooTheme.colors.background.card,
        leftElement = if (painter != null) {
            { IconImageView(painter, enabled = enabled) }
        } else null
    )
}

/**
 * Value variants take a string instead of a painter. Only a null value removes the leading
 * element; any non-null string is handed to the icon composable as is.
 */
@Composable
public fun TipValuePrimaryView(
    message: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    enabled: Boolean = true,
    withShadow: Boolean = true,
    onClick: () -> Unit = {}
) {
    Tip(
        modifier = modifier,
        message = message,
        enabled = enabled,
        withShadow = withShadow,
        onClick = onClick,
        messageColor = YooTheme.colors.type.primary,
        messageDisableColor = YooTheme.colors.type.disable,
        backgroundColor = YooTheme.colors.background.card,
        leftElement = if (value != null) {
            { IconValuePrimaryView(value = value, enabled = enabled) }
        } else null
    )
}

@Composable
public fun TipValueFadeView(
    message: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    enabled: Boolean = true,
    withShadow: Boolean = true,
    onClick: () -> Unit = {}
) {
    Tip(
        modifier = modifier,
        message = message,
        enabled = enabled,
        withShadow = withShadow,
        onClick = onClick,
        messageColor = YooTheme.colors.type.primary,
        messageDisableColor = YooTheme.colors.type.disable,
        backgroundColor = YooTheme.colors.background.card,
        leftElement = if (value != null) {
            { IconValueFadeView(value = value, enabled = enabled) }
        } else null
    )
}

@Composable
public fun TipValueView(
    message: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    enabled: Boolean = true,
    withShadow: Boolean = true,
    onClick: () -> Unit = {}
) {
    Tip(
        modifier = modifier,
        message = message,
        enabled = enabled,
        withShadow = withShadow,
        onClick = onClick,
        messageColor = YooTheme.colors.type.primary,
        messageDisableColor = YooTheme.colors.type.disable,
        backgroundColor = YooTheme.colors.background.card,
        leftElement = if (value != null) {
            { IconValueView(value = value, enabled = enabled) }
        } else null
    )
}

/**
 * Reverses the palette: inverse text on the theme tint background, with RippleType.Inverse handed
 * to RippleTheme. The disabled text color is taken from background.actionRippleInverse rather than
 * from a type color.
 */
@Composable
public fun TipMarketingView(
    message: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    enabled: Boolean = true,
    withShadow: Boolean = true,
    onClick: () -> Unit = {}
) {
    Tip(
        modifier = modifier,
        message = message,
        enabled = enabled,
        withShadow = withShadow,
        onClick = onClick,
        messageColor = YooTheme.colors.type.inverse,
        messageDisableColor = YooTheme.colors.background.actionRippleInverse,
        backgroundColor = YooTheme.colors.theme.tint,
        rippleType = RippleType.Inverse,
        leftElement = if (painter != null) {
            { IconVectorFadeInverseView(painter, enabled = enabled) }
        } else null
    )
}

/**
 * This is the only variant with a trailing element, and a null rightPainter removes it together
 * with its spacer. onRightElementClick defaults to a no-op rather than null, so a shown right icon
 * always gets its own clickable, and taps on it go to that handler instead of onClick. The left
 * icon uses the inverse fade style and the right one the plain fade style.
 */
@Composable
public fun TipMarketingDoubleImageView(
    message: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    rightPainter: Painter? = null,
    enabled: Boolean = true,
    withShadow: Boolean = true,
    onClick: () -> Unit = {},
    onRightElementClick: () -> Unit = {}
) {
    TipDoubleImage(
        modifier = modifier,
        message = message,
        enabled = enabled,
        withShadow = withShadow,
        onClick = onClick,
        onRightElementClick = onRightElementClick,
        messageColor = YooTheme.colors.type.inverse,
        messageDisableColor = YooTheme.colors.background.actionRippleInverse,
        backgroundColor = YooTheme.colors.theme.tint,
        rippleType = RippleType.Inverse,
        leftElement = if (painter != null) {
            { IconVectorFadeInverseView(painter, enabled = enabled) }
        } else null,
        rightElement = if (rightPainter != null) {
            { IconVectorFadeView(rightPainter, enabled = enabled) }
        } else null
    )
}

/**
 * Same inverse text and ripple as TipMarketingView, but the background is background.cardInverse
 * instead of the theme tint.
 */
@Composable
public fun TipVectorFadeInverseView(
    message: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    enabled: Boolean = true,
    withShadow: Boolean = true,
    onClick: () -> Unit = {}
) {
    Tip(
        modifier = modifier,
        message = message,
        enabled = enabled,
        withShadow = withShadow,
        onClick = onClick,
        messageColor = YooTheme.colors.type.inverse,
        messageDisableColor = YooTheme.colors.background.actionRippleInverse,
        backgroundColor = YooTheme.colors.background.cardInverse,
        rippleType = RippleType.Inverse,
        leftElement = if (painter != null) {
            { IconVectorFadeInverseView(painter, enabled = enabled) }
        } else null
    )
}

/**
 * Shared renderer for the single-element tips, and callers must supply every color. enabled both
 * gates onClick and picks messageDisableColor over messageColor. The Text has no weight, so a
 * short message takes only its own width, and the rest of the row stays blank but still clickable.
 */
@Composable
public fun Tip(
    message: String,
    modifier: Modifier,
    leftElement: (@Composable () -> Unit)?,
    enabled: Boolean,
    withShadow: Boolean,
    messageColor: Color,
    messageDisableColor: Color,
    backgroundColor: Color,
    rippleType: RippleType = RippleType.Colored,
    onClick: () -> Unit
) {
    // The row, including the ripple() indication created in clickable, is composed inside
    // RippleTheme. This lets rippleType affect this card's press feedback.
    RippleTheme(rippleType) {
        // With withShadow false, elevation is 0.dp, so shadow() draws nothing, but the clip below
        // still rounds the card.
        val elevation = if (withShadow) YooTheme.dimens.elevationDefault else 0.dp
        // Modifier order matters. The first padding is an outer margin, so the shadow is drawn
        // inside it. shadow comes before clip so the shadow is not clipped away, and clip comes
        // before background and clickable so both the fill and the ripple keep the rounded shape.
        // The last padding sits inside the clickable area, so the edges still react to taps.
        Row(
            modifier = modifier
                .testTag("Tip.root")
                .fillMaxWidth()
                .padding(horizontal = YooTheme.dimens.spaceM)
                .height(YooTheme.dimens.tipHeight)
                .shadow(elevation = elevation, shape = RoundedCornerShape(YooTheme.dimens.radiusTip))
                .clip(RoundedCornerShape(YooTheme.dimens.radiusTip))
                .background(backgroundColor)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    enabled = enabled,
                    onClick = onClick,
                )
                .padding(horizontal = YooTheme.dimens.spaceM),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The spacer lives inside the null check, so an icon-less tip has no extra leading
            // gap.
            if (leftElement != null) {
                leftElement()
                Spacer(modifier = Modifier.width(YooTheme.dimens.spaceM))
            }
            // The height is fixed at tipHeight, so text longer than two lines is cut with an
            // ellipsis instead of growing the card. The "Tip.message" tag is what tests look for.
            Text(
                text = message,
                modifier = Modifier.testTag("Tip.message"),
                color = if (enabled) messageColor else messageDisableColor,
                style = YooTheme.typography.bodyMedium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }
}

/**
 * Same card as Tip, plus an optional trailing element. The row click and the trailing click share
 * one enabled flag, so disabling the tip disables both. Passing null for onRightElementClick
 * leaves the trailing element without its own clickable.
 */
@Composable
public fun TipDoubleImage(
    message: String,
    modifier: Modifier,
    leftElement: (@Composable () -> Unit)?,
    rightElement: (@Composable () -> Unit)?,
    enabled: Boolean,
    withShadow: Boolean,
    messageColor: Color,
    messageDisableColor: Color,
    backgroundColor: Color,
    rippleType: RippleType = RippleType.Colored,
    onClick: () -> Unit,
    onRightElementClick: (() -> Unit)?
) {
    RippleTheme(rippleType) {
        // The elevation and modifier chain repeat Tip's exactly. Changing one without the other
        // makes the two tip kinds look different side by side.
        val elevation = if (withShadow) YooTheme.dimens.elevationDefault else 0.dp
        // The test tags are the same as in Tip, so a test finding "Tip.root" or "Tip.message"
        // cannot tell which of the two composables drew it.
        Row(
            modifier = modifier
                .testTag("Tip.root")
                .fillMaxWidth()
                .padding(horizontal = YooTheme.dimens.spaceM)
                .height(YooTheme.dimens.tipHeight)
                .shadow(elevation = elevation, shape = RoundedCornerShape(YooTheme.dimens.radiusTip))
                .clip(RoundedCornerShape(YooTheme.dimens.radiusTip))
                .background(backgroundColor)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    enabled = enabled,
                    onClick = onClick,
                )
                .padding(horizontal = YooTheme.dimens.spaceM),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (leftElement != null) {
                leftElement()
                Spacer(modifier = Modifier.width(YooTheme.dimens.spaceM))
            }
            // weight(1f) makes the Row measure the unweighted icon, spacers and trailing Box first
            // and give the message whatever width is left. For example, in a 300 dp inner row with
            // 24 dp icons and 16 dp spacers, the text gets 300 - 24 - 16 - 16 - 24 = 220 dp. The
            // trailing element is therefore pushed to the right edge and is never squeezed by a
            // long message.
            Text(
                text = message,
                modifier = Modifier
                    .testTag("Tip.message")
                    .weight(1f),
                color = if (enabled) messageColor else messageDisableColor,
                style = YooTheme.typography.bodyMedium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            // As on the left, the gap before the trailing element is added only when that element
            // exists.
            if (rightElement != null) {
                Spacer(modifier = Modifier.width(YooTheme.dimens.spaceM))
                // The Box centers the trailing element and, when a handler is given, adds a tap
                // target separate from the row.
                Box(
                    modifier = Modifier.then(
                        if (onRightElementClick != null) {
                            // indication = null gives the trailing element no ripple of its own.
                            // Its interaction source is remembered separately from the row's, so
                            // pressing it does not show the row's press state.
                            Modifier.clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                enabled = enabled,
                                onClick = onRightElementClick,
                            )
                        } else Modifier
                    ),
                    contentAlignment = Alignment.Center
                ) {
                    // The trailing element gets enabled from the wrapper, so its look follows the
                    // same flag that gates its clickable.
                    rightElement()
                }
            }
        }
    }
}
