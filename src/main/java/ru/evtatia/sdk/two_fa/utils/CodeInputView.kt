/*
 * Shows a numeric, masked code field. It keeps the typed code in its own remembered state and
 * reports every change upward, so callers never pass the value back in. Error text and the enabled
 * flag come from outside.
 */
package ru.evtatia.sdk.two_fa.utils

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.KeyboardType
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.form.TextInputView

/**
 * Поле ввода цифрового кода; код хранится на экране, наружу уходит каждое изменение.
 */
@Composable
internal fun CodeInputView(
    testTag: String,
    errorTestTag: String,
    label: String,
    error: String?,
    isEnabled: Boolean,
    onCodeChanged: (String) -> Unit
) {
    // The code lives only while the field stays in composition and starts as "" again after that.
    // It is not cleared when an error arrives, so the typed digits stay after a failed confirm.
    var code by remember { mutableStateOf("") }
    TextInputView(
        modifier = Modifier
            .padding(top = YooTheme.dimens.spaceXL)
            .padding(horizontal = YooTheme.dimens.spaceM)
            .testTag(testTag),
        value = code,
        onValueChange = {
            code = it
            onCodeChanged(it)
        },
        label = label,
        errorText = error,
        isEnabled = isEnabled,
        keyboardType = KeyboardType.NumberPassword,
        errorTestTag = errorTestTag
    )
}
