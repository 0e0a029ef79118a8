/*
 * Holds the design tokens of the Compose views, colors, spacing and sizes, and text styles, as
 * data classes whose defaults are the values in use. YooTheme keeps one instance of each built
 * with those defaults, and views read them directly, e.g. YooTheme.colors.theme.tint. Being data
 * classes, variants are made with named arguments or copy, as defaultColorsDark does for two theme
 * colors.
 */
package ru.evtatia.sdk.guiCompose.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Plain vals on an object, not composition locals, created once, so every reader sees the same
 * values on every screen.
 */
object YooTheme {
    val colors = YooColors()
    val dimens = YooDimens()
    val typography = YooTypography()
}

data class YooColors(
    val theme: ThemeColors = ThemeColors(),
    val type: TypeColors = TypeColors(),
    val background: BackgroundColors = BackgroundColors(),
) {
    companion object {
        val defaultColorsLight = YooColors()
        /**
         * The dark set differs from the light one only in tintBg and tintCard; every other color
         * keeps its light default.
         */
        val defaultColorsDark = YooColors(theme = ThemeColors(tintBg = Color(0xFF1F1F1F), tintCard = Color(0xFF2E2E2E)))
    }
}

/** Light and dark colors of a theme. */
data class Palette(val light: YooColors, val dark: YooColors)

/**
 * Colors are 0xAARRGGBB; tintFade and tintGhost share tint's RGB part 8B3FFD and differ from it
 * only in the alpha byte, 0x99 and 0x14.
 */
data class ThemeColors(
    val tint: Color = Color(0xFF8B3FFD),
    val tintBg: Color = Color(0xFFFFFFFF),
    val tintCard: Color = Color(0xFFFFFFFF),
    val tintFade: Color = Color(0x998B3FFD),
    val tintGhost: Color = Color(0x148B3FFD),
)

/**
 * secondary, disable and secondaryInverse are black or white with a lower alpha byte rather than
 * separate grey values, so they blend with whatever is behind them.
 */
data class TypeColors(
    val primary: Color = Color(0xFF000000),
    val secondary: Color = Color(0x99000000),
    val secondaryInverse: Color = Color(0x99FFFFFF),
    val inverse: Color = Color(0xFFFFFFFF),
    val disable: Color = Color(0x4D000000),
    val alert: Color = Color(0xFFF5222D),
)

/**
 * actionRipple also serves as the disabled circle of the icon views, and cardInverse has the same
 * value as inverse.
 */
data class BackgroundColors(
    val actionRipple: Color = Color(0x14000000),
    val actionRippleInverse: Color = Color(0x29FFFFFF),
    val border: Color = Color(0x1F000000),
    val card: Color = Color(0xFFFFFFFF),
    val cardInverse: Color = Color(0xFF1F1F1F),
    val inverse: Color = Color(0xFF1F1F1F),
)

/**
 * Sizes come in pairs, e.g. an iconViewIconSize of 24 dp centered in an iconViewSize of 40 dp
 * leaves 8 dp on each side.
 */
data class YooDimens(
    val space3XS: Dp = 2.dp,
    val spaceXS: Dp = 8.dp,
    val spaceS: Dp = 12.dp,
    val spaceM: Dp = 16.dp,
    val spaceL: Dp = 20.dp,
    val spaceXL: Dp = 24.dp,
    val space2XL: Dp = 32.dp,
    val space3XL: Dp = 40.dp,
    val space5XL: Dp = 56.dp,
    val radiusS: Dp = 8.dp,
    val radiusDialog: Dp = 16.dp,
    val radiusTip: Dp = 12.dp,
    val elevationXS: Dp = 2.dp,
    val elevationS: Dp = 4.dp,
    val elevationDefault: Dp = 8.dp,
    val buttonHeight: Dp = 48.dp,
    val buttonFlatHeight: Dp = 36.dp,
    val buttonIconSize: Dp = 24.dp,
    val buttonOutlineStrokeWidth: Dp = 1.dp,
    val buttonProgressSize: Dp = 24.dp,
    val buttonProgressStrokeWidth: Dp = 2.dp,
    val headlinePrimarySmallMinHeight: Dp = 40.dp,
    val headlinePrimaryDefaultMinHeight: Dp = 56.dp,
    val headlinePrimaryLargeMinHeight: Dp = 72.dp,
    val headlineSecondaryDefaultMinHeight: Dp = 48.dp,
    val headlineSecondaryLargeMinHeight: Dp = 64.dp,
    val headlineSecondaryLargePaddingTop: Dp = 32.dp,
    val iconViewSize: Dp = 40.dp,
    val iconViewIconSize: Dp = 24.dp,
    val iconViewLargeSize: Dp = 56.dp,
    val iconViewLargeIconSize: Dp = 32.dp,
    val listItemDefaultSize: Dp = 56.dp,
    val listItemLargeSize: Dp = 72.dp,
    val progressHeight: Dp = 4.dp,
    val tipHeight: Dp = 72.dp,
    val tooltipArrowWidth: Dp = 16.dp,
    val tooltipArrowHeight: Dp = 8.dp,
    val tooltipMinWidth: Dp = 64.dp,
    val tooltipMaxWidth: Dp = 280.dp,
    val tooltipMinHorizontalPadding: Dp = 16.dp,
)

/**
 * Every style has a lineHeight above its fontSize, e.g. body is 16 sp text on 24 sp lines; styles
 * without fontWeight use the TextStyle default.
 */
data class YooTypography(
    val title1: TextStyle = TextStyle(fontSize = 28.sp, lineHeight = 36.sp, fontWeight = FontWeight.Bold),
    val body: TextStyle = TextStyle(fontSize = 16.sp, lineHeight = 24.sp),
    val bodyMedium: TextStyle = TextStyle(fontSize = 16.sp, lineHeight = 24.sp, fontWeight = FontWeight.Medium),
    val caption1: TextStyle = TextStyle(fontSize = 13.sp, lineHeight = 18.sp),
    val headline1: TextStyle = TextStyle(fontSize = 20.sp, lineHeight = 28.sp, fontWeight = FontWeight.Medium),
    val title2: TextStyle = TextStyle(fontSize = 24.sp, lineHeight = 32.sp, fontWeight = FontWeight.Bold),
    val title3: TextStyle = TextStyle(fontSize = 20.sp, lineHeight = 28.sp, fontWeight = FontWeight.Bold),
)
