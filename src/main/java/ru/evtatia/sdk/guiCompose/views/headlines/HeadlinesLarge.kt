/*
 * Builds the large headline variants, each a thin wrapper that picks theme colours, text style,
 * minimum height and padding and then delegates to the shared Headline composable. Primary
 * variants use title3 with space2XL top padding. Secondary variants use headline1 with their own
 * minimum height and top padding. Every variant uses spaceXS at the bottom. Inverse variants swap
 * the text colour and the right-element colour for inverse theme colours. Variants with a text
 * action or tag keep a remembered width that Headline reports through onRightWidth, and pass it
 * back as the right element's maxWidth, so each report causes a recomposition with the new cap.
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
 * Plain primary headline with no right element and no click handler. maxLines defaults to
 * Int.MAX_VALUE and is passed to Headline unchanged, so a line limit applies only when the caller
 * sets one.
 */
@Composable
fun HeadlinePrimaryLargeView(
    text: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE
) = Headline(
    text = text,
    modifier = modifier,
    maxLines = maxLines,
    textColor = YooTheme.colors.type.secondary,
    textStyle = YooTheme.typography.title3,
    minHeight = YooTheme.dimens.headlinePrimaryLargeMinHeight,
    paddingTop = YooTheme.dimens.space2XL,
    paddingBottom = YooTheme.dimens.spaceXS
)

/**
 * Primary headline with an optional text action on the right, tinted with the theme tint. onClick
 * goes only to the action; this wrapper passes no onClick to Headline itself.
 */
@Composable
fun HeadlinePrimaryActionLargeView(
    text: String,
    modifier: Modifier = Modifier,
    action: String? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit = {}
) {
    // Width cap for the action. It starts at Float.MAX_VALUE, so the first pass sets no real
    // limit. When Headline calls onRightWidth, the state write recomposes this function and the
    // action receives the reported number read as dp; for example, a report of 96f gives maxWidth
    // 96.dp. The state is remembered without keys, so it survives a change of action text and
    // keeps the last report until onRightWidth fires again.
    var rightElementMaxWidth by remember { mutableStateOf(Float.MAX_VALUE) }
    Headline(
        text = text,
        modifier = modifier,
        maxLines = maxLines,
        textColor = YooTheme.colors.type.secondary,
        textStyle = YooTheme.typography.title3,
        minHeight = YooTheme.dimens.headlinePrimaryLargeMinHeight,
        paddingTop = YooTheme.dimens.space2XL,
        paddingBottom = YooTheme.dimens.spaceXS,
        onRightWidth = { rightElementMaxWidth = it },
        rightElement = {
            if (action != null && action.isNotEmpty()) {
                // A null or empty action composes nothing, so the right slot stays empty instead
                // of showing a blank action.
                HeadlineAction(
                    action = action,
                    color = YooTheme.colors.theme.tint,
                    maxWidth = rightElementMaxWidth.dp,
                    onClick = onClick
                )
            }
        }
    )
}

/**
 * Primary headline with an optional clickable icon on the right. When painter is null, nothing is
 * composed in the slot and onClick is never attached to anything.
 */
@Composable
fun HeadlinePrimaryIconLargeView(
    text: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit = {}
) = Headline(
    text = text,
    modifier = modifier,
    maxLines = maxLines,
    textColor = YooTheme.colors.type.secondary,
    textStyle = YooTheme.typography.title3,
    minHeight = YooTheme.dimens.headlinePrimaryLargeMinHeight,
    paddingTop = YooTheme.dimens.space2XL,
    paddingBottom = YooTheme.dimens.spaceXS,
    rightElement = {
        painter?.let {
            // The icon takes the theme tint, the same colour the primary action variant uses for
            // its text action.
            HeadlineIcon(painter = it, tint = YooTheme.colors.theme.tint, onClick = onClick)
        }
    }
)

/**
 * Same layout as the plain primary headline, with type.inverse as the text colour.
 */
@Composable
fun HeadlinePrimaryInverseLargeView(
    text: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE
) = Headline(
    text = text,
    modifier = modifier,
    maxLines = maxLines,
    textColor = YooTheme.colors.type.inverse,
    textStyle = YooTheme.typography.title3,
    minHeight = YooTheme.dimens.headlinePrimaryLargeMinHeight,
    paddingTop = YooTheme.dimens.space2XL,
    paddingBottom = YooTheme.dimens.spaceXS
)

/**
 * Inverse counterpart of the primary action headline. The width feedback and the null or empty
 * check work the same way.
 */
@Composable
fun HeadlinePrimaryActionInverseLargeView(
    text: String,
    modifier: Modifier = Modifier,
    action: String? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit = {}
) {
    // Each call site holds its own remembered width, so separate headline instances never share a
    // cap.
    var rightElementMaxWidth by remember { mutableStateOf(Float.MAX_VALUE) }
    Headline(
        text = text,
        modifier = modifier,
        maxLines = maxLines,
        textColor = YooTheme.colors.type.inverse,
        textStyle = YooTheme.typography.title3,
        minHeight = YooTheme.dimens.headlinePrimaryLargeMinHeight,
        paddingTop = YooTheme.dimens.space2XL,
        paddingBottom = YooTheme.dimens.spaceXS,
        onRightWidth = { rightElementMaxWidth = it },
        rightElement = {
            if (action != null && action.isNotEmpty()) {
                // The action uses type.inverse instead of the theme tint, matching the inverse
                // text colour.
                HeadlineAction(
                    action = action,
                    color = YooTheme.colors.type.inverse,
                    maxWidth = rightElementMaxWidth.dp,
                    onClick = onClick
                )
            }
        }
    )
}

/**
 * Inverse primary headline with an optional icon. A null painter leaves the right slot empty.
 */
@Composable
fun HeadlinePrimaryIconInverseLargeView(
    text: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit = {}
) = Headline(
    text = text,
    modifier = modifier,
    maxLines = maxLines,
    textColor = YooTheme.colors.type.inverse,
    textStyle = YooTheme.typography.title3,
    minHeight = YooTheme.dimens.headlinePrimaryLargeMinHeight,
    paddingTop = YooTheme.dimens.space2XL,
    paddingBottom = YooTheme.dimens.spaceXS,
    rightElement = {
        painter?.let {
            // The icon tint follows the inverse text colour rather than the theme tint.
            HeadlineIcon(painter = it, tint = YooTheme.colors.type.inverse, onClick = onClick)
        }
    }
)

/**
 * Secondary level: headline1 style, the secondary minimum height and top padding, and
 * type.secondary text.
 */
@Composable
fun HeadlineSecondaryLargeView(
    text: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE
) = Headline(
    text = text,
    modifier = modifier,
    maxLines = maxLines,
    textColor = YooTheme.colors.type.secondary,
    textStyle = YooTheme.typography.headline1,
    minHeight = YooTheme.dimens.headlineSecondaryLargeMinHeight,
    paddingTop = YooTheme.dimens.headlineSecondaryLargePaddingTop,
    paddingBottom = YooTheme.dimens.spaceXS
)

/**
 * Secondary action headline. It differs from the primary version by rendering
 * HeadlineSecondaryAction; the width feedback and the empty-action check are the same.
 */
@Composable
fun HeadlineSecondaryActionLargeView(
    text: String,
    modifier: Modifier = Modifier,
    action: String? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit = {}
) {
    // Same feedback loop as the primary variants: starts uncapped and is updated from
    // onRightWidth.
    var rightElementMaxWidth by remember { mutableStateOf(Float.MAX_VALUE) }
    Headline(
        text = text,
        modifier = modifier,
        maxLines = maxLines,
        textColor = YooTheme.colors.type.secondary,
        textStyle = YooTheme.typography.headline1,
        minHeight = YooTheme.dimens.headlineSecondaryLargeMinHeight,
        paddingTop = YooTheme.dimens.headlineSecondaryLargePaddingTop,
        paddingBottom = YooTheme.dimens.spaceXS,
        onRightWidth = { rightElementMaxWidth = it },
        rightElement = {
            if (action != null && action.isNotEmpty()) {
                // Only a non-null, non-empty action reaches HeadlineSecondaryAction, tinted with
                // the theme tint.
                HeadlineSecondaryAction(
                    action = action,
                    color = YooTheme.colors.theme.tint,
                    maxWidth = rightElementMaxWidth.dp,
                    onClick = onClick
                )
            }
        }
    )
}

/**
 * Secondary headline with an optional icon. A null painter leaves the slot empty.
 */
@Composable
fun HeadlineSecondaryIconLargeView(
    text: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit = {}
) = Headline(
    text = text,
    modifier = modifier,
    maxLines = maxLines,
    textColor = YooTheme.colors.type.secondary,
    textStyle = YooTheme.typography.headline1,
    minHeight = YooTheme.dimens.headlineSecondaryLargeMinHeight,
    paddingTop = YooTheme.dimens.headlineSecondaryLargePaddingTop,
    paddingBottom = YooTheme.dimens.spaceXS,
    rightElement = {
        painter?.let {
            // The icon keeps the theme tint, as in the primary icon variant.
            HeadlineIcon(painter = it, tint = YooTheme.colors.theme.tint, onClick = onClick)
        }
    }
)

/**
 * Secondary inverse text uses secondaryInverse, whereas the primary inverse variants use
 * type.inverse.
 */
@Composable
fun HeadlineSecondaryInverseLargeView(
    text: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE
) = Headline(
    text = text,
    modifier = modifier,
    maxLines = maxLines,
    textColor = YooTheme.colors.type.secondaryInverse,
    textStyle = YooTheme.typography.headline1,
    minHeight = YooTheme.dimens.headlineSecondaryLargeMinHeight,
    paddingTop = YooTheme.dimens.headlineSecondaryLargePaddingTop,
    paddingBottom = YooTheme.dimens.spaceXS
)

/**
 * Inverse secondary action headline. Its text and its action use different inverse colours.
 */
@Composable
fun HeadlineSecondaryActionInverseLargeView(
    text: String,
    modifier: Modifier = Modifier,
    action: String? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit = {}
) {
    // Per-instance width cap, refreshed whenever Headline reports through onRightWidth.
    var rightElementMaxWidth by remember { mutableStateOf(Float.MAX_VALUE) }
    Headline(
        text = text,
        modifier = modifier,
        maxLines = maxLines,
        textColor = YooTheme.colors.type.secondaryInverse,
        textStyle = YooTheme.typography.headline1,
        minHeight = YooTheme.dimens.headlineSecondaryLargeMinHeight,
        paddingTop = YooTheme.dimens.headlineSecondaryLargePaddingTop,
        paddingBottom = YooTheme.dimens.spaceXS,
        onRightWidth = { rightElementMaxWidth = it },
        rightElement = {
            if (action != null && action.isNotEmpty()) {
                // The action is tinted type.inverse while the headline text is secondaryInverse,
                // so the two colours differ in this variant.
                HeadlineSecondaryAction(
                    action = action,
                    color = YooTheme.colors.type.inverse,
                    maxWidth = rightElementMaxWidth.dp,
                    onClick = onClick
                )
            }
        }
    )
}

/**
 * Inverse secondary headline with an optional icon. A null painter leaves the slot empty.
 */
@Composable
fun HeadlineSecondaryIconInverseLargeView(
    text: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit = {}
) = Headline(
    text = text,
    modifier = modifier,
    maxLines = maxLines,
    textColor = YooTheme.colors.type.secondaryInverse,
    textStyle = YooTheme.typography.headline1,
    minHeight = YooTheme.dimens.headlineSecondaryLargeMinHeight,
    paddingTop = YooTheme.dimens.headlineSecondaryLargePaddingTop,
    paddingBottom = YooTheme.dimens.spaceXS,
    rightElement = {
        painter?.let {
            // The icon uses type.inverse, not the secondaryInverse colour of the text.
            HeadlineIcon(painter = it, tint = YooTheme.colors.type.inverse, onClick = onClick)
        }
    }
)

/**
 * Link-style headline: the title itself takes the theme tint and onClick is passed straight to
 * Headline, with no right element.
 */
@Composable
fun HeadlinePrimaryLinkLargeView(
    text: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit = {}
) = Headline(
    text = text,
    modifier = modifier,
    maxLines = maxLines,
    textColor = YooTheme.colors.theme.tint,
    textStyle = YooTheme.typography.title3,
    minHeight = YooTheme.dimens.headlinePrimaryLargeMinHeight,
    paddingTop = YooTheme.dimens.space2XL,
    paddingBottom = YooTheme.dimens.spaceXS,
    onClick = onClick
)

/**
 * Link headline with an optional tag. onLinkClick goes to Headline and onTagClick goes only to the
 * tag, so the two targets have separate handlers.
 */
@Composable
fun HeadlinePrimaryLinkTagLargeView(
    text: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    maxLines: Int = Int.MAX_VALUE,
    onLinkClick: () -> Unit = {},
    onTagClick: () -> Unit = {}
) {
    // Width cap for the tag. It starts at Float.MAX_VALUE and is replaced by each value Headline
    // reports.
    var rightElementMaxWidth by remember { mutableStateOf(Float.MAX_VALUE) }
    Headline(
        text = text,
        modifier = modifier,
        maxLines = maxLines,
        textColor = YooTheme.colors.theme.tint,
        textStyle = YooTheme.typography.title3,
        minHeight = YooTheme.dimens.headlinePrimaryLargeMinHeight,
        paddingTop = YooTheme.dimens.space2XL,
        paddingBottom = YooTheme.dimens.spaceXS,
        onClick = onLinkClick,
        onRightWidth = { rightElementMaxWidth = it },
        rightElement = {
            if (value != null && value.isNotEmpty()) {
                // HeadlineTag gets no colour argument from this wrapper. A null or empty value
                // leaves the right slot empty.
                HeadlineTag(
                    value = value,
                    maxWidth = rightElementMaxWidth.dp,
                    onClick = onTagClick
                )
            }
        }
    )
}
