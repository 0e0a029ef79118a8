package ru.evtatia.sdk.guiCompose.views.listItems.other

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.evtatia.sdk.guiCompose.theme.RippleTheme
import ru.evtatia.sdk.guiCompose.theme.RippleType
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItemDivider

/**
 * Component for [title] + [value]
 *
 * Used as a clarification of [value] in less important cases [body]
 * @property title Title
 * @property value Value
 * @property modifier Modifier
 * @property valueColor Value Color
 * @property hasDivider Divider
 * @property onClick Click Listener
 */
@Composable
public fun ItemDataView(
    title: String,
    value: String,
    modifier: Modifier = Modifier,
    valueColor: Color = YooTheme.colors.type.primary,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    // This delegates with no icon and with singleLine false. Its default valueColor is
    // type.primary, while ItemTextView defaults to theme.tint.
    ItemTextView(
        title = title,
        value = value,
        modifier = modifier,
        valueColor = valueColor,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Component for [title] + [value] with an optional icon
 *
 * Used as a clarification of [value] in less important cases [body]
 * @property title Title
 * @property value Value
 * @property modifier Modifier
 * @property valueColor Value Color
 * @property painter Icon shown before the value
 * @property singleLine Is one line?
 * @property hasDivider Divider
 * @property onClick Click Listener
 */
@Composable
public fun ItemTextView(
    title: String,
    value: String,
    modifier: Modifier,
    valueColor: Color = YooTheme.colors.theme.tint,
    painter: Painter? = null,
    singleLine: Boolean = false,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    //region Layout preset
    val textMaxWidth = remember { mutableStateOf(Float.MAX_VALUE) }
    // textMaxWidth starts at Float.MAX_VALUE, so the first frame lays out the value with no width
    // cap. Once the Row reports its size it holds the dp limit, and the state write causes a
    // recomposition. The density factor converts pixels to dp: a 720 px row at density 2.0 gives
    // 720 / 2.0 / 2 = 180 dp.
    val density = LocalDensity.current.density
    //endregion

    RippleTheme(rippleType = RippleType.Colored) {
        //region Other
        val interactionSource = remember { MutableInteractionSource() }
        //endregion

        Box(
            modifier
                .testTag("ItemTextView.root")
                .fillMaxWidth()
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(),
                    onClick = onClick
                )
                .padding(start = YooTheme.dimens.spaceM)
                .requiredHeightIn(min = YooTheme.dimens.listItemDefaultSize)
        ) {

            /**
             * Title
             */
            Row(
                Modifier
                    .padding(
                        top = YooTheme.dimens.spaceM,
                        end = YooTheme.dimens.spaceM,
                        bottom = YooTheme.dimens.spaceM
                    )
                    .fillMaxWidth()
                    // Half the measured width, converted from pixels to dp, is the value's width limit
                    .onGloballyPositioned { coordinates ->
                        textMaxWidth.value = coordinates.size.width / density / 2
                    }
                    .align(Alignment.Center),
                verticalAlignment = Alignment.Top
            ) {
                // weight(1F) makes the title take only the width the capped value Row leaves over.
                // A long title therefore wraps instead of pushing the value out.
                Text(
                    text = title,
                    modifier = Modifier
                        .testTag("ItemTextView.title")
                        .weight(1F),
                    color = YooTheme.colors.type.secondary,
                    style = YooTheme.typography.body
                )

                /**
                 * Data
                 */
                Row(
                    modifier = Modifier
                        .widthIn(max = textMaxWidth.value.dp)
                        .padding(start = YooTheme.dimens.spaceM),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    // The icon appears only when a painter is given. It shares valueColor with the
                    // text, and its null contentDescription leaves it out of accessibility output.
                    if (painter != null) {
                        Icon(
                            painter = painter,
                            tint = valueColor,
                            contentDescription = null
                        )
                    }
                    // With singleLine the value is cut to one line with an ellipsis and keeps the
                    // default alignment. Otherwise it wraps without a line limit and is
                    // end-aligned, so its lines stay against the right edge.
                    Text(
                        text = value,
                        modifier = Modifier
                            .testTag("ItemTextView.value"),
                        color = valueColor,
                        textAlign = if (!singleLine) TextAlign.End else null,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = if (singleLine) 1 else Int.MAX_VALUE,
                        style = YooTheme.typography.bodyMedium
                    )
                }
            }

            // The divider sits in the Box, not the Row, so only the Box's start padding applies to
            // it.
            if (hasDivider) {
                ListItemDivider()
            }


        }
    }

}
