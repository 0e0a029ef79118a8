/*
 * Renders a clickable list row with a secondary-coloured title on the left and, on the right, a
 * value with a smaller secondary-coloured subvalue under it, both aligned to the end. After
 * layout, the row stores half of its measured width in remembered state. That value caps the width
 * of the value column, so a long value wraps instead of crowding out the title. An optional
 * divider is drawn inside the same clickable box.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.other

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ru.evtatia.sdk.guiCompose.theme.RippleTheme
import ru.evtatia.sdk.guiCompose.theme.RippleType
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItemDivider

@Composable
fun ItemDetailSecondaryView(
    title: String,
    value: String,
    subvalue: String,
    modifier: Modifier = Modifier,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {}
) {
    // Starts at Float.MAX_VALUE, so the first composition places the value column without a width
    // cap. The first layout pass then writes half the row width here, and that write recomposes
    // the row with the cap.
    var textMaxWidth by remember {
        mutableStateOf(Float.MAX_VALUE)
    }
    // Pixels per dp, used to turn the measured pixel width into dp.
    val density = LocalDensity.current.density

    RippleTheme(RippleType.Colored) {
        // The click area and ripple cover the whole box, including the start padding.
        // requiredHeightIn sets only a minimum height, so taller content still grows the row.
        Box(
            modifier = modifier
                .testTag("ItemDetailSecondaryView.root")
                .fillMaxWidth()
                .clickable(
                    interactionSource = remember {
                        // Remembered so the same interaction source, and its ripple state, survive
                        // recompositions.
                        MutableInteractionSource()
                    },
                    indication = ripple(),
                    onClick = onClick
                )
                .padding(start = YooTheme.dimens.spaceM)
                .requiredHeightIn(YooTheme.dimens.listItemLargeSize)
        ) {
            // onGloballyPositioned comes after the padding, so the reported width excludes the end
            // padding.
            Row(
                modifier = Modifier
                    .padding(
                        top = YooTheme.dimens.spaceM,
                        end = YooTheme.dimens.spaceM,
                        bottom = YooTheme.dimens.spaceM
                    )
                    .fillMaxWidth()
                    .onGloballyPositioned {
                        // Limits the value column to half the row width, converted from px to dp
                        textMaxWidth = it.size.width / density / 2
                    }
                    .align(Alignment.Center),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // With weight(1f), the title gets whatever width the value column leaves after
                // that column is measured.
                Text(
                    text = title,
                    modifier = Modifier
                        .testTag("ItemDetailSecondaryView.title")
                        .weight(1f),
                    color = YooTheme.colors.type.secondary,
                    style = YooTheme.typography.body
                )
                // For example, a row whose content is 720 px wide at density 2.0 gives 720 / 2.0 /
                // 2 = 180 dp. The spaceXS start padding counts inside that 180 dp, because widthIn
                // comes before it.
                Column(
                    modifier = Modifier
                        .widthIn(max = textMaxWidth.dp)
                        .padding(start = YooTheme.dimens.spaceXS),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.End
                ) {
                    Text(
                        text = value,
                        modifier = Modifier.testTag("ItemDetailSecondaryView.value"),
                        textAlign = TextAlign.End,
                        style = YooTheme.typography.bodyMedium
                    )
                    Text(
                        text = subvalue,
                        modifier = Modifier.testTag("ItemDetailSecondaryView.subvalue"),
                        color = YooTheme.colors.type.secondary,
                        textAlign = TextAlign.End,
                        style = YooTheme.typography.caption1
                    )
                }
            }

            // The divider is a child of the same box, so it shares the box's start padding and
            // click area.
            if (hasDivider) {
                ListItemDivider()
            }
        }
    }
}
