/*
 * Builds list rows that pair a large title-and-subtitle block with an optional tag on the right.
 * Eight composables differ only in which left-element variant they create. Each one turns its
 * nullable inputs into element objects with safe-call let blocks and makes a single ListItem call,
 * passing modifier, enabled, hasDivider and onClick through unchanged. The painter variants take a
 * Painter for the left side, while the value variants take a leftValue string instead. No state is
 * kept between calls, so each recomposition rebuilds the elements from the current arguments.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.tag

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ContentElement
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.LeftElement
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItem
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.RightElement

/**
 * Item Image Tag Large Component
 */
@Composable
fun ItemImageTagLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueEnabled: Boolean = true,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    // The left element is built only when painter is non-null, and the tag only when value is
    // non-null; otherwise ListItem receives null for that side. For example, value = "New" with
    // valueEnabled = false yields RightElement.Tag("New", false), while value = null means
    // valueEnabled is never used.
    ListItem(
        contentElement = ContentElement.Large(title, subtitle),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.Image(painter) },
        rightElement = value?.let { RightElement.Tag(value, valueEnabled) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Item Image Round Tag Large Component
 */
@Composable
fun ItemImageRoundTagLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueEnabled: Boolean = true,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    // Same as the image row above, except a non-null painter is wrapped in LeftElement.ImageRound.
    // Title and subtitle always go into ContentElement.Large, so both are required.
    ListItem(
        contentElement = ContentElement.Large(title, subtitle),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.ImageRound(painter) },
        rightElement = value?.let { RightElement.Tag(value, valueEnabled) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Item Vector Tag Large Component
 */
@Composable
fun ItemVectorTagLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueEnabled: Boolean = true,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    // A non-null painter becomes LeftElement.Vector. With painter = null and value = null, only
    // the large content and the pass-through arguments reach ListItem.
    ListItem(
        contentElement = ContentElement.Large(title, subtitle),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.Vector(painter) },
        rightElement = value?.let { RightElement.Tag(value, valueEnabled) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Item Vector Fade Tag Large Component
 */
@Composable
fun ItemVectorFadeTagLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueEnabled: Boolean = true,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    // Differs from the plain vector row only by wrapping the painter in LeftElement.VectorFade.
    // The right-side tag logic is the same in all eight composables.
    ListItem(
        contentElement = ContentElement.Large(title, subtitle),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.VectorFade(painter) },
        rightElement = value?.let { RightElement.Tag(value, valueEnabled) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Item Vector Primary Tag Large Component
 */
@Composable
fun ItemVectorPrimaryTagLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueEnabled: Boolean = true,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    // Wraps a non-null painter in LeftElement.VectorPrimary. onClick defaults to an empty lambda,
    // so a handler is always passed even when the caller supplies none.
    ListItem(
        contentElement = ContentElement.Large(title, subtitle),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.VectorPrimary(painter) },
        rightElement = value?.let { RightElement.Tag(value, valueEnabled) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Item Value Tag Large Component
 */
@Composable
fun ItemValueTagLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueEnabled: Boolean = true,
    leftValue: String? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    // The left side comes from the leftValue string rather than a painter, so leftValue = "12"
    // becomes LeftElement.Value("12") and null leaves it out. The tag still depends only on value.
    ListItem(
        contentElement = ContentElement.Large(title, subtitle),
        modifier = modifier,
        leftElement = leftValue?.let { LeftElement.Value(leftValue) },
        rightElement = value?.let { RightElement.Tag(value, valueEnabled) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Item Value Fade Tag Large Component
 */
@Composable
fun ItemValueFadeTagLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueEnabled: Boolean = true,
    leftValue: String? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    // leftValue is wrapped in LeftElement.ValueFade. enabled and valueEnabled are independent
    // flags: the first goes to the row and the second only into the tag.
    ListItem(
        contentElement = ContentElement.Large(title, subtitle),
        modifier = modifier,
        leftElement = leftValue?.let { LeftElement.ValueFade(leftValue) },
        rightElement = value?.let { RightElement.Tag(value, valueEnabled) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Item Value Primary Tag Large Component
 */
@Composable
fun ItemValuePrimaryTagLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueEnabled: Boolean = true,
    leftValue: String? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    // leftValue is wrapped in LeftElement.ValuePrimary. hasDivider defaults to false, so ListItem
    // gets true only when the caller passes it.
    ListItem(
        contentElement = ContentElement.Large(title, subtitle),
        modifier = modifier,
        leftElement = leftValue?.let { LeftElement.ValuePrimary(leftValue) },
        rightElement = value?.let { RightElement.Tag(value, valueEnabled) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}
