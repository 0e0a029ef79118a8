package ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.channels.ReceiveChannel
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.NoticeHost
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService
import ru.evtatia.sdk.guiCompose.views.topbar.TopBarDefault
import ru.evtatia.sdk.marchcompose.extensions.observe
import ru.evtatia.sdk.two_fa.R
import ru.evtatia.sdk.two_fa.utils.CodeInputView
import ru.evtatia.sdk.two_fa.utils.InitState
import ru.evtatia.sdk.two_fa.utils.InitialErrorState
import ru.evtatia.sdk.two_fa.utils.ResendTimerButton

@Composable
internal fun SmsConfirmScreen(
    state: SmsConfirmUiState,
    notices: ReceiveChannel<Notice>,
    onCodeChanged: (String) -> Unit,
    onCodeResend: () -> Unit,
    onHelp: () -> Unit,
    onBack: () -> Unit
) {
    val snackBarHostState = remember { SnackbarHostState() }
    val noticeService = rememberNoticeService(hostState = snackBarHostState)
    notices.observe { it.show(noticeService) }

    Scaffold(
        topBar = {
            TopBarDefault(
                title = "",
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
            when (state) {
                is SmsConfirmUiState.Init -> InitState()
                is SmsConfirmUiState.InitialError ->
                    InitialErrorState(state.subtitleText, state.actionText, state.titleText, state.onAction)
                is SmsConfirmUiState.Content -> ContentState(state, onCodeChanged, onCodeResend)
            }
        }
    }
}

@Composable
private fun ContentState(
    content: SmsConfirmUiState.Content,
    onCodeChanged: (String) -> Unit,
    onCodeResend: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        Text(
            text = stringResource(R.string.two_fa_sms_confirm_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = YooTheme.dimens.spaceM)
                .testTag(SmsConfirmTestTags.titleText),
            style = YooTheme.typography.title1
        )
        Text(
            text = stringResource(R.string.two_fa_sms_confirm_description, content.phone),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = YooTheme.dimens.spaceXL)
                .padding(horizontal = YooTheme.dimens.spaceM)
                .testTag(SmsConfirmTestTags.descriptionText),
            color = YooTheme.colors.type.secondary,
            style = YooTheme.typography.body
        )
        CodeInputView(
            testTag = SmsConfirmTestTags.smsCodeInput,
            errorTestTag = SmsConfirmTestTags.codeErrorText,
            label = stringResource(R.string.two_fa_sms_confirm_input_label),
            error = content.failure,
            isEnabled = !content.isEnabledProgressIndicator,
            onCodeChanged = onCodeChanged
        )
        ResendTimerButton(
            modifier = Modifier
                .padding(horizontal = YooTheme.dimens.spaceXS)
                .testTag(SmsConfirmTestTags.resendSmsButton),
            enabledTextRes = R.string.two_fa_sms_confirm_retry_action_text,
            disabledTextRes = R.string.two_fa_sms_confirm_retry_timer_text,
            availableFrom = content.nextAvailableFrom,
            isEnabled = !content.isEnabledProgressIndicator,
            onClick = onCodeResend
        )
    }
}
