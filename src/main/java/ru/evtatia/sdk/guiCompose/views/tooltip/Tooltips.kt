/*
 * Shows a tooltip popup above or below an anchor rectangle, with an arrow aimed at the anchor's
 * centre. Each public view keeps an arrow offset in remembered state and gives PopupTooltip a
 * callback that writes it. When the popup is positioned, the position provider computes the
 * popup's top-left corner with calculateOffset and the arrow shift with calculateArrowOffset, both
 * in pixels. The shift is converted to dp and passed into TooltipContent, which stacks the bubble
 * and the arrow in an order set by the direction. The public views differ only in background
 * colour, outside-click dismissal and an optional action row.
 */
package ru.evtatia.sdk.guiCompose.views.tooltip

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties

import kotlin.math.roundToInt

import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * Inverse-coloured tooltip that always closes on an outside click. arrowOffset starts at 0.dp, so
 * the arrow stays centred until the popup has been positioned once.
 */
@Composable
fun TooltipDefaultView(
    message: String,
    onDismissRequest: () -> Unit,
    anchorBounds: Rect,
    direction: TooltipDirection,
    modifier: Modifier = Modifier,
) {
    var arrowOffset: Dp by remember { mutableStateOf(0.dp) }
    PopupTooltip(
        anchor = anchorBounds,
        direction = direction,
        dismissOnClickOutside = true,
        onDismissRequest = onDismissRequest,
        onArrowOffset = { arrowOffset = it },
    ) {
        TooltipContent(
            modifier = modifier,
            message = message,
            contentColor = YooTheme.colors.type.inverse,
            backgroundColor = YooTheme.colors.background.inverse,
            direction = direction,
            offsetX = arrowOffset,
        )
    }
}

/**
 * Same as the default view, except that the background is the theme tint.
 */
@Composable
fun TooltipOnboardingView(
    message: String,
    onDismissRequest: () -> Unit,
    anchorBounds: Rect,
    direction: TooltipDirection,
    modifier: Modifier = Modifier,
) {
    var arrowOffset: Dp by remember { mutableStateOf(0.dp) }
    PopupTooltip(
        anchor = anchorBounds,
        direction = direction,
        dismissOnClickOutside = true,
        onDismissRequest = onDismissRequest,
        onArrowOffset = { arrowOffset = it },
    ) {
        TooltipContent(
            modifier = modifier,
            message = message,
            contentColor = YooTheme.colors.type.inverse,
            backgroundColor = YooTheme.colors.theme.tint,
            direction = direction,
            offsetX = arrowOffset,
        )
    }
}

/**
 * Tint-coloured tooltip with an action row under the message. A tap anywhere on the tooltip calls
 * onActionClick. Outside clicks dismiss it only when dismissOnClickOutside is set, and it is off
 * by default.
 */
@Composable
fun TooltipOnboardingActionView(
    message: String,
    action: String,
    onActionClick: () -> Unit,
    onDismissRequest: () -> Unit,
    anchorBounds: Rect,
    direction: TooltipDirection,
    modifier: Modifier = Modifier,
    dismissOnClickOutside: Boolean = false,
) {
    var arrowOffset: Dp by remember { mutableStateOf(0.dp) }
    PopupTooltip(
        anchor = anchorBounds,
        direction = direction,
        dismissOnClickOutside = dismissOnClickOutside,
        onDismissRequest = onDismissRequest,
        onArrowOffset = { arrowOffset = it },
    ) {
        TooltipContent(
            modifier = modifier,
            message = message,
            contentColor = YooTheme.colors.type.inverse,
            backgroundColor = YooTheme.colors.theme.tint,
            direction = direction,
            offsetX = arrowOffset,
            onClick = onActionClick,
            action = { TooltipOnboardingActionContent(action = action) },
        )
    }
}

/**
 * Both computations use the caller's anchor Rect, not the provider's own anchorBounds parameter.
 * So anchor must be in the same window pixel space as windowSize.
 */
@Composable
private fun PopupTooltip(
    anchor: Rect,
    direction: TooltipDirection,
    dismissOnClickOutside: Boolean,
    onDismissRequest: () -> Unit,
    onArrowOffset: (Dp) -> Unit,
    content: @Composable () -> Unit,
) {
    val density = LocalDensity.current
    // Converts the padding dimension from dp to pixels so it can be compared with pixel sizes. For
    // example, 16.dp at density 2 gives 32 px.
    val minHorizontalPadding = YooTheme.dimens.tooltipMinHorizontalPadding.value * density.density
    Popup(
        popupPositionProvider = object : PopupPositionProvider {
            override fun calculatePosition(
                anchorBounds: IntRect,
                windowSize: IntSize,
                layoutDirection: LayoutDirection,
                popupContentSize: IntSize
            ): IntOffset {
                // The arrow shift comes out in pixels, and dividing by density turns it back into
                // dp for Modifier.offset. Writing it into the caller's state recomposes the
                // content with the arrow moved.
                onArrowOffset(
                    calculateArrowOffset(
                        anchorBounds = anchor,
                        tooltipSize = popupContentSize,
                        screenSize = windowSize,
                        minHorizontalPadding = minHorizontalPadding,
                    ).div(density.density).dp
                )
                return calculateOffset(
                    direction = direction,
                    anchorBounds = anchor,
                    tooltipSize = popupContentSize,
                    screenSize = windowSize,
                    minHorizontalPadding = minHorizontalPadding,
                )
            }
        },
        onDismissRequest = onDismissRequest,
        properties = PopupProperties(
            dismissOnClickOutside = dismissOnClickOutside,
        ),
        content = content,
    )
}

@Composable
private fun TooltipContent(
    modifier: Modifier,
    message: String,
    contentColor: Color,
    backgroundColor: Color,
    direction: TooltipDirection,
    offsetX: Dp,
    onClick: () -> Unit = {},
    action: @Composable (() -> Unit)? = null,
) {
    // The arrow is a background-filled spacer clipped by TooltipArrowShape. The parent column
    // centres it, and offsetX moves it left when negative or right when positive.
    val arrow: @Composable () -> Unit = {
        Spacer(
            modifier = Modifier
                .offset(x = offsetX)
                .size(
                    width = YooTheme.dimens.tooltipArrowWidth,
                    height = YooTheme.dimens.tooltipArrowHeight
                )
                .clip(TooltipArrowShape(direction = direction))
                .background(backgroundColor)
        )
    }
    // The bubble is width-bounded by the theme's min and max, has rounded corners and uses the
    // same background as the arrow, so the two read as one shape.
    val content: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .widthIn(
                    min = YooTheme.dimens.tooltipMinWidth,
                    max = YooTheme.dimens.tooltipMaxWidth
                )
                .clip(shape = RoundedCornerShape(YooTheme.dimens.spaceXS))
                .background(backgroundColor)
                .padding(horizontal = YooTheme.dimens.spaceS, vertical = YooTheme.dimens.spaceXS),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = message,
                modifier = Modifier
                    .testTag("Tooltip.message")
                    .align(Alignment.Start),
                color = contentColor,
                textAlign = TextAlign.Center,
                style = YooTheme.typography.caption1,
            )
            // Optional action slot, rendered under the message.
            action?.invoke()
        }
    }
    // Clicks on the whole tooltip go to onClick with no ripple. For views without an action,
    // onClick is the empty default.
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier = modifier
            .testTag("Tooltip.root")
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Top places the bubble above its arrow, so the arrow sits between the bubble and the
        // anchor below it. Bottom reverses the order.
        when (direction) {
            TooltipDirection.Top -> {
                content()
                arrow()
            }

            TooltipDirection.Bottom -> {
                arrow()
                content()
            }

            else -> Unit
        }
    }
}

/**
 *     +-------------------+
 *     |  Tooltip content  |  -> tooltipSize.height
 *     +-------------------+
 *     ^
 *     |
 *     +-----------------+
 *     | +------------+  |
 *     | |   Button   |  | -> anchorBounds.height
 *     | +------------+  |
 *     +-----------------+
 */
private fun calculateOffset(
    direction: TooltipDirection,
    anchorBounds: Rect,
    tooltipSize: IntSize,
    screenSize: IntSize,
    minHorizontalPadding: Float,
): IntOffset {
    // Centres the tooltip horizontally on the anchor. Top puts its bottom edge on the anchor's
    // top, and Bottom puts its top edge on the anchor's bottom.
    val position: Offset = when (direction) {
        TooltipDirection.Top -> {
            val x = anchorBounds.center.x - tooltipSize.width / 2f
            val y = anchorBounds.top - tooltipSize.height
            Offset(x, y)
        }

        TooltipDirection.Bottom -> {
            val x = anchorBounds.center.x - tooltipSize.width / 2f
            val y = anchorBounds.bottom
            Offset(x, y)
        }
    }
    // Keeps the left edge at least minHorizontalPadding from the screen edge. Example: anchor
    // centre 100, width 300 and padding 16 give x = -50, which is raised to 16.
    val x = if (position.x > minHorizontalPadding) position.x else minHorizontalPadding
    return IntOffset(
        x = if (x + tooltipSize.width < screenSize.width) {
            x.roundToInt()
        } else {
            (screenSize.width - tooltipSize.width - minHorizontalPadding).roundToInt()
        },
        y = position.y.roundToInt(),
    )
}

/**
 * Returns how far, in pixels, the arrow must move from the tooltip's centre to stay over the
 * anchor centre after calculateOffset has shifted the tooltip onto the screen. Its branches mirror
 * that clamping.
 */
private fun calculateArrowOffset(
    anchorBounds: Rect,
    tooltipSize: IntSize,
    screenSize: IntSize,
    minHorizontalPadding: Float,
): Float {
    return when {
        // A tooltip no wider than its anchor keeps the arrow centred, even near a screen edge.
        tooltipSize.width <= anchorBounds.width -> {
            // no offset
            0f
        }
        // Left clamp: centre 100, width 300 and padding 16 give 100 - 150 - 16 = -66. The tooltip
        // starts at 16, so its centre is 166, and 166 - 66 = 100 puts the arrow on the anchor.
        anchorBounds.center.x - tooltipSize.width / 2f < minHorizontalPadding -> {
            anchorBounds.center.x - tooltipSize.width / 2f - minHorizontalPadding
        }
        // Right clamp: centre 1000, width 300, screen 1080 and padding 16 give 86. The tooltip
        // starts at 764, its centre is 914, and 914 + 86 = 1000 puts the arrow on the anchor.
        anchorBounds.center.x + tooltipSize.width / 2f > screenSize.width -> {
            anchorBounds.center.x + tooltipSize.width / 2f - screenSize.width + minHorizontalPadding
        }
        else -> 0f
    }
}
