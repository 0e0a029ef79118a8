/*
 * Wraps the shared ListItem builder in eight public composables, each rendering a Large content
 * block from title and subtitle. They differ only in which LeftElement variant they build: the
 * first five build it from a Painter and the last three from a String. All of them pass modifier,
 * enabled, hasDivider and onClick through unchanged. Optional left and right inputs become
 * elements only when non-null, so a null argument leaves that element out instead of producing an
 * empty one.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.icon

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ContentElement
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.LeftElement
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItem
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.RightElement

/**
 * Every argument after subtitle has a default, so a call with only title and subtitle gives an
 * item with no left or right element, enabled, without a divider, and with a click lambda that
 * does nothing.
 */
@Composable
public fun ItemImageIconLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    rightPainter: Painter? = null,
    rightTint: Color = Color.Unspecified,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    // The elements are built here from the current arguments on every recomposition; these
    // functions keep no state of their own.
    ListItem(
        contentElement = ContentElement.Large(title = title, subtitle = subtitle),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.Image(painter = it) },
        rightElement = rightPainter?.let {
            // rightTint is read only inside this branch, so setting it has no effect while
            // rightPainter is null.
            RightElement.Icon(
                painter = it,
                tintColor = rightTint
            )
        },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Same contract as ItemImageIconLargeView, except that a non-null painter becomes
 * LeftElement.ImageRound instead of LeftElement.Image.
 */
@Composable
public fun ItemImageRoundIconLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    rightPainter: Painter? = null,
    rightTint: Color = Color.Unspecified,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    // The null check on painter runs before ListItem is called, so a null painter reaches ListItem
    // as leftElement = null.
    ListItem(
        contentElement = ContentElement.Large(title = title, subtitle = subtitle),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.ImageRound(painter = it) },
        rightElement = rightPainter?.let {
            RightElement.Icon(
                painter = it,
                tintColor = rightTint
            )
        },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Differs from the image variants only in wrapping painter in LeftElement.Vector.
 */
@Composable
public fun ItemVectorIconLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    rightPainter: Painter? = null,
    rightTint: Color = Color.Unspecified,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    ListItem(
        contentElement = ContentElement.Large(title = title, subtitle = subtitle),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.Vector(painter = it) },
        rightElement = rightPainter?.let {
            RightElement.Icon(
                painter = it,
                tintColor = rightTint
            )
        },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Differs from ItemVectorIconLargeView only in using LeftElement.VectorFade for the left element.
 */
@Composable
public fun ItemVectorFadeIconLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    rightPainter: Painter? = null,
    rightTint: Color = Color.Unspecified,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    ListItem(
        contentElement = ContentElement.Large(title = title, subtitle = subtitle),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.VectorFade(painter = it) },
        rightElement = rightPainter?.let {
            RightElement.Icon(
                painter = it,
                tintColor = rightTint
            )
        },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Differs from ItemVectorIconLargeView only in using LeftElement.VectorPrimary for the left
 * element.
 */
@Composable
public fun ItemVectorPrimaryIconLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    rightPainter: Painter? = null,
    rightTint: Color = Color.Unspecified,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    ListItem(
        contentElement = ContentElement.Large(title = title, subtitle = subtitle),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.VectorPrimary(painter = it) },
        rightElement = rightPainter?.let {
            RightElement.Icon(
                painter = it,
                tintColor = rightTint
            )
        },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Takes leftValue as a String instead of a Painter and hands it to LeftElement.Value without any
 * formatting here.
 */
@Composable
public fun ItemValueIconLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    leftValue: String? = null,
    rightPainter: Painter? = null,
    rightTint: Color = Color.Unspecified,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    // Because the check is ?.let, only null removes the left element; for example, leftValue = ""
    // is non-null and still yields LeftElement.Value(value = "").
    ListItem(
        contentElement = ContentElement.Large(title = title, subtitle = subtitle),
        modifier = modifier,
        leftElement = leftValue?.let { LeftElement.Value(value = it) },
        rightElement = rightPainter?.let {
            RightElement.Icon(
                painter = it,
                tintColor = rightTint
            )
        },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Same contract as ItemValueIconLargeView, with LeftElement.ValueFade as the left element; the
 * same null versus empty rule applies to leftValue.
 */
@Composable
public fun ItemValueFadeIconLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    leftValue: String? = null,
    rightPainter: Painter? = null,
    rightTint: Color = Color.Unspecified,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    ListItem(
        contentElement = ContentElement.Large(title = title, subtitle = subtitle),
        modifier = modifier,
        leftElement = leftValue?.let { LeftElement.ValueFade(value = it) },
        rightElement = rightPainter?.let {
            RightElement.Icon(
                painter = it,
                tintColor = rightTint
            )
        },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Same contract as ItemValueIconLargeView, with LeftElement.ValuePrimary as the left element.
 */
@Composable
public fun ItemValuePrimaryIconLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    leftValue: String? = null,
    rightPainter: Painter? = null,
    rightTint: Color = Color.Unspecified,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    ListItem(
        contentElement = ContentElement.Large(title = title, subtitle = subtitle),
        modifier = modifier,
        leftElement = leftValue?.let { LeftElement.ValuePrimary(value = it) },
        rightElement = rightPainter?.let {
            // As in every variant here, the icon gets tintColor = Color.Unspecified unless the
            // caller passes rightTint.
            RightElement.Icon(
                painter = it,
                tintColor = rightTint
            )
        },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}
