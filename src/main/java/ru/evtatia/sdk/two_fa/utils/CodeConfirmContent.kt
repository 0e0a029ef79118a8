/*
 * Lays out the shared code-entry screen as a vertically scrolling column: title, description, code
 * input, and a resend button with its timer, followed by any extra actions from the caller. The
 * single flag isEnabledProgressIndicator disables both the input and the resend button while a
 * code is being checked. All test tags come from CodeConfirmTags, so each screen can tag the same
 * layout in its own way.
 */
package ru.evtatia.sdk.two_fa.utils

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import org.threeten.bp.LocalDateTime
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/** Test tags of a [CodeConfirmContent]. */
internal class CodeConfirmTags(
    val title: String,
    val description: String,
    val input: String,
    val error: String,
    val resend: String? = null
)

/**
 * Экран ввода кода: заголовок, описание, поле кода с ошибкой, повторная отправка по таймеру и [actions] под ней.
 */
@Composable
internal fun CodeConfirmContent(
    tags: CodeConfirmTags,
    title: String,
    description: String,
    inputLabel: String,
    failure: String?,
    isEnabledProgressIndicator: Boolean,
    nextAvailableFrom: LocalDateTime,
    resendTextRes: Int,
    resendTimerTextRes: Int,
    onCodeChanged: (String) -> Unit,
    onResend: () -> Unit,
    actions: @Composable ColumnScope.() -> Unit = {}
) {
    // verticalScroll lets content taller than the screen scroll, for example when the keyboard is
    // open.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = YooTheme.dimens.spaceM)
                .testTag(tags.title),
            style = YooTheme.typography.title1
        )
        // The top padding is applied before the horizontal padding, so the two add up to separate
        // the description from the title.
        Text(
            text = description,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = YooTheme.dimens.spaceXL)
                .padding(horizontal = YooTheme.dimens.spaceM)
                .testTag(tags.description),
            color = YooTheme.colors.type.secondary,
            style = YooTheme.typography.body
        )
        // The input stays disabled for as long as the progress indicator is on.
        CodeInputView(
            testTag = tags.input,
            errorTestTag = tags.error,
            label = inputLabel,
            error = failure,
            isEnabled = !isEnabledProgressIndicator,
            onCodeChanged = onCodeChanged
        )
        // When tags.resend is null, the plain Modifier adds no test tag. The button turns from
        // disabledTextRes to enabledTextRes according to availableFrom.
        ResendTimerButton(
            modifier = Modifier
                .padding(horizontal = YooTheme.dimens.spaceXS)
                .then(tags.resend?.let { Modifier.testTag(it) } ?: Modifier),
            enabledTextRes = resendTextRes,
            disabledTextRes = resendTimerTextRes,
            availableFrom = nextAvailableFrom,
            isEnabled = !isEnabledProgressIndicator,
            onClick = onResend
        )
        // Extra actions run in the column's scope below the resend button. By default nothing is
        // drawn.
        actions()
    }
}
