/*
 * Provides the shared building blocks for headline rows: a full-width, optionally clickable
 * container with wrapping text, plus small right-side elements (a text action, a secondary action,
 * an icon and a chip tag). Headline lays out its text in a Row and calls rightElement with that
 * RowScope, so RowScope helpers like HeadlineAction and HeadlineTag can align to the text's first
 * baseline. After each layout, Headline reports half the row width in dp through onRightWidth, and
 * the helpers each take a maxWidth Dp.
 */
package ru.evtatia.sdk.guiCompose.views.headlines

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp

import ru.evtatia.sdk.guiCompose.theme.RippleTheme
import ru.evtatia.sdk.guiCompose.theme.RippleType
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.chips.ChipViewStyle
import ru.evtatia.sdk.guiCompose.views.chips.ChipView

/**
 * Share of the measured row width reported to onRightWidth; 0.5 means half.
 */
private const val rightElementWidthPercent = .5f

@Composable
internal fun Headline(
    text: String,
    modifier: Modifier,
    maxLines: Int,
    textColor: Color,
    textStyle: TextStyle,
    minHeight: Dp,
    paddingTop: Dp,
    paddingBottom: Dp,
    onClick: (() -> Unit)? = null,
    onRightWidth: (Float) -> Unit = {},
    rightElement: (@Composable RowScope.() -> Unit)? = null
) {

    // Pixels per dp, used to turn the measured pixel width into dp before it is reported.
    val density = LocalDensity.current.density

    // Gives the ripple() indication in the clickable below the colored ripple style.
    RippleTheme(rippleType = RippleType.Colored) {

        // The clickable comes before the horizontal padding, so the ripple and touch area cover
        // the full width. The click lambda is remembered per onClick, and clicks are disabled when
        // onClick is null. BottomCenter places the row at the bottom when minHeight is taller than
        // the content.
        Box(
            modifier = modifier
                .testTag("Headline.root")
                .fillMaxWidth()
                .heightIn(min = minHeight)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    onClick = remember(onClick) { { onClick?.invoke() } },
                    enabled = onClick != null
                )
                .padding(
                    start = YooTheme.dimens.spaceM,
                    end = YooTheme.dimens.spaceM,
                ),
            contentAlignment = Alignment.BottomCenter
        ) {
            // The callback runs after every placement. For example, a 720 px row at density 2.0
            // gives 720 / 2.0 * 0.5 = 180 dp.
            Row(
                modifier = Modifier
                    .padding(top = paddingTop)
                    // reports the right element's share of the row width in dp
                    .onGloballyPositioned { onRightWidth(it.size.width / density * rightElementWidthPercent) },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // weight(1f) lets the text fill whatever width the right element leaves, because
                // weighted children are measured after unweighted ones. FirstBaseline alignment
                // keeps the first line level with baseline-aligned right elements.
                Text(
                    text = text,
                    modifier = Modifier
                        .testTag("Headline.text")
                        .weight(1f)
                        .padding(bottom = paddingBottom)
                        .alignBy(FirstBaseline),
                    color = textColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = maxLines,
                    style = textStyle
                )
                // Called with the Row's scope as receiver, so the element can use weight and
                // alignBy.
                if (rightElement != null) {
                    rightElement(this)
                }
            }
        }
    }
}

/**
 * Single-line, ellipsized action text capped at maxWidth and aligned to the headline's first
 * baseline. It shows no ripple on click.
 */
@Composable
internal fun RowScope.HeadlineAction(
    action: String,
    color: Color,
    maxWidth: Dp,
    onClick: () -> Unit
) {
    Text(
        text = action,
        modifier = Modifier
            .testTag("Headline.action")
            .padding(start = YooTheme.dimens.spaceM)
            .widthIn(max = maxWidth)
            .alignBy(FirstBaseline)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            ),
        color = color,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = YooTheme.typography.bodyMedium,
    )
}

/**
 * Same as HeadlineAction but without RowScope or baseline alignment, so it can be placed outside
 * the headline Row and follows its container's alignment.
 */
@Composable
internal fun HeadlineSecondaryAction(
    action: String,
    color: Color,
    maxWidth: Dp,
    onClick: () -> Unit
) {
    Text(
        text = action,
        modifier = Modifier
            .testTag("Headline.action")
            .padding(start = YooTheme.dimens.spaceM)
            .widthIn(max = maxWidth)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            ),
        color = color,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = YooTheme.typography.bodyMedium,
    )
}

/**
 * Clickable tinted icon with no content description and no click indication. It is not
 * baseline-aligned.
 */
@Composable
internal fun HeadlineIcon(painter: Painter, tint: Color, onClick: () -> Unit) {
    Icon(
        painter = painter,
        contentDescription = null,
        modifier = Modifier
            .testTag("Headline.icon")
            .padding(start = YooTheme.dimens.spaceM)
            .clickable(interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick),
        tint = tint
    )
}

/**
 * Wraps a tint-style ChipView in a Box that is capped at maxWidth and baseline-aligned within the
 * headline Row.
 */
@Composable
internal fun RowScope.HeadlineTag(
    value: String, maxWidth: Dp,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .padding(start = YooTheme.dimens.spaceM)
            .widthIn(max = maxWidth)
            .alignBy(FirstBaseline),
        contentAlignment = Alignment.Center
    ) {
        ChipView(value = value,
            onClick = onClick,
            style = ChipViewStyle.Tint)
    }
}
