/*
 * Compose chip: one line of caption text on a pill-shaped, clickable background coloured by the
 * theme.
 */
package ru.evtatia.sdk.guiCompose.views.chips

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import ru.evtatia.sdk.guiCompose.theme.YooTheme

enum class ChipViewStyle { Tint }

/**
 * With enabled false the chip ignores clicks and uses the ripple background and the disabled text
 * colour.
 */
@Composable
fun ChipView(value: String, onClick: () -> Unit, style: ChipViewStyle, enabled: Boolean = true) {
    // clip comes before background and clickable so the fill and the click ripple keep the circle;
    // padding last puts the text inside the coloured area. Long values are cut to one line with an
    // ellipsis.
    Text(
        text = value,
        modifier = Modifier
            .testTag("Chip.root")
            .clip(CircleShape)
            .background(if (enabled) YooTheme.colors.theme.tintGhost else YooTheme.colors.background.actionRipple)
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = YooTheme.dimens.spaceXS, vertical = YooTheme.dimens.space3XS),
        color = if (enabled) YooTheme.colors.theme.tint else YooTheme.colors.type.disable,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = YooTheme.typography.caption1
    )
}
