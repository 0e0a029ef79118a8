/*
 * Defines eight thin composable wrappers that each render one clickable list row by delegating to
 * ListItem. Every wrapper fixes the content to a ContentElement.Default built from the title and
 * picks one LeftElement variant for the left slot. Five wrappers build that variant from a Painter
 * and three build it from a String. When the painter or value is null, the left slot is passed as
 * null rather than as an empty element. The right slot is RightElement.Action unless
 * hasRightElement is false, and modifier, enabled, hasDivider and onClick are forwarded unchanged.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.action

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ContentElement
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.LeftElement
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItem
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.RightElement

/**
 * Wraps the painter in LeftElement.Image only when it is non-null, because the let block is
 * skipped for null. A call with only a title therefore gives a row with no left element, an Action
 * element on the right, no divider, and an onClick that does nothing.
 */
@Composable
fun ItemImageActionView(
    title: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    // Arguments are passed by name, so their order here does not matter. A false hasRightElement
    // sends null as the right element instead of omitting it.
    ListItem(
        contentElement = ContentElement.Default(title = title),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.Image(painter) },
        rightElement = if (hasRightElement) RightElement.Action else null,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick,
    )
}

/**
 * Behaves like ItemImageActionView, except that a non-null painter becomes LeftElement.ImageRound.
 */
@Composable
fun ItemImageRoundActionView(
    title: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    ListItem(
        contentElement = ContentElement.Default(title = title),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.ImageRound(painter) },
        rightElement = if (hasRightElement) RightElement.Action else null,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick,
    )
}

/**
 * Same flow as the image wrappers, but a non-null painter is wrapped in LeftElement.Vector.
 */
@Composable
fun ItemVectorActionView(
    title: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    ListItem(
        contentElement = ContentElement.Default(title = title),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.Vector(painter) },
        rightElement = if (hasRightElement) RightElement.Action else null,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick,
    )
}

/**
 * Differs from ItemVectorActionView only in choosing LeftElement.VectorFade for a non-null
 * painter.
 */
@Composable
fun ItemVectorFadeActionView(
    title: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    ListItem(
        contentElement = ContentElement.Default(title = title),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.VectorFade(painter) },
        rightElement = if (hasRightElement) RightElement.Action else null,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick,
    )
}

/**
 * Differs from ItemVectorActionView only in choosing LeftElement.VectorPrimary for a non-null
 * painter.
 */
@Composable
fun ItemVectorPrimaryActionView(
    title: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    ListItem(
        contentElement = ContentElement.Default(title = title),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.VectorPrimary(painter) },
        rightElement = if (hasRightElement) RightElement.Action else null,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick,
    )
}

/**
 * Takes a String instead of a Painter for the left slot. Only a null leftValue leaves the left
 * element out; any other string is wrapped in LeftElement.Value.
 */
@Composable
fun ItemValueActionView(
    title: String,
    modifier: Modifier = Modifier,
    leftValue: String? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    // The left element here is the only difference from the painter wrappers. The content, right
    // element and forwarded parameters are built the same way.
    ListItem(
        contentElement = ContentElement.Default(title = title),
        modifier = modifier,
        leftElement = leftValue?.let { LeftElement.Value(leftValue) },
        rightElement = if (hasRightElement) RightElement.Action else null,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick,
    )
}

/**
 * Same as ItemValueActionView, except that a non-null leftValue becomes LeftElement.ValueFade.
 */
@Composable
fun ItemValueFadeActionView(
    title: String,
    modifier: Modifier = Modifier,
    leftValue: String? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    ListItem(
        contentElement = ContentElement.Default(title = title),
        modifier = modifier,
        leftElement = leftValue?.let { LeftElement.ValueFade(leftValue) },
        rightElement = if (hasRightElement) RightElement.Action else null,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick,
    )
}

/**
 * Same as ItemValueActionView, except that a non-null leftValue becomes LeftElement.ValuePrimary.
 */
@Composable
fun ItemValuePrimaryActionView(
    title: String,
    modifier: Modifier = Modifier,
    leftValue: String? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    // Passing hasRightElement = false, with leftValue left null, yields a row that holds only the
    // title.
    ListItem(
        contentElement = ContentElement.Default(title = title),
        modifier = modifier,
        leftElement = leftValue?.let { LeftElement.ValuePrimary(leftValue) },
        rightElement = if (hasRightElement) RightElement.Action else null,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick,
    )
}
