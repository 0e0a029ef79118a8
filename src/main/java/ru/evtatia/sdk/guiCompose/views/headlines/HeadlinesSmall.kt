/*
 * Builds six small primary headlines, each a thin wrapper around Headline with the same
 * body-medium text style, minimum height, spaceM top padding and space3XS bottom padding. The
 * variants differ only in text colour (secondary or inverse) and in what goes in the right slot:
 * nothing, a clickable action text or a clickable icon. Action variants keep a remembered width
 * that Headline reports through onRightWidth and pass it back as the action's maximum width.
 * Normal and inverse pairs repeat the same dimensions, so a change to one usually needs the same
 * change in its pair.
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
 * Plain variant with no right element and no click handling. maxLines defaults to
 * Integer.MAX_VALUE, so the text wraps without a limit unless the caller caps it.
 */
@Composable
internal fun HeadlinePrimarySmallView(
    text: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Integer.MAX_VALUE
) {
    Headline(
        modifier = modifier,
        text = text,
        maxLines = maxLines,
        textColor = YooTheme.colors.type.secondary,
        textStyle = YooTheme.typography.bodyMedium,
        minHeight = YooTheme.dimens.headlinePrimarySmallMinHeight,
        paddingTop = YooTheme.dimens.spaceM,
        paddingBottom = YooTheme.dimens.space3XS
    )
}

/**
 * The action is shown only when action is non-null and non-empty. In any other case rightElement
 * composes nothing, and onClick cannot be reached.
 */
@Composable
internal fun HeadlinePrimaryActionSmallView(
    text: String,
    modifier: Modifier = Modifier,
    action: String? = null,
    maxLines: Int = Integer.MAX_VALUE,
    onClick: () -> Unit = {}
) {
    // Width limit for the action, reported back by the headline layout
    var rightElementMaxWidth by remember { mutableStateOf(Float.MAX_VALUE) }

    // onRightWidth writes state that rightElement reads, so each reported width recomposes the
    // action with the new limit. For example, a reported 120f becomes 120.dp. Until the first
    // report, the action gets Float.MAX_VALUE, which is effectively no cap.
    Headline(
        modifier = modifier,
        text = text,
        maxLines = maxLines,
        textColor = YooTheme.colors.type.secondary,
        textStyle = YooTheme.typography.bodyMedium,
        minHeight = YooTheme.dimens.headlinePrimarySmallMinHeight,
        paddingTop = YooTheme.dimens.spaceM,
        paddingBottom = YooTheme.dimens.space3XS,
        onRightWidth = { maxWidth -> rightElementMaxWidth = maxWidth },
        rightElement = {
            if (action != null && action.isNotEmpty()) {
                HeadlineAction(action, YooTheme.colors.theme.tint, rightElementMaxWidth.dp, onClick)
            }
        }
    )
}

/**
 * A null painter leaves the right slot empty. Unlike the action variants, this one has no width
 * callback, so the icon gets no reported width limit.
 */
@Composable
internal fun HeadlinePrimaryIconSmallView(
    text: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    maxLines: Int = Integer.MAX_VALUE,
    onClick: () -> Unit = {}
) {
    Headline(
        modifier = modifier,
        text = text,
        maxLines = maxLines,
        textColor = YooTheme.colors.type.secondary,
        textStyle = YooTheme.typography.bodyMedium,
        minHeight = YooTheme.dimens.headlinePrimarySmallMinHeight,
        paddingTop = YooTheme.dimens.spaceM,
        paddingBottom = YooTheme.dimens.space3XS,
        rightElement = {
            if (painter != null) {
                // The icon uses the theme tint, the same colour the action gets in
                // HeadlinePrimaryActionSmallView.
                HeadlineIcon(painter, YooTheme.colors.theme.tint, onClick)
            }
        }
    )
}

/**
 * Same as HeadlinePrimarySmallView except that the text uses the inverse type colour.
 */
@Composable
internal fun HeadlinePrimaryInverseSmallView(
    text: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Integer.MAX_VALUE
) {
    Headline(
        modifier = modifier,
        text = text,
        maxLines = maxLines,
        textColor = YooTheme.colors.type.inverse,
        textStyle = YooTheme.typography.bodyMedium,
        minHeight = YooTheme.dimens.headlinePrimarySmallMinHeight,
        paddingTop = YooTheme.dimens.spaceM,
        paddingBottom = YooTheme.dimens.space3XS
    )
}

/**
 * Inverse counterpart of HeadlinePrimaryActionSmallView, with the same width feedback through
 * onRightWidth.
 */
@Composable
internal fun HeadlinePrimaryActionInverseSmallView(
    text: String,
    modifier: Modifier = Modifier,
    action: String? = null,
    maxLines: Int = Integer.MAX_VALUE,
    onClick: () -> Unit = {}
) {
    // Width limit for the action, reported back by the headline layout
    var rightElementMaxWidth by remember { mutableStateOf(Float.MAX_VALUE) }

    Headline(
        modifier = modifier,
        text = text,
        maxLines = maxLines,
        textColor = YooTheme.colors.type.inverse,
        textStyle = YooTheme.typography.bodyMedium,
        minHeight = YooTheme.dimens.headlinePrimarySmallMinHeight,
        paddingTop = YooTheme.dimens.spaceM,
        paddingBottom = YooTheme.dimens.space3XS,
        onRightWidth = { maxWidth -> rightElementMaxWidth = maxWidth },
        rightElement = {
            if (action != null && action.isNotEmpty()) {
                // The action takes the inverse type colour instead of the theme tint, so it
                // matches the headline text.
                HeadlineAction(action, YooTheme.colors.type.inverse, rightElementMaxWidth.dp, onClick)
            }
        }
    )
}

@Composable
internal fun HeadlinePrimaryIconInverseSmallView(
    text: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    maxLines: Int = Integer.MAX_VALUE,
    onClick: () -> Unit = {}
) {
    Headline(
        modifier = modifier,
        text = text,
        maxLines = maxLines,
        textColor = YooTheme.colors.type.inverse,
        textStyle = YooTheme.typography.bodyMedium,
        minHeight = YooTheme.dimens.headlinePrimarySmallMinHeight,
        paddingTop = YooTheme.dimens.spaceM,
        paddingBottom = YooTheme.dimens.space3XS,
        rightElement = {
            if (painter != null) {
                // The icon is tinted with the inverse type colour, matching the text, instead of
                // the theme tint used in the normal icon variant.
                HeadlineIcon(painter, YooTheme.colors.type.inverse, onClick)
            }
        }
    )
}
