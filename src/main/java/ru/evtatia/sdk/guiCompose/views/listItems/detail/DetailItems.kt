/*
 * Builds list rows by mapping a few optional inputs onto ListItem's slots: the title always
 * becomes ContentElement.Default, a non-null painter or left string is wrapped in one LeftElement
 * variant, and a non-null value is wrapped in RightElement.Detail. The functions differ only in
 * which LeftElement variant they pick. A null input passes null for that slot instead of an
 * element. The enabled and hasDivider flags and the onClick callback go to ListItem unchanged, and
 * onClick defaults to a lambda that does nothing.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ContentElement
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.LeftElement
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItem
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.RightElement

/**
 * Wraps the painter in LeftElement.Image. For example, title "Wi-Fi" with painter p and value null
 * gives leftElement Image(p) and rightElement null.
 */
@Composable
fun ItemImageDetailView(
    title: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) = ListItem(
    modifier = modifier,
    contentElement = ContentElement.Default(title),
    leftElement = painter?.let { LeftElement.Image(painter = it) },
    rightElement = value?.let { RightElement.Detail(value = it) },
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)

/**
 * Same mapping as ItemImageDetailView, except that the painter goes into LeftElement.ImageRound.
 * When painter is null, leftElement is null whatever value holds.
 */
@Composable
fun ItemImageRoundDetailView(
    title: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) = ListItem(
    modifier = modifier,
    contentElement = ContentElement.Default(title),
    leftElement = painter?.let { LeftElement.ImageRound(painter = it) },
    rightElement = value?.let { RightElement.Detail(value = it) },
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)

/**
 * Wraps the painter in LeftElement.Vector. The two ?.let calls are independent, so value "On"
 * yields RightElement.Detail("On") whether or not a painter is given.
 */
@Composable
fun ItemVectorDetailView(
    title: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) = ListItem(
    modifier = modifier,
    contentElement = ContentElement.Default(title),
    leftElement = painter?.let { LeftElement.Vector(painter = it) },
    rightElement = value?.let { RightElement.Detail(value = it) },
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)

/**
 * Wraps the painter in LeftElement.VectorFade and otherwise matches the other painter-based
 * functions.
 */
@Composable
fun ItemVectorFadeDetailView(
    title: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) = ListItem(
    modifier = modifier,
    contentElement = ContentElement.Default(title),
    leftElement = painter?.let { LeftElement.VectorFade(painter = it) },
    rightElement = value?.let { RightElement.Detail(value = it) },
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)

/**
 * Wraps the painter in LeftElement.VectorPrimary and otherwise matches the other painter-based
 * functions.
 */
@Composable
fun ItemVectorPrimaryDetailView(
    title: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) = ListItem(
    modifier = modifier,
    contentElement = ContentElement.Default(title),
    leftElement = painter?.let { LeftElement.VectorPrimary(painter = it) },
    rightElement = value?.let { RightElement.Detail(value = it) },
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)

/**
 * Takes a second string, leftValue, in place of a painter and wraps it in LeftElement.Value. For
 * example, leftValue "12" with value "km" gives Value("12") on the left and Detail("km") on the
 * right.
 */
@Composable
fun ItemValueDetailView(
    title: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    leftValue: String? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) = ListItem(
    modifier = modifier,
    contentElement = ContentElement.Default(title),
    leftElement = leftValue?.let { LeftElement.Value(value = it) },
    rightElement = value?.let { RightElement.Detail(value = it) },
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)

/**
 * Wraps leftValue in LeftElement.ValueFade. A null leftValue leaves the left slot null while the
 * right slot still follows value.
 */
@Composable
fun ItemValueFadeDetailView(
    title: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    leftValue: String? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) = ListItem(
    modifier = modifier,
    contentElement = ContentElement.Default(title),
    leftElement = leftValue?.let { LeftElement.ValueFade(value = it) },
    rightElement = value?.let { RightElement.Detail(value = it) },
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)

/**
 * Wraps leftValue in LeftElement.ValuePrimary. Because value and leftValue are separate
 * parameters, swapping them moves the text between the right Detail slot and the left ValuePrimary
 * slot.
 */
@Composable
fun ItemValuePrimaryDetailView(
    title: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    leftValue: String? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) = ListItem(
    modifier = modifier,
    contentElement = ContentElement.Default(title),
    leftElement = leftValue?.let { LeftElement.ValuePrimary(value = it) },
    rightElement = value?.let { RightElement.Detail(value = it) },
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)
