/*
 * Builds one list row for each left-side style, each a link row: the given title becomes the row's
 * default content, an optional left element comes from a painter or a short string, and an
 * optional right link shows `value` in `valueColor`. Every function hands its result to the shared
 * `ListItem`, along with the unchanged `modifier`, `enabled`, `hasDivider` and `onClick`. A null
 * painter, null `leftValue` or null `value` yields null for that slot, so the caller picks which
 * parts appear. The functions differ only in which `LeftElement` subtype wraps the left input.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.link

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ContentElement
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.LeftElement
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItem
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.RightElement

/**
 * Wraps a non-null `painter` in `LeftElement.Image`. Because `valueColor`'s default is evaluated
 * on each call, it follows the current `YooTheme` tint unless a color is passed.
 */
@Composable
fun ItemImageLinkView(
    title: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueColor: Color = YooTheme.colors.theme.tint,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    // `?.let` turns each nullable input straight into a nullable element. For example, `value =
    // "Open"` produces a link reading "Open", while `value = null` drops the link and leaves
    // `valueColor` unused.
    ListItem(
        contentElement = ContentElement.Default(title = title),
        leftElement = painter?.let { LeftElement.Image(it) },
        rightElement = value?.let { RightElement.Link(text = it, color = valueColor) },
        modifier = modifier,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Same as the image variant, except that a non-null `painter` is wrapped in
 * `LeftElement.ImageRound`.
 */
@Composable
fun ItemImageRoundLinkView(
    title: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueColor: Color = YooTheme.colors.theme.tint,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    ListItem(
        contentElement = ContentElement.Default(title = title),
        leftElement = painter?.let { LeftElement.ImageRound(it) },
        rightElement = value?.let { RightElement.Link(text = it, color = valueColor) },
        modifier = modifier,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Takes the same parameters as the image variants, but a non-null `painter` becomes
 * `LeftElement.Vector`.
 */
@Composable
fun ItemVectorLinkView(
    title: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueColor: Color = YooTheme.colors.theme.tint,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    ListItem(
        contentElement = ContentElement.Default(title = title),
        leftElement = painter?.let { LeftElement.Vector(it) },
        rightElement = value?.let { RightElement.Link(text = it, color = valueColor) },
        modifier = modifier,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Wraps a non-null `painter` in `LeftElement.VectorFade`, and otherwise matches the other
 * painter-based rows.
 */
@Composable
fun ItemVectorFadeLinkView(
    title: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueColor: Color = YooTheme.colors.theme.tint,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    ListItem(
        contentElement = ContentElement.Default(title = title),
        leftElement = painter?.let { LeftElement.VectorFade(it) },
        rightElement = value?.let { RightElement.Link(text = it, color = valueColor) },
        modifier = modifier,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Wraps a non-null `painter` in `LeftElement.VectorPrimary`, and otherwise matches the other
 * painter-based rows.
 */
@Composable
fun ItemVectorPrimaryLinkView(
    title: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueColor: Color = YooTheme.colors.theme.tint,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    ListItem(
        contentElement = ContentElement.Default(title = title),
        leftElement = painter?.let { LeftElement.VectorPrimary(it) },
        rightElement = value?.let { RightElement.Link(text = it, color = valueColor) },
        modifier = modifier,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Replaces the painter with a `leftValue` string, which is wrapped in `LeftElement.Value`. A row
 * can therefore carry text on both sides: `leftValue` on the left and the link `value` on the
 * right.
 */
@Composable
fun ItemValueLinkView(
    title: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueColor: Color = YooTheme.colors.theme.tint,
    leftValue: String? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    // With `leftValue = null`, no left element is passed, so only the title and the optional link
    // remain.
    ListItem(
        contentElement = ContentElement.Default(title = title),
        leftElement = leftValue?.let { LeftElement.Value(value = it) },
        rightElement = value?.let { RightElement.Link(text = it, color = valueColor) },
        modifier = modifier,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Same as `ItemValueLinkView`, except that a non-null `leftValue` is wrapped in
 * `LeftElement.ValueFade`.
 */
@Composable
fun ItemValueFadeLinkView(
    title: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueColor: Color = YooTheme.colors.theme.tint,
    leftValue: String? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    ListItem(
        contentElement = ContentElement.Default(title = title),
        leftElement = leftValue?.let { LeftElement.ValueFade(value = it) },
        rightElement = value?.let { RightElement.Link(text = it, color = valueColor) },
        modifier = modifier,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Same as `ItemValueLinkView`, except that a non-null `leftValue` is wrapped in
 * `LeftElement.ValuePrimary`.
 */
@Composable
fun ItemValuePrimaryLinkView(
    title: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueColor: Color = YooTheme.colors.theme.tint,
    leftValue: String? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    // `enabled` and `onClick` are handed to `ListItem` unchanged, so whether a disabled row
    // ignores clicks depends on `ListItem`, not on this wrapper.
    ListItem(
        contentElement = ContentElement.Default(title = title),
        leftElement = leftValue?.let { LeftElement.ValuePrimary(value = it) },
        rightElement = value?.let { RightElement.Link(text = it, color = valueColor) },
        modifier = modifier,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}
