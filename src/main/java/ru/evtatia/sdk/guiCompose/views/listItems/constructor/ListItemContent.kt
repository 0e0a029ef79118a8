/*
 * Bundles one list item's settings; only the body is required, and onClick defaults to doing
 * nothing.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.constructor

public data class ListItemContent(
    val contentElement: ContentElement,
    val leftElement: LeftElement? = null,
    val rightElement: RightElement? = null,
    val enabled: Boolean = true,
    val hasDivider: Boolean = false,
    val onClick: () -> Unit = {},
)
