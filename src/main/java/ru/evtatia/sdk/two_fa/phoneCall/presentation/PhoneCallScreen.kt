/*
 * Renders the phone-call confirmation screen from a PhoneCallUiState. The screen is a scaffold
 * with a back top bar, a snackbar host fed from the notice channel, and a centred body chosen by
 * the state. The Content state reuses the shared CodeConfirmContent with phone-call strings and
 * test tags. It also adds a flat button that calls nextAvailableSession. User actions only flow
 * out through the callbacks. Apart from the remembered snackbar host, the screen keeps no state of
 * its own.
 */
package ru.evtatia.sdk.two_fa.phoneCall.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.channels.ReceiveChannel
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.buttons.FlatButtonView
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
internal fun PhoneCallScreen(
    state: PhoneCallUiState,
    notice: ReceiveChannel<Notice>,
    back: () -> Unit,
    nextAvailableSession: () -> Unit,
    codeChange: (String) -> Unit
) {
    // remember keeps one SnackbarHostState across recompositions, so a snackbar being shown is not
    // dropped when a new state arrives.
    val snackBarHostState = remember { SnackbarHostState() }
    val noticeService = rememberNoticeService(hostState = snackBarHostState)
    // Each Notice read from the channel is shown through noticeService, which posts it to the
    // snackbar host rendered below.
    notice.observe { it.show(noticeService) }

    Scaffold(
        topBar = { TopBarDefault(navigationContentDescription = stringResource(R.string.two_fa_back_action), onNavigationClick = back) },
        snackbarHost = { NoticeHost(snackBarHostState, noticeService) },
        backgroundColor = YooTheme.colors.theme.tintBg
    ) { padding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
            contentAlignment = Alignment.Center
        ) {
            // Each of the three states gets its own body. For an initial error, the retry handler
            // is taken from the state's own onAction, not from a screen callback.
            when (state) {
                is PhoneCallUiState.Init -> InitState()
                is PhoneCallUiState.InitialError ->
                    InitialErrorState(state.subtitleText, state.actionText, state.titleText, state.onAction)
                is PhoneCallUiState.Content -> ContentState(state, nextAvailableSession, codeChange)
            }
        }
    }
}

/**
 * Passes four tags to CodeConfirmTags, unlike the SMS screen, which also passes a resend-button
 * tag. Resend goes to the state's onRestart, not to a screen parameter.
 */
@Composable
private fun ContentState(
    content: PhoneCallUiState.Content,
    nextAvailableSession: () -> Unit,
    codeChange: (String) -> Unit
) = CodeConfirmContent(
    tags = CodeConfirmTags(
        PhoneCallTestTags.titleText,
        PhoneCallTestTags.descriptionText,
        PhoneCallTestTags.phoneCodeInput,
        PhoneCallTestTags.codeErrorText
    ),
    title = stringResource(R.string.two_fa_phone_call_title),
    description = stringResource(R.string.two_fa_phone_call_description, content.phone),
    inputLabel = stringResource(R.string.two_fa_phone_call_input_label),
    failure = content.failure,
    isEnabledProgressIndicator = content.isEnabledProgressIndicator,
    nextAvailableFrom = content.nextAvailableFrom,
    resendTextRes = R.string.two_fa_phone_call_retry_action_text,
    resendTimerTextRes = R.string.two_fa_phone_call_retry_timer_text,
    onCodeChanged = codeChange,
    onResend = content.onRestart
) {
    // Disabled while the progress indicator is on, so a switch to another session cannot start
    // while a request is running.
    FlatButtonView(
        text = stringResource(R.string.two_fa_phone_call_get_sms),
        enabled = !content.isEnabledProgressIndicator,
        modifier = Modifier
            .padding(horizontal = YooTheme.dimens.spaceXS)
            .testTag(PhoneCallTestTags.getSmsButton),
        onClick = nextAvailableSession
    )
}
