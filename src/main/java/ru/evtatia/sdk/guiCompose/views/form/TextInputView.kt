/*
 * Shows a single-line Material TextField with a label and an optional error caption under it. One
 * errorText value drives both the alert indicator and label and the caption below, so the two
 * always agree.
 */
package ru.evtatia.sdk.guiCompose.views.form

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.KeyboardType
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * Text field with a label and an error text under it.
 */
@Composable
fun TextInputView(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    errorText: String? = null,
    isEnabled: Boolean = true,
    keyboardType: KeyboardType = KeyboardType.Text,
    errorTestTag: String = TextInputTestTags.error
) {
    // modifier goes to the Column, and the field fills its width.
    Column(modifier) {
        // Focus uses the tint color and error uses alert; the background stays transparent.
        TextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            enabled = isEnabled,
            label = { Text(label) },
            isError = errorText != null,
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = Color.Transparent,
                cursorColor = YooTheme.colors.theme.tint,
                focusedIndicatorColor = YooTheme.colors.theme.tint,
                focusedLabelColor = YooTheme.colors.theme.tint,
                errorIndicatorColor = YooTheme.colors.type.alert,
                errorLabelColor = YooTheme.colors.type.alert
            )
        )
        // Any non-null errorText turns on the error look and adds this caption; the test tag lets
        // tests find it, and screens with several fields can pass their own errorTestTag.
        if (errorText != null) {
            Text(
                text = errorText,
                modifier = Modifier.padding(top = YooTheme.dimens.spaceXS).testTag(errorTestTag),
                color = YooTheme.colors.type.alert,
                style = YooTheme.typography.caption1
            )
        }
    }
}

/**
 * Default tag of the error caption.
 */
object TextInputTestTags {
    const val error = "TextInputTestTags.error"
}
