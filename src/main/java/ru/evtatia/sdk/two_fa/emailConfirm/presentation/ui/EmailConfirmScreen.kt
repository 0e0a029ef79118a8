/*
 * Draws the email confirmation step as a Compose screen whose state and event handlers all come
 * from the caller, so user input is only forwarded and never stored here beyond the text field's
 * own copy. A Scaffold holds a top bar with back and help actions, a snackbar host fed by the
 * notices channel, and a body chosen by the state variant. The variants are an init placeholder,
 * the code-entry form, and an error view. In the form, the progress flag disables the input, the
 * resend button and the help action while the confirm button shows progress.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui

import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.channels.ReceiveChannel
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.buttons.PrimaryButtonView
import ru.evtatia.sdk.guiCompose.views.form.TextInputView
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.NoticeHost
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService
import ru.evtatia.sdk.guiCompose.views.topbar.TopBarDefault
import ru.evtatia.sdk.marchcompose.extensions.observe
import ru.evtatia.sdk.two_fa.R
import ru.evtatia.sdk.two_fa.utils.InitState
import ru.evtatia.sdk.two_fa.utils.InitialErrorState
import ru.evtatia.sdk.two_fa.utils.ResendTimerButton
import ru.evtatia.sdk.two_fa.utils.TopBarHelpItem

@Composable
internal fun EmailConfirmScreen(
    state: EmailConfirmUiState,
    notices: ReceiveChannel<Notice>,
    onCodeChanged: (String) -> Unit,
    onCodeResend: () -> Unit,
    onConfirm: () -> Unit,
    onHelp: () -> Unit,
    onBack: () -> Unit
) {
    // The same SnackbarHostState goes to the notice service and to NoticeHost, so notices shown
    // through the service appear in this scaffold's snackbar slot.
    val snackBarHostState = remember { SnackbarHostState() }
    val noticeService = rememberNoticeService(hostState = snackBarHostState)
    // Each Notice received from the channel shows itself through the notice service bound to this
    // screen's snackbar host.
    notices.observe { notice ->
        notice.show(noticeService)
    }
    Scaffold(
        topBar = { TopBar(state, onBack, onHelp) },
        snackbarHost = { NoticeHost(snackBarHostState, noticeService) },
        backgroundColor = YooTheme.colors.theme.tintBg
    ) { padding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
            contentAlignment = Alignment.Center
        ) {
            // Only the body swaps between variants; the top bar and snackbar host stay in place
            // for every state.
            when (state) {
                is EmailConfirmUiState.Init -> InitState()
                is EmailConfirmUiState.Content -> ContentState(
                    state,
                    onCodeChanged,
                    onCodeResend,
                    onConfirm
                )
                is EmailConfirmUiState.InitialError -> {
                    // These arguments are positional and list the subtitle before the title, so
                    // their order has to match InitialErrorState's parameter list.
                    InitialErrorState(
                        state.subtitleText,
                        state.actionText,
                        state.titleText,
                        state.onAction
                    )
                }
            }
        }
    }
}

@Composable
private fun TopBar(state: EmailConfirmUiState, onNavigationClick: () -> Unit, onItemClick: () -> Unit) {
    // The title is empty, so the bar shows only the back navigation and, in the form state, the
    // help action.
    TopBarDefault(
        title = "",
        navigationContentDescription = stringResource(R.string.two_fa_back_action),
        onNavigationClick = onNavigationClick,
        actions = {
        if (state is EmailConfirmUiState.Content) {
            // Help is offered only with the form shown and is disabled while a request is in
            // progress, the same rule the input and resend button follow.
            TopBarHelpItem(onItemClick, !state.isEnabledProgressIndicator)
        }
    })
}

@Composable
private fun TitleText() {
    Text(
        text = stringResource(id = R.string.two_fa_email_confirm_title),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = YooTheme.dimens.spaceM)
            .testTag("EmailConfirmTestTags.titleText"),
        style = YooTheme.typography.title1
    )
}

@Composable
private fun DescriptionText(email: String) {
    // The email is passed as the format argument of the description string resource.
    Text(
        text = stringResource(id = R.string.two_fa_sms_confirm_description, email),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = YooTheme.dimens.spaceXL)
            .padding(horizontal = YooTheme.dimens.spaceM)
            .testTag(tag = "EmailConfirmTestTags.descriptionText"),
        color = YooTheme.colors.type.secondary,
        style = YooTheme.typography.body
    )
}

@Composable
private fun InputView(
    currentCode: String,
    error: String?,
    isEnabled: Boolean,
    onTextChange: (String) -> Unit
) {
    // Local copy of the code, seeded once from the initial value
    var code by remember { mutableStateOf(currentCode) }
    // The local copy is updated before the caller is told, so the field shows typed text at once.
    // Later changes to currentCode do not reset it because the remembered state has no key.
    TextInputView(
        modifier = Modifier
            .padding(top = YooTheme.dimens.spaceXL)
            .padding(horizontal = YooTheme.dimens.spaceM)
            .testTag("EmailConfirmTestTags.emailCodeInput"),
        value = code,
        onValueChange = {
            code = it
            onTextChange(it)
        },
        label = stringResource(id = R.string.two_fa_email_confirm_input_label),
        errorText = error,
        isEnabled = isEnabled
    )
}

@Composable
private fun ConfirmButton(isEnabled: Boolean, isProgress: Boolean, onClick: () -> Unit) {
    PrimaryButtonView(
        modifier = Modifier
            .fillMaxWidth()
            .padding(YooTheme.dimens.spaceM)
            .testTag("EmailConfirmTestTags.nextButton"),
        text = stringResource(id = R.string.two_fa_email_confirm_confirm_text),
        isProgress = isProgress,
        isEnabled = isEnabled,
        onClick = onClick
    )
}

/**
 * isEnabledProgressIndicator drives two things here. Its negation enables the input and the resend
 * button, and its plain value turns on the confirm button's progress display. Whether confirm can
 * be pressed comes separately from isConfirmEnabled.
 */
@Composable
private fun ContentState(
    content: EmailConfirmUiState.Content,
    onCodeChanged: (String) -> Unit,
    onCodeResend: () -> Unit,
    onConfirm: () -> Unit
) {
    // The outer column scrolls vertically so the form and the confirm button stay reachable when
    // the content is taller than the screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        // Title, description, input and resend button are grouped here so the confirm button sits
        // as a separate second child below them.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TitleText()
            DescriptionText(email = content.email)
            InputView(
                content.confirmCode,
                content.failure,
                !content.isEnabledProgressIndicator,
                onCodeChanged
            )
            // The resend button gets the next allowed resend time and two text resources, one for
            // when resending is available and one for the waiting period. The progress flag also
            // disables it.
            ResendTimerButton(
                modifier = Modifier.padding(horizontal = YooTheme.dimens.spaceXS),
                enabledTextRes = R.string.two_fa_email_confirm_retry_action_text,
                disabledTextRes = R.string.two_fa_email_confirm_retry_timer_text,
                availableFrom = content.nextAvailableFrom,
                isEnabled = !content.isEnabledProgressIndicator,
                onClick = onCodeResend
            )
        }
        // The confirm button is positional: isConfirmEnabled, then the progress flag, then the
        // click handler.
        ConfirmButton(
            content.isConfirmEnabled,
            content.isEnabledProgressIndicator,
            onConfirm
        )
    }
}
