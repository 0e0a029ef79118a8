/*
 * Eight thin composable wrappers that each build one row through ListItem, always with the title
 * wrapped in ContentElement.Default. The wrappers differ only in which LeftElement variant they
 * build for the left slot: five take a Painter and three take a String. Every wrapper turns its
 * left input into that variant through a null-safe let, so a null input passes null as
 * leftElement. The right slot is shared by all eight: a non-null rightPainter becomes
 * RightElement.Icon together with rightTint, and a null one passes null. The modifier, enabled,
 * hasDivider and onClick arguments go to ListItem unchanged.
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
 * Wraps a non-null painter in LeftElement.Image; for example, painter = null and rightPainter =
 * null call ListItem with both side elements null and only the title.
 */
@Composable
fun ItemImageIconView(
    title: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    rightPainter: Painter? = null,
    rightTint: Color = Color.Unspecified,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) = ListItem(
    contentElement = ContentElement.Default(title),
    modifier = modifier,
    leftElement = painter?.let { LeftElement.Image(it) },
    rightElement = rightPainter?.let { RightElement.Icon(it, rightTint) },
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)

/**
 * Same as ItemImageIconView except that the painter goes into LeftElement.ImageRound; the right
 * icon and the other arguments are built the same way.
 */
@Composable
fun ItemImageRoundIconView(
    title: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    rightPainter: Painter? = null,
    rightTint: Color = Color.Unspecified,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) = ListItem(
    contentElement = ContentElement.Default(title),
    modifier = modifier,
    leftElement = painter?.let { LeftElement.ImageRound(it) },
    rightElement = rightPainter?.let { RightElement.Icon(it, rightTint) },
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)

/**
 * Builds LeftElement.Vector from the painter. rightTint defaults to Color.Unspecified and is
 * passed into RightElement.Icon only when rightPainter is non-null.
 */
@Composable
fun ItemVectorIconView(
    title: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    rightPainter: Painter? = null,
    rightTint: Color = Color.Unspecified,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) = ListItem(
    contentElement = ContentElement.Default(title),
    modifier = modifier,
    leftElement = painter?.let { LeftElement.Vector(it) },
    rightElement = rightPainter?.let { RightElement.Icon(it, rightTint) },
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)

/**
 * Uses the LeftElement.VectorFade variant. With the default onClick, which is an empty lambda,
 * ListItem still receives a callback, but that callback does nothing.
 */
@Composable
fun ItemVectorFadeIconView(
    title: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    rightPainter: Painter? = null,
    rightTint: Color = Color.Unspecified,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) = ListItem(
    contentElement = ContentElement.Default(title),
    modifier = modifier,
    leftElement = painter?.let { LeftElement.VectorFade(it) },
    rightElement = rightPainter?.let { RightElement.Icon(it, rightTint) },
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)

/**
 * Uses the LeftElement.VectorPrimary variant; a null painter leaves only the title and the
 * optional right icon.
 */
@Composable
fun ItemVectorPrimaryIconView(
    title: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    rightPainter: Painter? = null,
    rightTint: Color = Color.Unspecified,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) = ListItem(
    contentElement = ContentElement.Default(title),
    modifier = modifier,
    leftElement = painter?.let { LeftElement.VectorPrimary(it) },
    rightElement = rightPainter?.let { RightElement.Icon(it, rightTint) },
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)

/**
 * Takes a String instead of a Painter for the left side. A non-null leftValue, even an empty one,
 * still creates LeftElement.Value.
 */
@Composable
fun ItemValueIconView(
    title: String,
    modifier: Modifier = Modifier,
    leftValue: String? = null,
    rightPainter: Painter? = null,
    rightTint: Color = Color.Unspecified,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) = ListItem(
    contentElement = ContentElement.Default(title),
    modifier = modifier,
    leftElement = leftValue?.let { LeftElement.Value(it) },
    rightElement = rightPainter?.let { RightElement.Icon(it, rightTint) },
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)

/**
 * Same as ItemValueIconView except that the string goes into LeftElement.ValueFade.
 */
@Composable
fun ItemValueFadeIconView(
    title: String,
    modifier: Modifier = Modifier,
    leftValue: String? = null,
    rightPainter: Painter? = null,
    rightTint: Color = Color.Unspecified,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) = ListItem(
    contentElement = ContentElement.Default(title),
    modifier = modifier,
    leftElement = leftValue?.let { LeftElement.ValueFade(it) },
    rightElement = rightPainter?.let { RightElement.Icon(it, rightTint) },
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)

/**
 * Same as ItemValueIconView except that the string goes into LeftElement.ValuePrimary; the right
 * icon and the pass-through arguments match the other wrappers.
 */
@Composable
fun ItemValuePrimaryIconView(
    title: String,
    modifier: Modifier = Modifier,
    leftValue: String? = null,
    rightPainter: Painter? = null,
    rightTint: Color = Color.Unspecified,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) = ListItem(
    contentElement = ContentElement.Default(title),
    modifier = modifier,
    leftElement = leftValue?.let { LeftElement.ValuePrimary(it) },
    rightElement = rightPainter?.let { RightElement.Icon(it, rightTint) },
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)
