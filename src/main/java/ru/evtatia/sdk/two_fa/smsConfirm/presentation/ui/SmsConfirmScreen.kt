/*
 * Renders the SMS code confirmation screen from an SmsConfirmUiState. It uses the same pattern as
 * the phone-call screen: a scaffold, a snackbar host fed from a notice channel, and a centred body
 * switched on the state. The top bar has an empty title and a help action built from the current
 * state. The content reuses CodeConfirmContent with SMS strings and five test tags, including one
 * for the resend button. Resend goes to the onCodeResend callback passed into this screen.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.channels.ReceiveChannel
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.NoticeHost
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService
import ru.evtatia.sdk.guiCompose.views.topbar.TopBarDefault
import ru.evtatia.sdk.marchcompose.extensions.observe
import ru.evtatia.sdk.two_fa.R
import ru.evtatia.sdk.two_fa.utils.CodeConfirmContent
import ru.evtatia.sdk.two_fa.utils.CodeConfirmTags
import ru.evtatia.sdk.two_fa.utils.InitState
import ru.evtatia.sdk.two_fa.utils.InitialErrorState

@Composable
internal fun SmsConfirmScreen(
    state: SmsConfirmUiState,
    notices: ReceiveChannel<Notice>,
    onCodeChanged: (String) -> Unit,
    onCodeResend: () -> Unit,
    onHelp: () -> Unit,
    onBack: () -> Unit
) {
    // Remembered so the host survives recomposition and snackbars already queued on it are kept.
    val snackBarHostState = remember { SnackbarHostState() }
    val noticeService = rememberNoticeService(hostState = snackBarHostState)
    // Notices are drained from the channel and each is shown through the notice service bound to
    // the host above.
    notices.observe { it.show(noticeService) }

    // SmsConfirmTopBarHelp receives the whole state and onHelp, so what the help action shows can
    // depend on the current state.
    Scaffold(
        topBar = {
            TopBarDefault(
                title = "",
                navigationContentDescription = stringResource(R.string.two_fa_back_action),
                onNavigationClick = onBack,
                actions = { SmsConfirmTopBarHelp(state, onHelp) }
            )
        },
        snackbarHost = { NoticeHost(snackBarHostState, noticeService) },
        backgroundColor = YooTheme.colors.theme.tintBg
    ) { padding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
            contentAlignment = Alignment.Center
        ) {
            // Init, InitialError and Content each map to one body. The InitialError texts and its
            // action come straight from the state.
            when (state) {
                is SmsConfirmUiState.Init -> InitState()
                is SmsConfirmUiState.InitialError ->
                    InitialErrorState(state.subtitleText, state.actionText, state.titleText, state.onAction)
                is SmsConfirmUiState.Content -> ContentState(state, onCodeChanged, onCodeResend)
            }
        }
    }
}

/**
 * The phone from the content state is formatted into the description string. Resend calls the
 * screen's onCodeResend, while the phone-call screen uses a handler held in its state.
 */
@Composable
private fun ContentState(
    content: SmsConfirmUiState.Content,
    onCodeChanged: (String) -> Unit,
    onCodeResend: () -> Unit
) = CodeConfirmContent(
    tags = CodeConfirmTags(
        SmsConfirmTestTags.titleText,
        SmsConfirmTestTags.descriptionText,
        SmsConfirmTestTags.smsCodeInput,
        SmsConfirmTestTags.codeErrorText,
        SmsConfirmTestTags.resendSmsButton
    ),
    title = stringResource(R.string.two_fa_sms_confirm_title),
    description = stringResource(R.string.two_fa_sms_confirm_description, content.phone),
    inputLabel = stringResource(R.string.two_fa_sms_confirm_input_label),
    failure = content.failure,
    isEnabledProgressIndicator = content.isEnabledProgressIndicator,
    nextAvailableFrom = content.nextAvailableFrom,
    resendTextRes = R.string.two_fa_sms_confirm_retry_action_text,
    resendTimerTextRes = R.string.two_fa_sms_confirm_retry_timer_text,
    onCodeChanged = onCodeChanged,
    onResend = onCodeResend
)
