/*
 * Renders a clickable button that shows an icon stacked above a caption, with the theme's colored
 * ripple. The Material Button is transparent in both states, flat, and has zero content padding,
 * so only the rounded clip and the ripple show as button chrome. A non-null backgroundColor adds a
 * circular backdrop behind the icon. When disabled, the icon and text use the theme's disable
 * color and the backdrop uses actionRipple.
 */
package ru.evtatia.sdk.guiCompose.views.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import ru.evtatia.sdk.guiCompose.theme.RippleTheme
import ru.evtatia.sdk.guiCompose.theme.RippleType
import ru.evtatia.sdk.guiCompose.theme.YooTheme

@Composable
fun VerticalButton(
    text: String,
    painter: Painter,
    modifier: Modifier,
    enabled: Boolean,
    textColor: Color,
    iconColor: Color,
    iconSize: Dp,
    backgroundColor: Color? = null,
    onClick: () -> Unit,
) {
    // Wrapping the Button makes its press ripple use the Colored ripple type.
    RippleTheme(RippleType.Colored) {
        // Elevation is zeroed in every state and contentPadding is 0.dp, so the Column's spaceXS
        // padding alone sets the inset inside the clipped rounded shape.
        Button(
            onClick = onClick,
            modifier = modifier
                .testTag("Button.button")
                .clip(RoundedCornerShape(YooTheme.dimens.radiusS)),
            enabled = enabled,
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
                disabledElevation = 0.dp
            ),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color.Transparent,
                disabledBackgroundColor = Color.Transparent,
            ),
            contentPadding = PaddingValues(0.dp)
        ) {

            // With no backgroundColor, the icon gets no backdrop and takes exactly iconSize.
            val background = if (backgroundColor == null) {
                Modifier
            } else {
                // Padding comes before size in the chain, so the circle spans iconSize plus spaceS
                // on each side. For example, if iconSize were 24dp and spaceS 8dp, the circle
                // would be 40dp wide.
                Modifier
                    .background(
                        color = if (enabled) backgroundColor else YooTheme.colors.background.actionRipple,
                        shape = CircleShape
                    )
                    .padding(YooTheme.dimens.spaceS)
            }

            Column(
                modifier = Modifier.padding(YooTheme.dimens.spaceXS),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A null contentDescription leaves the Text below as the only readable label.
                Icon(
                    painter = painter,
                    contentDescription = null,
                    modifier = background.size(iconSize),
                    tint = if (enabled) iconColor else YooTheme.colors.type.disable,
                )
                // This Spacer sets the vertical gap between the icon and the caption.
                Spacer(modifier = Modifier.height(YooTheme.dimens.spaceXS))
                // The tag lets tests find the caption apart from the "Button.button" node.
                Text(
                    text = text,
                    modifier = Modifier.testTag("Button.text"),
                    style = YooTheme.typography.caption1,
                    color = if (enabled) textColor else YooTheme.colors.type.disable,
                )
            }
        }
    }
}
