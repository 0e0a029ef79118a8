/*
 * Draws the top bar's help icon, sized to the theme's XL spacing and tinted with the theme tint,
 * and calls onClick on a tap only while enabled is true. UI tests can find it by
 * HelpItemTestTags.helpButton.
 */
package ru.evtatia.sdk.two_fa.utils

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.two_fa.R

@Composable
internal fun TopBarHelpItem(onClick: () -> Unit, enabled: Boolean) {
    // The ripple is unbounded, so it spreads beyond the icon's own bounds.
    Icon(
        painterResource(id = R.drawable.ic_hint_l), null,
        modifier = Modifier
            .size(YooTheme.dimens.spaceXL)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = false),
                enabled = enabled,
                onClick = onClick
            )
            .testTag(HelpItemTestTags.helpButton),
        tint = YooTheme.colors.theme.tint
    )
}
