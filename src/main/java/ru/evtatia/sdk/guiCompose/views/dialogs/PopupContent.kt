/*
 * Describes what a popup dialog can show. Three data-class variants share five optional header
 * fields. Two of the variants also carry a nullable list of row items, whose click handlers take
 * an Int.
 */
package ru.evtatia.sdk.guiCompose.views.dialogs

import androidx.compose.ui.graphics.painter.Painter

interface PopupContent {
    /**
     * Every shared field is nullable, and each variant defaults it to null, so a caller passes
     * only the parts it needs.
     */
    val image: Painter?
    val title: String?
    val description: String?
    val actionText: String?
    val hideText: String?

    data class ListContent(
        override val image: Painter? = null,
        override val title: String? = null,
        override val description: String? = null,
        override val actionText: String? = null,
        override val hideText: String? = null,
        val content: List<ListItem>? = null
    ): PopupContent

    data class TitleListContent(
        override val image: Painter? = null,
        override val title: String? = null,
        override val description: String? = null,
        override val actionText: String? = null,
        override val hideText: String? = null,
        val content: List<TitleListItem>? = null
    ): PopupContent

    /**
     * Adds nothing beyond the five shared fields, so it carries no item list.
     */
    data class PromoContent(
        override val image: Painter? = null,
        override val title: String? = null,
        override val description: String? = null,
        override val actionText: String? = null,
        override val hideText: String? = null
    ) : PopupContent

    /**
     * value is a CharSequence rather than String, so styled text fits; onClick is optional.
     */
    data class ListItem(
        val value: CharSequence,
        val onClick: ((Int) -> Unit)? = null
    )

    /**
     * image and title are required; subtitle and both click handlers default to null.
     */
    data class TitleListItem(
        val image: Painter,
        val title: CharSequence,
        val onTitleClick: ((Int) -> Unit)? = null,
        val subtitle: CharSequence? = null,
        val onSubtitleClick: ((Int) -> Unit)? = null
    )
}
