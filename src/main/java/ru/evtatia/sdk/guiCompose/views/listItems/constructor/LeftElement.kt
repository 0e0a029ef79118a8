/*
 * Sealed set of leading-slot variants for a list item, so a when over it can be exhaustive.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.constructor

import androidx.compose.ui.graphics.painter.Painter

public sealed class LeftElement {

    data class Image(val painter: Painter) : LeftElement()
    data class ImageRound(val painter: Painter) : LeftElement()
    data class Vector(val painter: Painter) : LeftElement()
    data class VectorPrimary(val painter: Painter) : LeftElement()
    data class VectorFade(val painter: Painter) : LeftElement()

    /**
     * The remaining three variants carry a String instead of a Painter.
     */
    data class Value(val value: String) : LeftElement()
    data class ValuePrimary(val value: String) : LeftElement()
    data class ValueFade(val value: String) : LeftElement()
}
