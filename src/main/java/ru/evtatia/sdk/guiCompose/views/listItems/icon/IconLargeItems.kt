package ru.evtatia.sdk.guiCompose.views.listItems.icon

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ContentElement
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.LeftElement
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItem
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.RightElement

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
    ListItem(
        element = ContentElement.Large(title = title, subtitle = subtitle),
        modifier = modifier,
        left = painter?.let { LeftElement.Image(painter = it) },
        right = rightPainter?.let {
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
    ListItem(
        element = ContentElement.Large(title = title, subtitle = subtitle),
        modifier = modifier,
        left = painter?.let { LeftElement.ImageRound(painter = it) },
        right = rightPainter?.let {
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
        element = ContentElement.Large(title = title, subtitle = subtitle),
        modifier = modifier,
        left = painter?.let { LeftElement.Vector(painter = it) },
        right = rightPainter?.let {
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
        element = ContentElement.Large(title = title, subtitle = subtitle),
        modifier = modifier,
        left = painter?.let { LeftElement.VectorFade(painter = it) },
        right = rightPainter?.let {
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
        element = ContentElement.Large(title = title, subtitle = subtitle),
        modifier = modifier,
        left = painter?.let { LeftElement.VectorPrimary(painter = it) },
        right = rightPainter?.let {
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
    ListItem(
        element = ContentElement.Large(title = title, subtitle = subtitle),
        modifier = modifier,
        left = leftValue?.let { LeftElement.Value(value = it) },
        right = rightPainter?.let {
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
        element = ContentElement.Large(title = title, subtitle = subtitle),
        modifier = modifier,
        left = leftValue?.let { LeftElement.ValueFade(value = it) },
        right = rightPainter?.let {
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
        element = ContentElement.Large(title = title, subtitle = subtitle),
        modifier = modifier,
        left = leftValue?.let { LeftElement.ValuePrimary(value = it) },
        right = rightPainter?.let {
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
