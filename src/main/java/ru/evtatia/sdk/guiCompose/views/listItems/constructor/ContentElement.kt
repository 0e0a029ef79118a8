/*
 * Closed set of list item bodies: a title alone, or a title plus subtitle.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.constructor

public sealed class ContentElement {

    public data class Default(
        val title: String
    ) : ContentElement()

    public data class Large(
        val title: String,
        val subtitle: String,
    ) : ContentElement()
}
