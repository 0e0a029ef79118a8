/*
 * Supplies eight stateless composable wrappers for a large list row. Each one forwards to ListItem
 * with a ContentElement.Large built from title and subtitle. The wrappers differ only in which
 * LeftElement variant wraps the optional painter or leftValue. The other parameters pass through
 * unchanged. All of them share two mappings: a null painter or leftValue yields a null
 * leftElement, and hasRightElement chooses between RightElement.Action and null.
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
 * Five of the wrappers take a Painter and three take a String for the left side. This one wraps a
 * non-null painter in LeftElement.Image.
 */
@Composable
fun ItemImageActionLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {}
) {
    // The safe-call let runs only for a non-null painter, so painter = null passes leftElement =
    // null. With the default hasRightElement = true, RightElement.Action is passed, and false
    // passes null instead. The default onClick is an empty lambda, so leaving it out still hands
    // ListItem a callback.
    ListItem(
        contentElement = ContentElement.Large(
            title = title,
            subtitle = subtitle
        ),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.Image(it) },
        rightElement = if (hasRightElement) RightElement.Action else null,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Same contract as ItemImageActionLargeView, except that the painter becomes
 * LeftElement.ImageRound.
 */
@Composable
fun ItemImageRoundActionLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {}
) {
    ListItem(
        contentElement = ContentElement.Large(
            title = title,
            subtitle = subtitle
        ),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.ImageRound(it) },
        rightElement = if (hasRightElement) RightElement.Action else null,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Wraps a non-null painter in LeftElement.Vector. Every other argument reaches ListItem exactly as
 * given.
 */
@Composable
fun ItemVectorActionLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {}
) {
    ListItem(
        contentElement = ContentElement.Large(
            title = title,
            subtitle = subtitle
        ),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.Vector(it) },
        rightElement = if (hasRightElement) RightElement.Action else null,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Maps the painter to LeftElement.VectorFade. Because hasRightElement still defaults to true, the
 * action element is passed unless the caller opts out.
 */
@Composable
fun ItemVectorFadeActionLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {}
) {
    ListItem(
        contentElement = ContentElement.Large(
            title = title,
            subtitle = subtitle
        ),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.VectorFade(it) },
        rightElement = if (hasRightElement) RightElement.Action else null,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Maps the painter to LeftElement.VectorPrimary under the same null rules as the other
 * painter-based wrappers.
 */
@Composable
fun ItemVectorPrimaryActionLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {}
) {
    ListItem(
        contentElement = ContentElement.Large(
            title = title,
            subtitle = subtitle
        ),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.VectorPrimary(it) },
        rightElement = if (hasRightElement) RightElement.Action else null,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Takes a leftValue string instead of a painter and wraps it in LeftElement.Value. Only a null
 * leftValue omits the left element.
 */
@Composable
fun ItemValueActionLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    leftValue: String? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {}
) {
    ListItem(
        contentElement = ContentElement.Large(
            title = title,
            subtitle = subtitle
        ),
        modifier = modifier,
        leftElement = leftValue?.let { LeftElement.Value(it) },
        rightElement = if (hasRightElement) RightElement.Action else null,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Wraps leftValue in LeftElement.ValueFade. Leaving leftValue at its null default means no left
 * element is passed.
 */
@Composable
fun ItemValueFadeActionLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    leftValue: String? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {}
) {
    ListItem(
        contentElement = ContentElement.Large(
            title = title,
            subtitle = subtitle
        ),
        modifier = modifier,
        leftElement = leftValue?.let { LeftElement.ValueFade(it) },
        rightElement = if (hasRightElement) RightElement.Action else null,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Wraps leftValue in LeftElement.ValuePrimary, following the same rules as the other value-based
 * wrappers.
 */
@Composable
fun ItemValuePrimaryActionLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    leftValue: String? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {}
) {
    // The enabled and hasDivider flags go straight through, defaulting to true and false
    // respectively.
    ListItem(
        contentElement = ContentElement.Large(
            title = title,
            subtitle = subtitle
        ),
        modifier = modifier,
        leftElement = leftValue?.let { LeftElement.ValuePrimary(it) },
        rightElement = if (hasRightElement) RightElement.Action else null,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}
