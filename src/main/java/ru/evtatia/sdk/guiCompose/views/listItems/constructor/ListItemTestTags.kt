/*
 * Compile-time string constant kept in one place so references cannot drift apart.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.constructor

object ListItemTestTags {
    const val root = "ListItem.root"
}
