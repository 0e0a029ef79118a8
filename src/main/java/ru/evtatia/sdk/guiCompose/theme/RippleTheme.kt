/*
 * Sets the ripple color for everything inside content by providing a RippleConfiguration through
 * LocalRippleConfiguration.
 */
package ru.evtatia.sdk.guiCompose.theme

import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.RippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color

/**
 * Inverse is what the primary buttons use, whose text has the same inverse color.
 */
enum class RippleType { Colored, Inverse, AlwaysBlack }

@Composable
fun RippleTheme(rippleType: RippleType, content: @Composable () -> Unit) {
    // Colors come from the fixed YooTheme values; AlwaysBlack ignores the theme.
    val color = when (rippleType) {
        RippleType.Colored -> YooTheme.colors.theme.tint
        RippleType.Inverse -> YooTheme.colors.type.inverse
        RippleType.AlwaysBlack -> Color.Black
    }
    CompositionLocalProvider(LocalRippleConfiguration provides RippleConfiguration(color = color), content = content)
}
