/*
 * Builds Compose palettes for light and dark modes from the YooColors defaults, replacing only the
 * theme tint colors. currentThemeToComposePalette reads three color attributes from the context's
 * current theme and uses the same values in both modes. accentColorToComposePalette sets only the
 * tint from a packed color int and keeps each mode's default background and card tints.
 */
package ru.evtatia.sdk.two_fa.utils

import android.content.Context
import androidx.compose.ui.graphics.Color
import ru.evtatia.sdk.two_fa.R
import ru.evtatia.sdk.gui.utils.extensions.GuiContextExtensions
import ru.evtatia.sdk.guiCompose.theme.Palette
import ru.evtatia.sdk.guiCompose.theme.ThemeColors
import ru.evtatia.sdk.guiCompose.theme.YooColors

internal fun Context.currentThemeToComposePalette(): Palette {
    val tintLight = Color(
        GuiContextExtensions.getThemedColor(
            this,
            ru.evtatia.sdk.gui.gui.R.attr.colorTint
        )
    )
    // The dark palette gets the same resolved value, because the context yields one color per
    // attribute, so both modes share it.
    val tintDark = tintLight
    val tintBgLight = Color(
        GuiContextExtensions.getThemedColor(
            this,
            R.attr.colorBgTint
        )
    )
    val tintBgDark = tintBgLight
    val tintCardLight = Color(
        GuiContextExtensions.getThemedColor(
            this,
            R.attr.colorCardTint
        )
    )
    val tintCardDark = tintCardLight

    return Palette(
        YooColors.defaultColorsLight.copy(
            theme = ThemeColors(
                tint = tintLight,
                tintBg = tintBgLight,
                tintCard = tintCardLight
            )
        ),
        YooColors.defaultColorsDark.copy(
            theme = ThemeColors(
                tint = tintDark,
                tintBg = tintBgDark,
                tintCard = tintCardDark
            )
        )
    )
}

/**
 * The same colorInt is wrapped for both modes. Color(Int) reads it as ARGB, so an int with no
 * alpha bits, such as 0xFF0000, gives a fully transparent color.
 */
internal fun accentColorToComposePalette(colorInt: Int): Palette {
    return Palette(
        YooColors.defaultColorsLight.copy(
            theme = ThemeColors(
                tint = Color(colorInt),
                tintBg = YooColors.defaultColorsLight.theme.tintBg,
                tintCard = YooColors.defaultColorsLight.theme.tintCard
            )
        ),
        YooColors.defaultColorsDark.copy(
            theme = ThemeColors(
                tint = Color(colorInt),
                tintBg = YooColors.defaultColorsDark.theme.tintBg,
                tintCard = YooColors.defaultColorsDark.theme.tintCard
            )
        )
    )
}
