/*
 * Tooltip building blocks: a triangular arrow shape whose tip flips with the side the tooltip is
 * on, and the styled action text shown inside an onboarding tooltip.
 */
package ru.evtatia.sdk.guiCompose.views.tooltip

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * Which side of the anchor the tooltip sits on; TooltipArrowShape uses it to pick the edge that
 * holds the tip.
 */
enum class TooltipDirection { Top, Bottom }

/** A triangle pointing at the anchor: down when the tooltip is above it, up when below. */
class TooltipArrowShape(private val direction: TooltipDirection) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        // Top puts the tip on the bottom edge and the base on the top edge; Bottom does the
        // reverse. For a 12×6 box with Top, tipY = 6 and baseY = 0, so the path runs (0,0) → (6,6)
        // → (12,0).
        val tipY = if (direction == TooltipDirection.Top) size.height else 0f
        val baseY = size.height - tipY
        return Outline.Generic(Path().apply {
            moveTo(0f, baseY)
            lineTo(size.width / 2, tipY)
            lineTo(size.width, baseY)
            close()
        })
    }
}

@Composable
fun TooltipOnboardingActionContent(action: String) {
    Text(
        text = action,
        modifier = Modifier.testTag("Tooltip.action").padding(top = YooTheme.dimens.spaceXS),
        color = YooTheme.colors.type.inverse,
        style = YooTheme.typography.bodyMedium
    )
}
