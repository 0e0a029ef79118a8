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
    ListItem(
        content = ContentElement.Large(title, subtitle),
        modifier = modifier,
        left = painter?.let { LeftElement.Image(painter) },
        right = value?.let { RightElement.Tag(value, valueEnabled) },
        enabled = enabled,
        hasDivider = hasDivider,
        onItemClick = onClick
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
    ListItem(
        content = ContentElement.Large(title, subtitle),
        modifier = modifier,
        left = painter?.let { LeftElement.ImageRound(painter) },
        right = value?.let { RightElement.Tag(value, valueEnabled) },
        enabled = enabled,
        hasDivider = hasDivider,
        onItemClick = onClick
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
    ListItem(
        content = ContentElement.Large(title, subtitle),
        modifier = modifier,
        left = painter?.let { LeftElement.Vector(painter) },
        right = value?.let { RightElement.Tag(value, valueEnabled) },
        enabled = enabled,
        hasDivider = hasDivider,
        onItemClick = onClick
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
    ListItem(
        content = ContentElement.Large(title, subtitle),
        modifier = modifier,
        left = painter?.let { LeftElement.VectorFade(painter) },
        right = value?.let { RightElement.Tag(value, valueEnabled) },
        enabled = enabled,
        hasDivider = hasDivider,
        onItemClick = onClick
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
    ListItem(
        content = ContentElement.Large(title, subtitle),
        modifier = modifier,
        left = painter?.let { LeftElement.VectorPrimary(painter) },
        right = value?.let { RightElement.Tag(value, valueEnabled) },
        enabled = enabled,
        hasDivider = hasDivider,
        onItemClick = onClick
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
    ListItem(
        content = ContentElement.Large(title, subtitle),
        modifier = modifier,
        left = leftValue?.let { LeftElement.Value(leftValue) },
        right = value?.let { RightElement.Tag(value, valueEnabled) },
        enabled = enabled,
        hasDivider = hasDivider,
        onItemClick = onClick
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
    ListItem(
        content = ContentElement.Large(title, subtitle),
        modifier = modifier,
        left = leftValue?.let { LeftElement.ValueFade(leftValue) },
        right = value?.let { RightElement.Tag(value, valueEnabled) },
        enabled = enabled,
        hasDivider = hasDivider,
        onItemClick = onClick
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
    ListItem(
        content = ContentElement.Large(title, subtitle),
        modifier = modifier,
        left = leftValue?.let { LeftElement.ValuePrimary(leftValue) },
        right = value?.let { RightElement.Tag(value, valueEnabled) },
        enabled = enabled,
        hasDivider = hasDivider,
        onItemClick = onClick
    )
}
