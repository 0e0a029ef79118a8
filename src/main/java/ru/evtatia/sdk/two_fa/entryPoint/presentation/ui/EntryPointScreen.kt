/*
 * Draws the entry-point screen as a Scaffold with a top bar, a snackbar host and a centred body
 * chosen by the current EntryPointUiState. The top bar's navigation click calls onBack. Notices
 * arriving on the channel go to a NoticeService. That service is bound to the same
 * SnackbarHostState that NoticeHost renders, so it can display them.
 */
package ru.evtatia.sdk.two_fa.entryPoint.presentation.ui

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
import ru.evtatia.sdk.guiCompose.views.notice.NoticeService
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService
import ru.evtatia.sdk.guiCompose.views.topbar.TopBarDefault
import ru.evtatia.sdk.marchcompose.extensions.observe
import ru.evtatia.sdk.two_fa.R
import ru.evtatia.sdk.two_fa.utils.InitState
import ru.evtatia.sdk.two_fa.utils.InitialErrorState

@Composable
fun EntryPointScreen(
    state: EntryPointUiState,
    notices: ReceiveChannel<Notice>,
    onBack: () -> Unit
) {
    // remember keeps one SnackbarHostState across recompositions; the notice service and
    // NoticeHost below must share this instance for notices to appear in the host.
    val snackbarHostState = remember { SnackbarHostState() }
    val snackbarService: NoticeService = rememberNoticeService(snackbarHostState)

    // Each Notice received from the channel is shown through snackbarService.
    notices.observe {
        it.show(snackbarService)
    }

    Scaffold(
        topBar = {
            TopBarDefault(
                navigationContentDescription = stringResource(R.string.two_fa_back_action),
                onNavigationClick = onBack
            )
        },
        snackbarHost = { NoticeHost(snackbarHostState, snackbarService) },
        backgroundColor = YooTheme.colors.theme.tintBg,
        content = { paddingValues ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                contentAlignment = Alignment.Center
            ) {
                // Picks the body by state type: Init draws InitState, while InitialError passes
                // its texts and onAction to InitialErrorState; a new EntryPointUiState subtype
                // needs its own branch here.
                when (state) {
                    is EntryPointUiState.Init -> InitState()

                    is EntryPointUiState.InitialError -> InitialErrorState(
                        failureTitle = state.failureTitle,
                        failureDescription = state.failureDescription,
                        actionText = state.actionText,
                        onAction = state.onAction
                    )
                }
            }
        }
    )
}
