package ru.evtatia.sdk.guiCompose.views.topbar

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.evtatia.sdk.guiCompose.R
import ru.evtatia.sdk.guiCompose.theme.RippleTheme
import ru.evtatia.sdk.guiCompose.theme.RippleType
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * @param title topbar title
 * @param onNavigationClick navigation action
 * @param navigationPainter navigation icon painter
 * @param navigationContentDescription content description for icon
 * @param actions right side of the bar
 * @param modifier compose modifier
 * @param backgroundColor topbar background color
 * @param contentColor topbar elements tint
 * @param isElevated need to apply background elevation
 */
@Composable
fun TopBarDefault(
    title: String,
    modifier: Modifier = Modifier,
    navigationPainter: Painter = painterResource(id = R.drawable.ic_back_m),
    navigationContentDescription: String? = null,
    onNavigationClick: () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    backgroundColor: Color = YooTheme.colors.theme.tintBg,
    contentColor: Color = YooTheme.colors.theme.tint,
    isElevated: Boolean = false
) {
    // This is the title variant with the default theme colors; isInverse is fixed to false.
    TitleTopBar(
        title = title,
        modifier = modifier,
        navigationPainter = navigationPainter,
        navigationContentDescription = navigationContentDescription,
        onNavigationClick = onNavigationClick,
        actions = actions,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        isElevated = isElevated,
        isInverse = false
    )
}

/**
 * @param navigationPainter navigation icon painter
 * @param navigationContentDescription content description for icon
 * @param content center of the bar
 * @param onNavigationClick navigation action
 * @param actions right side of the bar
 * @param modifier compose modifier
 * @param backgroundColor topbar background color
 * @param contentColor topbar elements tint
 * @param isElevated need to apply background elevation
 */
@Composable
fun TopBarDefault(
    modifier: Modifier = Modifier,
    navigationPainter: Painter = painterResource(id = R.drawable.ic_back_m),
    navigationContentDescription: String? = null,
    onNavigationClick: () -> Unit = {},
    content: @Composable RowScope.() -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    backgroundColor: Color = YooTheme.colors.theme.tintBg,
    contentColor: Color = YooTheme.colors.theme.tint,
    isElevated: Boolean = false
) {
    // This is the custom-content variant with the default theme colors; isInverse is fixed to
    // false.
    TopBar(
        modifier = modifier,
        navigationPainter = navigationPainter,
        navigationContentDescription = navigationContentDescription,
        onNavigationClick = onNavigationClick,
        content = content,
        actions = actions,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        isElevated = isElevated,
        isInverse = false
    )
}

/**
 * @param title topbar title
 * @param onNavigationClick navigation action
 * @param navigationPainter navigation icon painter
 * @param navigationContentDescription content description for icon
 * @param actions right side of the bar
 * @param modifier compose modifier
 * @param backgroundColor topbar background color
 * @param contentColor topbar elements tint
 * @param isElevated need to apply background elevation
 */
@Composable
fun TopBarDefaultInverse(
    title: String,
    modifier: Modifier = Modifier,
    navigationPainter: Painter = painterResource(id = R.drawable.ic_back_m),
    navigationContentDescription: String? = null,
    onNavigationClick: () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    backgroundColor: Color = YooTheme.colors.background.inverse,
    contentColor: Color = YooTheme.colors.type.inverse,
    isElevated: Boolean = false
) {
    // This is the title variant with the inverse colors; isInverse is fixed to true, so the title
    // follows contentColor.
    TitleTopBar(
        title = title,
        modifier = modifier,
        navigationPainter = navigationPainter,
        navigationContentDescription = navigationContentDescription,
        onNavigationClick = onNavigationClick,
        actions = actions,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        isElevated = isElevated,
        isInverse = true
    )
}

/**
 * @param navigationPainter navigation icon painter
 * @param navigationContentDescription content description for icon
 * @param content center of the bar
 * @param onNavigationClick navigation action
 * @param actions right side of the bar
 * @param modifier compose modifier
 * @param backgroundColor topbar background color
 * @param contentColor topbar elements tint
 * @param isElevated need to apply background elevation
 */
@Composable
fun TopBarDefaultInverse(
    modifier: Modifier = Modifier,
    navigationPainter: Painter = painterResource(id = R.drawable.ic_back_m),
    navigationContentDescription: String? = null,
    onNavigationClick: () -> Unit = {},
    content: @Composable RowScope.() -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    backgroundColor: Color = YooTheme.colors.background.inverse,
    contentColor: Color = YooTheme.colors.type.inverse,
    isElevated: Boolean = false
) {
    // This is the custom-content variant with the inverse colors; isInverse is fixed to true,
    // which affects only the ripple.
    TopBar(
        modifier = modifier,
        navigationPainter = navigationPainter,
        navigationContentDescription = navigationContentDescription,
        onNavigationClick = onNavigationClick,
        content = content,
        actions = actions,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        isElevated = isElevated,
        isInverse = true
    )
}

/**
 * This builds the content slot from the title. The title is limited to one line with an ellipsis
 * and keeps spaceM of end padding before the actions.
 */
@Suppress("FunctionNaming")
@Composable
private fun TitleTopBar(
    title: String,
    modifier: Modifier,
    navigationPainter: Painter,
    navigationContentDescription: String?,
    onNavigationClick: () -> Unit,
    actions: @Composable RowScope.() -> Unit,
    backgroundColor: Color,
    contentColor: Color,
    isElevated: Boolean,
    isInverse: Boolean
) {
    TopBar(
        modifier = modifier,
        navigationPainter = navigationPainter,
        navigationContentDescription = navigationContentDescription,
        onNavigationClick = onNavigationClick,
        content = {
            title?.let {
                // The title uses contentColor only in the inverse variant. In the default variant
                // it is always YooTheme.colors.type.primary, so a custom contentColor tints the
                // icon and actions but not the title.
                Text(
                    text = title,
                    modifier = Modifier
                        .testTag("TopBar.title")
                        .padding(end = YooTheme.dimens.spaceM),
                    color = if (isInverse) contentColor else YooTheme.colors.type.primary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = YooTheme.typography.title3
                )
            }
        },
        actions = actions,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        isElevated = isElevated,
        isInverse = isInverse
    )
}

/**
 * This is the shared implementation behind all four public overloads. isInverse selects the ripple
 * type, while the caller's colors are passed through unchanged.
 */
@Suppress("LongParameterList", "FunctionNaming")
@Composable
private fun TopBar(
    modifier: Modifier,
    navigationPainter: Painter,
    navigationContentDescription: String?,
    onNavigationClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
    actions: @Composable RowScope.() -> Unit,
    backgroundColor: Color,
    contentColor: Color,
    isElevated: Boolean,
    isInverse: Boolean
) {
    // The "TopBar.root" test tag is appended after the caller's modifier, so it applies alongside
    // any tag or padding the caller passed. The elevation is elevationS only when isElevated is
    // true and 0.dp otherwise.
    TopAppBar(
        modifier = modifier.testTag(tag = "TopBar.root"),
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        elevation = if (isElevated) YooTheme.dimens.elevationS else 0.dp,
        contentPadding = PaddingValues(horizontal = YooTheme.dimens.spaceM)
    ) {
        // The inverse bars get the AlwaysBlack ripple and the default bars get the Colored ripple.
        // The ripple theme wraps the navigation button, the content slot and the actions alike.
        RippleTheme(rippleType = if (isInverse) RippleType.AlwaysBlack else RippleType.Colored) {
            // The button stays clickable with a ripple even when onNavigationClick is left as the
            // default empty lambda.
            IconButton(onClick = onNavigationClick) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        painter = navigationPainter,
                        contentDescription = navigationContentDescription,
                        tint = contentColor
                    )
                    // When a content description is given it is also shown as visible text beside
                    // the icon, so screen readers may hear it twice and the button grows wider;
                    // pass null to get an icon-only button.
                    navigationContentDescription?.let { Text(it, color = contentColor, style = YooTheme.typography.bodyMedium) }
                }
            }
            // The slots are laid out in order: the navigation button, then the content, then the
            // actions. The actions only reach the right edge if the content takes the remaining
            // width, for example with weight.
            content()
            actions()
        }
    }
}
