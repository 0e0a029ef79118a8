/*
 * Builds a list row from up to three parts: an optional left icon, a required content element that
 * takes the remaining width, and an optional right element. The row is a clickable Box whose
 * minimum height depends on whether the content is ContentElement.Large, with the divider drawn
 * over its bottom edge. Private View extensions map each left and right variant to an icon view,
 * text or chip, passing the row's enabled flag to the left element and to Link.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.constructor

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import ru.evtatia.sdk.guiCompose.R
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.chips.ChipView
import ru.evtatia.sdk.guiCompose.views.chips.ChipViewStyle
import ru.evtatia.sdk.guiCompose.views.icons.IconImageRoundView
import ru.evtatia.sdk.guiCompose.views.icons.IconImageView
import ru.evtatia.sdk.guiCompose.views.icons.IconValueFadeView
import ru.evtatia.sdk.guiCompose.views.icons.IconValuePrimaryView
import ru.evtatia.sdk.guiCompose.views.icons.IconValueView
import ru.evtatia.sdk.guiCompose.views.icons.IconVectorFadeView
import ru.evtatia.sdk.guiCompose.views.icons.IconVectorPrimaryView
import ru.evtatia.sdk.guiCompose.views.icons.IconVectorView

/**
 * The trailing variants: two arrow kinds, a detail text pair, a tinted icon, a colored link and a
 * chip.
 */
public sealed class RightElement {
    object Action : RightElement()
    object Bonus : RightElement()
    data class Detail(val value: String, val subvalue: String? = null) : RightElement()
    data class Icon(val painter: Painter, val tintColor: Color) : RightElement()
    data class Link(val text: String, val color: Color) : RightElement()
    data class Tag(val value: String, val enabled: Boolean) : RightElement()
}

/**
 * The whole Box is the click target; with enabled false the click is off and the left element and
 * Link render disabled, but the content element does not receive the flag.
 */
@Composable
fun ListItem(
    contentElement: ContentElement,
    modifier: Modifier = Modifier,
    leftElement: LeftElement? = null,
    rightElement: RightElement? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    // Minimum height is listItemLargeSize, 72 dp, for Large content and listItemDefaultSize, 56
    // dp, otherwise; taller content still grows the row.
    Box(
        modifier = modifier
            .testTag(ListItemTestTags.root)
            .fillMaxWidth()
            .heightIn(min = if (contentElement is ContentElement.Large) YooTheme.dimens.listItemLargeSize else YooTheme.dimens.listItemDefaultSize)
            .clickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.CenterStart
    ) {
        Row(
            modifier = Modifier.padding(horizontal = YooTheme.dimens.spaceM, vertical = YooTheme.dimens.spaceXS),
            verticalAlignment = Alignment.CenterVertically
        ) {
            leftElement?.View(enabled, Modifier.padding(end = YooTheme.dimens.spaceM))
            // weight(1f) gives the content all width left after the left and right parts, so long
            // text shrinks instead of pushing the right element out.
            contentElement.View(Modifier.weight(1f))
            rightElement?.View(enabled)
        }
        // Drawn after the Row inside the Box, so it sits over the bottom edge instead of adding
        // height.
        if (hasDivider) ListItemDivider()
    }
}

@Composable
private fun LeftElement.View(enabled: Boolean, modifier: Modifier) = when (this) {
    is LeftElement.Image -> IconImageView(painter, modifier, enabled)
    is LeftElement.ImageRound -> IconImageRoundView(painter, modifier, enabled)
    is LeftElement.Vector -> IconVectorView(painter, modifier, enabled)
    is LeftElement.VectorPrimary -> IconVectorPrimaryView(painter, modifier, enabled)
    is LeftElement.VectorFade -> IconVectorFadeView(painter, modifier, enabled)
    is LeftElement.Value -> IconValueView(value, modifier, enabled)
    is LeftElement.ValuePrimary -> IconValuePrimaryView(value, modifier, enabled)
    is LeftElement.ValueFade -> IconValueFadeView(value, modifier, enabled)
}

@Composable
private fun RightElement.View(enabled: Boolean) {
    val modifier = Modifier.padding(start = YooTheme.dimens.spaceM)
    when (this) {
        // Action and Bonus both show the back arrow turned 180 degrees; only Bonus is tinted with
        // the theme tint.
        RightElement.Action, RightElement.Bonus -> Icon(
            painter = painterResource(R.drawable.ic_back_m),
            contentDescription = null,
            modifier = modifier.rotate(180f),
            tint = if (this == RightElement.Bonus) YooTheme.colors.theme.tint else YooTheme.colors.type.secondary
        )
        is RightElement.Detail -> Column(modifier, horizontalAlignment = Alignment.End) {
            // Both lines are single-line and right-aligned; the subvalue line is left out when
            // null.
            ListItemTitleText(value, singleLine = true)
            subvalue?.let { ListItemSubtitleText(it, singleLine = true) }
        }
        is RightElement.Icon -> Icon(painter, null, modifier, tintColor)
        is RightElement.Link -> Text(text, modifier, if (enabled) color else YooTheme.colors.type.disable, maxLines = 1, style = YooTheme.typography.bodyMedium)
        is RightElement.Tag -> Box(modifier) { ChipView(value, onClick = {}, style = ChipViewStyle.Tint, enabled = this@View.enabled) }
    }
}

/**
 * Needs BoxScope to align itself to BottomStart; the start padding of spaceM matches the row's
 * horizontal padding.
 */
@Composable
fun BoxScope.ListItemDivider() {
    Divider(
        modifier = Modifier.testTag("ListItem.divider").align(Alignment.BottomStart).padding(start = YooTheme.dimens.spaceM),
        color = YooTheme.colors.background.border
    )
}

/**
 * With singleLine the title is cut to one line with an ellipsis; otherwise it wraps without limit.
 * The test tag lets tests find the title.
 */
@Composable
internal fun ListItemTitleText(text: String, modifier: Modifier = Modifier, singleLine: Boolean) {
    Text(
        text = text,
        modifier = modifier.testTag("ListItem.title"),
        color = YooTheme.colors.type.primary,
        overflow = TextOverflow.Ellipsis,
        maxLines = if (singleLine) 1 else Int.MAX_VALUE,
        style = YooTheme.typography.body
    )
}

/**
 * Same line rules as ListItemTitleText, in the secondary color and caption1 style; it takes no
 * modifier.
 */
@Composable
internal fun ListItemSubtitleText(text: String, singleLine: Boolean) {
    Text(
        text = text,
        modifier = Modifier.testTag("ListItem.subtitle"),
        color = YooTheme.colors.type.secondary,
        overflow = TextOverflow.Ellipsis,
        maxLines = if (singleLine) 1 else Int.MAX_VALUE,
        style = YooTheme.typography.caption1
    )
}
