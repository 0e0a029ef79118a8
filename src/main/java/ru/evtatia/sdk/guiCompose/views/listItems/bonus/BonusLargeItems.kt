package ru.evtatia.sdk.guiCompose.views.listItems.bonus

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ContentElement
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.LeftElement
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItem
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.RightElement

/**
 * Large value item with image, Bonus right element
 *
 * @param title title of two-line content block element
 * @param subtitle subtitle of two-line content block element
 * @param modifier [Modifier]
 * @param painter [Painter] is displayed as a left element if not equal null
 * @param hasRightElement Is right element (Bonus) exist
 * @param enabled Is clickable
 * @param hasDivider Is there a divider
 * @param onClick when item clicked
 */
@Composable
fun ItemImageBonusLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {}
) {
    // Every Bonus large item shares this call; only the LeftElement variant differs between them.
    // A null painter gives a null leftElement through the safe call, so ListItem draws no left
    // element rather than an empty placeholder. With hasRightElement false, rightElement is null
    // and the Bonus element is dropped, even though the function name suggests it is always
    // present.
    ListItem(
        contentElement = ContentElement.Large(
            title = title,
            subtitle = subtitle
        ),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.Image(it) },
        rightElement = if (hasRightElement) RightElement.Bonus else null,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Large value item with round image, Bonus right element
 *
 * @param title title of two-line content block element
 * @param subtitle subtitle of two-line content block element
 * @param modifier [Modifier]
 * @param painter [Painter] is displayed as a left element if not equal null
 * @param hasRightElement Is right element (Bonus) exist
 * @param enabled Is clickable
 * @param hasDivider Is there a divider
 * @param onClick when item clicked
 */
@Composable
fun ItemImageRoundBonusLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {}
) {
    // Identical to ItemImageBonusLargeView except that the painter is wrapped in
    // LeftElement.ImageRound. A change to the shared arguments here has to be mirrored in the
    // sibling functions of this file to keep them consistent.
    ListItem(
        contentElement = ContentElement.Large(
            title = title,
            subtitle = subtitle
        ),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.ImageRound(it) },
        rightElement = if (hasRightElement) RightElement.Bonus else null,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick,
    )
}

/**
 * Large value item with Vector icon, Bonus right element
 *
 * @param title title of two-line content block element
 * @param subtitle subtitle of two-line content block element
 * @param modifier [Modifier]
 * @param painter [Painter] is displayed as a left element if not equal null
 * @param hasRightElement Is right element (Bonus) exist
 * @param enabled Is clickable
 * @param hasDivider Is there a divider
 * @param onClick when item clicked
 */
@Composable
fun ItemVectorBonusLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {}
) {
    // The painter goes to LeftElement.Vector, while the Image variants receive the same Painter
    // type. Which variant is chosen decides how ListItem draws it, so swapping one wrapper for
    // another changes the look without a compile error.
    ListItem(
        contentElement = ContentElement.Large(
            title = title,
            subtitle = subtitle
        ),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.Vector(it) },
        rightElement = if (hasRightElement) RightElement.Bonus else null,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Large value item with fade Vector icon, Bonus right element
 *
 * @param title title of two-line content block element
 * @param subtitle subtitle of two-line content block element
 * @param modifier [Modifier]
 * @param painter [Painter] is displayed as a left element if not equal null
 * @param hasRightElement Is right element (Bonus) exist
 * @param enabled Is clickable
 * @param hasDivider Is there a divider
 * @param onClick when item clicked
 */
@Composable
fun ItemVectorFadeBonusLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {}
) {
    // Same contract as ItemVectorBonusLargeView; only the LeftElement.VectorFade wrapper differs.
    // A null painter still removes the left element entirely.
    ListItem(
        contentElement = ContentElement.Large(
            title = title,
            subtitle = subtitle
        ),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.VectorFade(it) },
        rightElement = if (hasRightElement) RightElement.Bonus else null,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Large value item with primary Vector icon, Bonus right element
 *
 * @param title title of two-line content block element
 * @param subtitle subtitle of two-line content block element
 * @param modifier [Modifier]
 * @param painter [Painter] is displayed as a left element if not equal null
 * @param hasRightElement Is right element (Bonus) exist
 * @param enabled Is clickable
 * @param hasDivider Is there a divider
 * @param onClick when item clicked
 */
@Composable
fun ItemVectorPrimaryBonusLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {}
) {
    // Same contract as ItemVectorBonusLargeView, using LeftElement.VectorPrimary for the left
    // element.
    ListItem(
        contentElement = ContentElement.Large(
            title = title,
            subtitle = subtitle
        ),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.VectorPrimary(it) },
        rightElement = if (hasRightElement) RightElement.Bonus else null,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Large value item with value, Bonus right element
 *
 * @param title title of two-line content block element
 * @param subtitle subtitle of two-line content block element
 * @param modifier [Modifier]
 * @param leftValue value of left element
 * @param hasRightElement Is right element (Bonus) exist
 * @param enabled Is clickable
 * @param hasDivider Is there a divider
 * @param onClick when item clicked
 */
@Composable
fun ItemValueBonusLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    leftValue: String? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {}
) {
    // leftValue is wrapped only when non-null, so an empty string still produces a
    // LeftElement.Value, while null leaves the left side absent. Callers that want no left element
    // must pass null rather than "".
    ListItem(
        contentElement = ContentElement.Large(
            title = title,
            subtitle = subtitle
        ),
        modifier = modifier,
        leftElement = leftValue?.let { LeftElement.Value(it) },
        rightElement = if (hasRightElement) RightElement.Bonus else null,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Large value item with fade value, Bonus right element
 *
 * @param title title of two-line content block element
 * @param subtitle subtitle of two-line content block element
 * @param modifier [Modifier]
 * @param leftValue value of left element
 * @param hasRightElement Is right element (Bonus) exist
 * @param enabled Is clickable
 * @param hasDivider Is there a divider
 * @param onClick when item clicked
 */
@Composable
fun ItemValueFadeBonusLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    leftValue: String? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {}
) {
    // Same null rule as ItemValueBonusLargeView: only a null leftValue removes the left element.
    // The text is wrapped in LeftElement.ValueFade.
    ListItem(
        contentElement = ContentElement.Large(
            title = title,
            subtitle = subtitle
        ),
        modifier = modifier,
        leftElement = leftValue?.let { LeftElement.ValueFade(it) },
        rightElement = if (hasRightElement) RightElement.Bonus else null,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Large value item with primary value, Bonus right element
 *
 * @param title title of two-line content block element
 * @param subtitle subtitle of two-line content block element
 * @param modifier [Modifier]
 * @param leftValue value of left element
 * @param hasRightElement Is right element (Bonus) exist
 * @param enabled Is clickable
 * @param hasDivider Is there a divider
 * @param onClick when item clicked
 */
@Composable
fun ItemValuePrimaryBonusLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    leftValue: String? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {}
) {
    // Same null rule as ItemValueBonusLargeView, with the text wrapped in
    // LeftElement.ValuePrimary. Defaults match the sibling functions: Bonus shown, enabled, no
    // divider, no-op click.
    ListItem(
        contentElement = ContentElement.Large(
            title = title,
            subtitle = subtitle
        ),
        modifier = modifier,
        leftElement = leftValue?.let { LeftElement.ValuePrimary(it) },
        rightElement = if (hasRightElement) RightElement.Bonus else null,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}
