/*
 * Provides pieces of a popup dialog: layout listeners that store container heights in state, click
 * wrappers that close the dialog after a handler, and renderers for its list items. Heights go
 * into MutableState so composables reading them recompose once a container is measured.
 */
package ru.evtatia.sdk.guiCompose.views.dialogs

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.AnnotatedString
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * Divides the measured pixel height by density, e.g. 300 px at density 2 stores 150; the stored
 * value is a Float, not a Dp.
 */
internal class PopupDialogTopContainerListener(
    private val density: Float,
    private val topContainerHeightState: MutableState<Float>
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        topContainerHeightState.value = coordinates.size.height / density
    }
}

// The bottom container reports its height the same way as the top one
internal typealias PopupDialogBottomContainerListener = PopupDialogTopContainerListener

internal class PopupDialogCancelClick(
    private val onCancelClick: () -> Unit,
    private val onDismissRequest: () -> Unit
) : () -> Unit {
    /**
     * The handler runs first and dismissal always follows it; PopupDialogHideClick keeps the same
     * order with onHideClick.
     */
    override fun invoke() {
        onCancelClick()
        onDismissRequest()
    }
}

internal class PopupDialogHideClick(
    private val onHideClick: () -> Unit,
    private val onDismissRequest: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onHideClick()
        onDismissRequest()
    }
}

@Composable
internal fun ListContent(items: List<PopupContent.ListItem>?) {
    // A null list draws nothing.
    items?.forEach { item ->
        PopupText(item.value, item.onClick, Modifier.padding(horizontal = YooTheme.dimens.spaceXL, vertical = YooTheme.dimens.spaceXS))
    }
}

@Composable
internal fun TitleListContent(items: List<PopupContent.TitleListItem>?) {
    items?.forEach { item ->
        Row(modifier = Modifier.padding(horizontal = YooTheme.dimens.spaceXL, vertical = YooTheme.dimens.spaceXS)) {
            Image(painter = item.image, contentDescription = null, modifier = Modifier.size(YooTheme.dimens.iconViewSize))
            Column(modifier = Modifier.padding(start = YooTheme.dimens.spaceM)) {
                PopupText(item.title, item.onTitleClick, Modifier)
                // The subtitle line is left out when subtitle is null.
                item.subtitle?.let { PopupText(it, item.onSubtitleClick, Modifier) }
            }
        }
    }
}

@Suppress("DEPRECATION")
@Composable
private fun PopupText(text: CharSequence, onClick: ((Int) -> Unit)?, modifier: Modifier) {
    // An AnnotatedString keeps its styles and annotations, while any other CharSequence becomes
    // plain text. The click handler receives the character offset that was tapped and is skipped
    // when null.
    ClickableText(
        text = text as? AnnotatedString ?: AnnotatedString(text.toString()),
        modifier = modifier,
        style = YooTheme.typography.body.copy(color = YooTheme.colors.type.primary),
        onClick = { onClick?.invoke(it) }
    )
}
