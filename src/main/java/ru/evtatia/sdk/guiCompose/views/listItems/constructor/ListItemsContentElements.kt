/*
 * Turns a list item's content element into UI: the Default variant becomes one single-line title,
 * the Large variant a single-line title stacked over a single-line subtitle, and any other variant
 * draws nothing.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.constructor

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun ContentElement.View(modifier: Modifier) {
    when (this) {
        is ContentElement.Default -> {
            DefaultContent(title = title, modifier = modifier)
        }
        is ContentElement.Large -> {
            LargeContent(title = title, subtitle = subtitle, modifier = modifier)
        }
        else -> {
            // Other content elements render nothing
        }
    }
}

@Composable
private fun DefaultContent(title: String, modifier: Modifier) {
    ListItemTitleText(title, modifier = modifier, singleLine = true)
}

@Composable
private fun LargeContent(title: String, subtitle: String, modifier: Modifier) {
    // The caller's modifier goes on the column only, so the title and subtitle below receive none
    // of it.
    Column(modifier = modifier) {
        ListItemTitleText(title, singleLine = true)
        ListItemSubtitleText(subtitle, singleLine = true)
    }
}
