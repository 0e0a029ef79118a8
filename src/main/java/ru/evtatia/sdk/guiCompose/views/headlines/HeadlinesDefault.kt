/*
 * Builds the headline composables as thin wrappers over one shared Headline call, each fixing a
 * text style, text colour, minimum height and paddings from YooTheme. Primary variants use title3,
 * spaceM top padding and the primary min height. Secondary variants use headline1, spaceXS on both
 * sides and the secondary min height. Inverse variants swap in inverse colour tokens, and the
 * Action, Icon, Link and Tag variants add a right-hand slot or a click handler. Variants with a
 * text element on the right keep a remembered width that Headline reports through onRightWidth,
 * and they pass it back to that element as a dp limit.
 */
package ru.evtatia.sdk.guiCompose.views.headlines

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * Plain primary headline with no right element and no click. Text and maxLines pass through
 * unchanged, and the Int.MAX_VALUE default sets no line cap here.
 */
@Composable
fun HeadlinePrimaryView(
    text: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE
) = Headline(
    text = text,
    modifier = modifier,
    maxLines = maxLines,
    textStyle = YooTheme.typography.title3,
    textColor = YooTheme.colors.type.secondary,
    minHeight = YooTheme.dimens.headlinePrimaryDefaultMinHeight,
    paddingTop = YooTheme.dimens.spaceM,
    paddingBottom = YooTheme.dimens.spaceXS
)

/**
 * Primary headline with a text action on the right. onClick is wired to the action only, not to
 * the headline text.
 */
@Composable
fun HeadlinePrimaryActionView(
    text: String,
    modifier: Modifier = Modifier,
    action: String? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: (() -> Unit) = {}
) {
    // Max width of the right element, updated from the headline's onRightWidth callback
    var rightElementMaxWidth by remember { mutableStateOf(Float.MAX_VALUE) }

    // The onRightWidth lambda writes into rightElementMaxWidth, and rightElement reads that state,
    // so each newly reported value recomposes the action with the new limit. Before any report,
    // the action receives Float.MAX_VALUE as dp.
    Headline(
        text = text,
        modifier = modifier,
        maxLines = maxLines,
        textStyle = YooTheme.typography.title3,
        textColor = YooTheme.colors.type.secondary,
        minHeight = YooTheme.dimens.headlinePrimaryDefaultMinHeight,
        paddingTop = YooTheme.dimens.spaceM,
        paddingBottom = YooTheme.dimens.spaceXS,
        onRightWidth = { rightElementMaxWidth = it },
        rightElement = {
            action?.takeIf(String::isNotEmpty)?.let {
                // Reached only when action is non-null and non-empty. For action = "", takeIf
                // yields null, let is skipped and the slot emits nothing. The stored Float is read
                // as a count of dp, so a reported 120f becomes 120.dp.
                HeadlineAction(
                    action = it,
                    color = YooTheme.colors.theme.tint,
                    maxWidth = rightElementMaxWidth.dp,
                    onClick = onClick
                )
            }
        }
    )
}

/**
 * Primary headline with a tinted icon on the right. It passes no onRightWidth, so this file gives
 * the icon no width limit.
 */
@Composable
fun HeadlinePrimaryIconView(
    text: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: (() -> Unit) = {}
) = Headline(
    text = text,
    modifier = modifier,
    maxLines = maxLines,
    textStyle = YooTheme.typography.title3,
    textColor = YooTheme.colors.type.secondary,
    minHeight = YooTheme.dimens.headlinePrimaryDefaultMinHeight,
    paddingTop = YooTheme.dimens.spaceM,
    paddingBottom = YooTheme.dimens.spaceXS,
    rightElement = {
        painter?.let {
            // Composed only when painter is non-null. onClick goes to the icon alone, so with
            // painter = null the click handler is attached nowhere.
            HeadlineIcon(
                painter = it,
                tint = YooTheme.colors.theme.tint,
                onClick = onClick
            )
        }
    }
)

/**
 * Same metrics as the plain primary headline, but the text uses the type.inverse colour token.
 */
@Composable
fun HeadlinePrimaryInverseView(
    text: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE
) = Headline(
    text = text,
    modifier = modifier,
    maxLines = maxLines,
    textStyle = YooTheme.typography.title3,
    textColor = YooTheme.colors.type.inverse,
    minHeight = YooTheme.dimens.headlinePrimaryDefaultMinHeight,
    paddingTop = YooTheme.dimens.spaceM,
    paddingBottom = YooTheme.dimens.spaceXS
)

/**
 * Inverse counterpart of the primary action headline. Both the title and the action use
 * type.inverse instead of the secondary and tint colours.
 */
@Composable
fun HeadlinePrimaryActionInverseView(
    text: String,
    modifier: Modifier = Modifier,
    action: String? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: (() -> Unit) = {}
) {
    // Max width of the right element, updated from the headline's onRightWidth callback
    var rightElementMaxWidth by remember { mutableStateOf(Float.MAX_VALUE) }

    // Uses the same width feedback loop as the non-inverse action headline: the reported width is
    // stored in state and read back by the action.
    Headline(
        text = text,
        modifier = modifier,
        maxLines = maxLines,
        textStyle = YooTheme.typography.title3,
        textColor = YooTheme.colors.type.inverse,
        minHeight = YooTheme.dimens.headlinePrimaryDefaultMinHeight,
        paddingTop = YooTheme.dimens.spaceM,
        paddingBottom = YooTheme.dimens.spaceXS,
        onRightWidth = { rightElementMaxWidth = it },
        rightElement = {
            action?.takeIf(String::isNotEmpty)?.let {
                // Uses the same non-empty guard as the non-inverse variant; only the colour passed
                // to the action differs.
                HeadlineAction(
                    action = it,
                    color = YooTheme.colors.type.inverse,
                    maxWidth = rightElementMaxWidth.dp,
                    onClick = onClick
                )
            }
        }
    )
}

/**
 * Inverse icon headline; the icon tint is type.inverse rather than the theme tint.
 */
@Composable
fun HeadlinePrimaryIconInverseView(
    text: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: (() -> Unit) = {}
) = Headline(
    text = text,
    modifier = modifier,
    maxLines = maxLines,
    textStyle = YooTheme.typography.title3,
    textColor = YooTheme.colors.type.inverse,
    minHeight = YooTheme.dimens.headlinePrimaryDefaultMinHeight,
    paddingTop = YooTheme.dimens.spaceM,
    paddingBottom = YooTheme.dimens.spaceXS,
    rightElement = {
        painter?.let {
            HeadlineIcon(
                painter = it,
                tint = YooTheme.colors.type.inverse,
                onClick = onClick
            )
        }
    }
)

/**
 * Secondary headline with headline1 style and the secondary min height. It has spaceXS padding
 * above and below, where primary headlines use spaceM on top.
 */
@Composable
fun HeadlineSecondaryView(
    text: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE
) = Headline(
    text = text,
    modifier = modifier,
    maxLines = maxLines,
    textStyle = YooTheme.typography.headline1,
    textColor = YooTheme.colors.type.secondary,
    minHeight = YooTheme.dimens.headlineSecondaryDefaultMinHeight,
    paddingTop = YooTheme.dimens.spaceXS,
    paddingBottom = YooTheme.dimens.spaceXS
)

/**
 * Secondary action headline. It draws the action with HeadlineSecondaryAction rather than
 * HeadlineAction, but keeps the same width feedback and onClick wiring.
 */
@Composable
fun HeadlineSecondaryActionView(
    text: String,
    modifier: Modifier = Modifier,
    action: String? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: (() -> Unit) = {}
) {
    // Max width of the right element, updated from the headline's onRightWidth callback
    var rightElementMaxWidth by remember { mutableStateOf(Float.MAX_VALUE) }

    Headline(
        text = text,
        modifier = modifier,
        maxLines = maxLines,
        textStyle = YooTheme.typography.headline1,
        textColor = YooTheme.colors.type.secondary,
        minHeight = YooTheme.dimens.headlineSecondaryDefaultMinHeight,
        paddingTop = YooTheme.dimens.spaceXS,
        paddingBottom = YooTheme.dimens.spaceXS,
        onRightWidth = { rightElementMaxWidth = it },
        rightElement = {
            action?.takeIf(String::isNotEmpty)?.let {
                // Composed only for a non-null, non-empty action. It receives the last width
                // reported through onRightWidth, or Float.MAX_VALUE as dp before the first report.
                HeadlineSecondaryAction(
                    action = it,
                    color = YooTheme.colors.theme.tint,
                    maxWidth = rightElementMaxWidth.dp,
                    onClick = onClick
                )
            }
        }
    )
}

/**
 * Secondary icon headline; the icon takes the theme tint while the text stays in the secondary
 * colour.
 */
@Composable
fun HeadlineSecondaryIconView(
    text: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: (() -> Unit) = {}
) = Headline(
    text = text,
    modifier = modifier,
    maxLines = maxLines,
    textStyle = YooTheme.typography.headline1,
    textColor = YooTheme.colors.type.secondary,
    minHeight = YooTheme.dimens.headlineSecondaryDefaultMinHeight,
    paddingTop = YooTheme.dimens.spaceXS,
    paddingBottom = YooTheme.dimens.spaceXS,
    rightElement = {
        painter?.let {
            HeadlineIcon(
                painter = it,
                tint = YooTheme.colors.theme.tint,
                onClick = onClick
            )
        }
    }
)

/**
 * Secondary inverse text uses secondaryInverse, which is a different token from the type.inverse
 * used by the primary inverse headlines.
 */
@Composable
fun HeadlineSecondaryInverseView(
    text: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE
) = Headline(
    text = text,
    modifier = modifier,
    maxLines = maxLines,
    textStyle = YooTheme.typography.headline1,
    textColor = YooTheme.colors.type.secondaryInverse,
    minHeight = YooTheme.dimens.headlineSecondaryDefaultMinHeight,
    paddingTop = YooTheme.dimens.spaceXS,
    paddingBottom = YooTheme.dimens.spaceXS,
)

/**
 * The title uses secondaryInverse while the action uses type.inverse, so the two are coloured by
 * separate tokens.
 */
@Composable
fun HeadlineSecondaryActionInverseView(
    text: String,
    modifier: Modifier = Modifier,
    action: String? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: (() -> Unit) = {}
) {
    // Max width of the right element, updated from the headline's onRightWidth callback
    var rightElementMaxWidth by remember { mutableStateOf(Float.MAX_VALUE) }

    Headline(
        text = text,
        modifier = modifier,
        maxLines = maxLines,
        textStyle = YooTheme.typography.headline1,
        textColor = YooTheme.colors.type.secondaryInverse,
        minHeight = YooTheme.dimens.headlineSecondaryDefaultMinHeight,
        paddingTop = YooTheme.dimens.spaceXS,
        paddingBottom = YooTheme.dimens.spaceXS,
        onRightWidth = { rightElementMaxWidth = it },
        rightElement = {
            action?.takeIf(String::isNotEmpty)?.let {
                HeadlineSecondaryAction(
                    action = it,
                    color = YooTheme.colors.type.inverse,
                    maxWidth = rightElementMaxWidth.dp,
                    onClick = onClick
                )
            }
        }
    )
}

/**
 * The text uses secondaryInverse and the icon is tinted type.inverse. With painter = null the slot
 * stays empty and onClick is not attached.
 */
@Composable
fun HeadlineSecondaryIconInverseView(
    text: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: (() -> Unit) = {}
) = Headline(
    text = text,
    modifier = modifier,
    maxLines = maxLines,
    textStyle = YooTheme.typography.headline1,
    textColor = YooTheme.colors.type.secondaryInverse,
    minHeight = YooTheme.dimens.headlineSecondaryDefaultMinHeight,
    paddingTop = YooTheme.dimens.spaceXS,
    paddingBottom = YooTheme.dimens.spaceXS,
    rightElement = {
        painter?.let {
            HeadlineIcon(
                painter = it,
                tint = YooTheme.colors.type.inverse,
                onClick = onClick
            )
        }
    }
)

/**
 * Link headline. Unlike the action and icon variants, onClick goes to Headline itself, the text
 * takes the theme tint colour and there is no right element.
 */
@Composable
fun HeadlinePrimaryLinkView(
    text: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    onClick: (() -> Unit) = {}
) = Headline(
    modifier = modifier,
    text = text,
    maxLines = maxLines,
    textStyle = YooTheme.typography.title3,
    textColor = YooTheme.colors.theme.tint,
    minHeight = YooTheme.dimens.headlinePrimaryDefaultMinHeight,
    paddingTop = YooTheme.dimens.spaceM,
    paddingBottom = YooTheme.dimens.spaceXS,
    onClick = onClick
)

/**
 * Link headline with a tag on the right. The two click handlers stay separate: onLinkClick goes to
 * Headline and onTagClick goes to the tag.
 */
@Composable
fun HeadlinePrimaryLinkTagView(
    text: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    maxLines: Int = Int.MAX_VALUE,
    onLinkClick: (() -> Unit) = {},
    onTagClick: (() -> Unit) = {}
) {
    // Max width of the right element, updated from the headline's onRightWidth callback
    var rightElementMaxWidth by remember { mutableStateOf(Float.MAX_VALUE) }

    // The tag reads the reported width the same way the action elements do, through onRightWidth
    // and the remembered state.
    Headline(
        text = text,
        modifier = modifier,
        maxLines = maxLines,
        textStyle = YooTheme.typography.title3,
        textColor = YooTheme.colors.theme.tint,
        minHeight = YooTheme.dimens.headlinePrimaryDefaultMinHeight,
        paddingTop = YooTheme.dimens.spaceM,
        paddingBottom = YooTheme.dimens.spaceXS,
        onRightWidth = { rightElementMaxWidth = it },
        onClick = onLinkClick,
        rightElement = {
            value?.takeIf(String::isNotEmpty)?.let {
                // Composed only for a non-null, non-empty value; with value = null only the
                // clickable link text remains. No colour is passed from here, unlike the action
                // and icon elements.
                HeadlineTag(
                    value = it,
                    maxWidth = rightElementMaxWidth.dp,
                    onClick = onTagClick
                )
            }
        }
    )
}
