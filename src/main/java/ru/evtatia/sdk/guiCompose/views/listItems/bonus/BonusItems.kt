/*
 * Builds eight ready-made bonus list rows, each a thin wrapper that forwards to ListItem with a
 * default title content element, an optional left element and an optional Bonus right element. The
 * functions differ only in which LeftElement variant wraps the caller's input: five take an
 * optional Painter, three take an optional text value. No state is kept; every parameter is mapped
 * straight to ListItem on each recomposition, and modifier, enabled, hasDivider and onClick pass
 * through unchanged.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.bonus

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ContentElement
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.LeftElement
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItem
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.RightElement

/**
 * Left element is LeftElement.Image when painter is given; by default the Bonus right element is
 * shown, the row is enabled, has no divider and ignores clicks.
 */
@Composable
fun ItemImageBonusView(
    title: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = { }
) {
    ListItem(
        modifier = modifier,
        contentElement = ContentElement.Default(title = title),
        leftElement = when (painter) {
            // Omitting painter passes null as leftElement; in the else branch painter is
            // smart-cast to non-null Painter, which lets the constructor accept it.
            null -> null
            else -> LeftElement.Image(painter = painter)
        },
        rightElement = when (hasRightElement) {
            // This `when` covers both Boolean values, so it is exhaustive without an else;
            // RightElement.Bonus is referenced as a value with no arguments, so the right element
            // cannot be configured here.
            true -> RightElement.Bonus
            false -> null
        },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Same mapping as ItemImageBonusView, but a non-null painter becomes LeftElement.ImageRound.
 */
@Composable
fun ItemImageRoundBonusView(
    title: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = { }
) {
    ListItem(
        modifier = modifier,
        contentElement = ContentElement.Default(title = title),
        leftElement = when (painter) {
            null -> null
            else -> LeftElement.ImageRound(painter = painter)
        },
        rightElement = when (hasRightElement) {
            true -> RightElement.Bonus
            false -> null
        },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Same mapping, with a non-null painter wrapped as LeftElement.Vector.
 */
@Composable
fun ItemVectorBonusView(
    title: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = { }
) {
    ListItem(
        modifier = modifier,
        contentElement = ContentElement.Default(title = title),
        leftElement = when (painter) {
            null -> null
            else -> LeftElement.Vector(painter = painter)
        },
        rightElement = when (hasRightElement) {
            true -> RightElement.Bonus
            false -> null
        },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Same mapping, with a non-null painter wrapped as LeftElement.VectorFade.
 */
@Composable
fun ItemVectorFadeBonusView(
    title: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = { }
) {
    ListItem(
        modifier = modifier,
        contentElement = ContentElement.Default(title = title),
        leftElement = when (painter) {
            null -> null
            else -> LeftElement.VectorFade(painter = painter)
        },
        rightElement = when (hasRightElement) {
            true -> RightElement.Bonus
            false -> null
        },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Same mapping, with a non-null painter wrapped as LeftElement.VectorPrimary.
 */
@Composable
fun ItemVectorPrimaryBonusView(
    title: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = { }
) {
    ListItem(
        modifier = modifier,
        contentElement = ContentElement.Default(title = title),
        leftElement = when (painter) {
            null -> null
            else -> LeftElement.VectorPrimary(painter = painter)
        },
        rightElement = when (hasRightElement) {
            true -> RightElement.Bonus
            false -> null
        },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Text-based counterpart of the painter rows: leftValue is shown through LeftElement.Value, so
 * leftValue = "5" yields LeftElement.Value(value = "5"), while null yields no left element.
 */
@Composable
fun ItemValueBonusView(
    title: String,
    modifier: Modifier = Modifier,
    leftValue: String? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = { }
) {
    ListItem(
        modifier = modifier,
        contentElement = ContentElement.Default(title = title),
        leftElement = when (leftValue) {
            // Only null is filtered here; any non-null string, whatever its content, produces a
            // Value element.
            null -> null
            else -> LeftElement.Value(value = leftValue)
        },
        rightElement = when (hasRightElement) {
            true -> RightElement.Bonus
            false -> null
        },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Same mapping as ItemValueBonusView, with a non-null leftValue wrapped as LeftElement.ValueFade.
 */
@Composable
fun ItemValueFadeBonusView(
    title: String,
    modifier: Modifier = Modifier,
    leftValue: String? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = { }
) {
    ListItem(
        modifier = modifier,
        contentElement = ContentElement.Default(title = title),
        leftElement = when (leftValue) {
            null -> null
            else -> LeftElement.ValueFade(value = leftValue)
        },
        rightElement = when (hasRightElement) {
            true -> RightElement.Bonus
            false -> null
        },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Same mapping as ItemValueBonusView, with a non-null leftValue wrapped as
 * LeftElement.ValuePrimary; defaults match every other row in this file.
 */
@Composable
fun ItemValuePrimaryBonusView(
    title: String,
    modifier: Modifier = Modifier,
    leftValue: String? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = { }
) {
    ListItem(
        modifier = modifier,
        contentElement = ContentElement.Default(title = title),
        leftElement = when (leftValue) {
            // As in the other value rows, null leftValue gives a null leftElement, and the else
            // branch relies on the smart cast to String.
            null -> null
            else -> LeftElement.ValuePrimary(value = leftValue)
        },
        rightElement = when (hasRightElement) {
            true -> RightElement.Bonus
            false -> null
        },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}
