/*
 * Shows an indeterminate progress spinner in the theme tint, with a fixed test tag so tests can
 * find the loading state.
 */
package ru.evtatia.sdk.two_fa.utils

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import ru.evtatia.sdk.guiCompose.theme.YooTheme

@Composable
internal fun InitState() {
    CircularProgressIndicator(
        modifier = Modifier.testTag(InitStateTestTags.progress),
        color = YooTheme.colors.theme.tint
    )
}

object InitStateTestTags {
    const val progress = "InitStateTestTags.progress"
}
