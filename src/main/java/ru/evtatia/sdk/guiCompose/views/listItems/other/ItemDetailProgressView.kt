/*
 * Renders a clickable list row with a one-line title, a trailing value slot, a horizontal progress
 * bar, and an optional subtitle and divider. ItemDetailProgressView fills the value slot with
 * single-line text and passes everything else on to ItemProgressView. After layout,
 * ItemProgressView measures the title row and the bar track and stores their widths in remembered
 * state. On recomposition it uses those widths to cap the value slot and to size the filled part
 * of the bar. Until the first measurement arrives, both widths hold Float.MAX_VALUE.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.other

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.evtatia.sdk.guiCompose.theme.RippleTheme
import ru.evtatia.sdk.guiCompose.theme.RippleType
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItemDivider

/**
 * Puts the value string into the slot on one line, ellipsized if too long, and forwards every
 * other argument unchanged.
 */
@Composable
fun ItemDetailProgressView(
    title: String,
    value: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    progress: Float = 0f,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {}
) {
    ItemProgressView(
        title = title,
        modifier = modifier,
        subtitle = subtitle,
        progress = progress,
        hasDivider = hasDivider,
        onClick = onClick,
    ) {
        Text(
            modifier = Modifier.testTag("ItemProgressView.value"),
            text = value,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = YooTheme.typography.bodyMedium
        )
    }
}

/**
 * value is drawn inside a box that is aligned to the top end of the title row.
 */
@Composable
fun ItemProgressView(
    title: String,
    modifier: Modifier,
    subtitle: String? = null,
    progress: Float = 0f,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
    value: @Composable BoxScope.() -> Unit,
) {
    // Holds the title row's width in dp. Because it starts at Float.MAX_VALUE, the value box is
    // effectively unbounded until the row reports its size.
    val textMaxWidth = remember { mutableStateOf(Float.MAX_VALUE) }
    // Holds the track width in dp. The filled spacer's width is progress multiplied by this value.
    val progressWidth = remember { mutableStateOf(Float.MAX_VALUE) }
    // Used to turn pixel sizes from LayoutCoordinates into dp. For example, a 720 px track at
    // density 2.0 stores 360 dp.
    val density = LocalDensity.current.density
    // The clickable's ripple inside this block uses the Colored ripple type.
    RippleTheme(RippleType.Colored) {
        // Padding comes after clickable, so the ripple and the touch area cover the padded space
        // too. Only start padding is set here; the inner column adds top, end and bottom padding.
        Box(
            modifier.testTag("ItemProgressView.root")
                .fillMaxWidth()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    onClick = onClick
                )
                .padding(start = YooTheme.dimens.spaceM)
                .requiredHeightIn(min = YooTheme.dimens.listItemDefaultSize),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                Modifier.padding(
                    top = YooTheme.dimens.spaceM,
                    end = YooTheme.dimens.spaceM,
                    bottom = YooTheme.dimens.spaceM
                ).fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Measured widths are stored in dp
                Row(
                    Modifier.onGloballyPositioned(remember(textMaxWidth, density) {
                        { coordinates: LayoutCoordinates ->
                            textMaxWidth.value = coordinates.size.width / density
                        }
                    }),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // With weight(1f), the title is measured after the value box and takes only
                    // the space left over. A long title is therefore ellipsized instead of pushing
                    // the value out of the row.
                    Text(
                        modifier = Modifier
                            .testTag("ItemProgressView.title")
                            .weight(1f),
                        text = title,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1,
                        style = YooTheme.typography.bodyMedium,
                    )
                    // The maximum width is the title row's measured width from the previous layout
                    // pass, converted back from the dp stored in state.
                    Box(
                        modifier = Modifier
                            .widthIn(max = textMaxWidth.value.dp)
                            .padding(start = YooTheme.dimens.spaceXS),
                        contentAlignment = Alignment.TopEnd,
                    ) {
                        value()
                    }
                }
                // This is the track, filled with the border colour. Its measured width is written
                // to progressWidth after each placement, which recomposes the fill.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = YooTheme.dimens.spaceS)
                        .height(YooTheme.dimens.progressHeight)
                        .background(YooTheme.colors.background.border)
                        .onGloballyPositioned(
                            remember(progressWidth, density) {
                                { coordinates: LayoutCoordinates ->
                                    progressWidth.value = coordinates.size.width / density
                                }
                            }),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The fill starts at the track's left edge. For example, progress 0.25 on a
                    // 360 dp track gives a 90 dp fill, and progress 0 gives zero width even while
                    // the track width is still Float.MAX_VALUE.
                    Spacer(
                        Modifier
                            .width((progress * progressWidth.value).dp)
                            .height(YooTheme.dimens.progressHeight)
                            .background(YooTheme.colors.theme.tint)
                    )
                }
                // The subtitle line appears only for non-null text. An empty string still adds the
                // padded line.
                if (subtitle != null) {
                    Text(
                        modifier = Modifier
                            .testTag("ItemProgressView.subtitle")
                            .padding(top = YooTheme.dimens.spaceXS),
                        text = subtitle,
                        color = YooTheme.colors.type.secondary,
                        style = YooTheme.typography.caption1
                    )
                }
            }
            // The divider is a child of the outer box, not the column, so the column's padding
            // does not apply to it.
            if (hasDivider) {
                ListItemDivider()
            }
        }
    }
}
