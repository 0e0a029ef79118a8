/*
 * Hosts the SMS confirmation screen in Compose. It gets or creates the view model under a fixed
 * key and routes Effects either to an alert channel or to the host callbacks. It maps each State
 * to an SmsConfirmUiState and turns screen events into Actions. An analytics event is sent when
 * the controller first enters composition.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.channels.Channel
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.marchcompose.extensions.observe
import ru.evtatia.sdk.marchcompose.extensions.observeAsUiState
import ru.evtatia.sdk.two_fa.Config
import ru.evtatia.sdk.two_fa.analytics.AnalyticsLogger
import ru.evtatia.sdk.two_fa.analytics.RegistrationEnterSmsCode
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmInteractor
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmViewModelFactory
import ru.evtatia.sdk.two_fa.utils.ResourceMapper

@Composable
internal fun SmsConfirmController(
    config: Config,
    interactor: SmsConfirmInteractor,
    resourceMapper: ResourceMapper,
    analyticsLogger: AnalyticsLogger?,
    onBack: () -> Unit,
    onHelp: () -> Unit,
    onSuccessConfirm: () -> Unit,
) {
    val context = LocalContext.current
    // The factory is used only when no view model exists yet under this key in the current owner.
    // Later config or interactor values have no effect on an existing one.
    val viewModel: RuntimeViewModel<SmsConfirm.State, SmsConfirm.Action, SmsConfirm.Effect> =
        viewModel(key = SmsConfirmViewModelFactory.SMS_CONFIRM, factory = SmsConfirmViewModelFactory(config, interactor))

    // remember keeps one channel across recompositions. Channel() has no buffer, so each send
    // waits until SmsConfirmScreen receives the notice.
    val noticeChannel = remember { Channel<Notice>() }
    viewModel.effects.observe { effect ->
        when (effect) {
            is SmsConfirm.Effect.ShowFailure -> noticeChannel.send(Notice.alert(resourceMapper.map(effect.failure)))
            is SmsConfirm.Effect.ConfirmSmsSuccess -> onSuccessConfirm()
            is SmsConfirm.Effect.ShowHelp -> onHelp()
        }
    }

    // Init is shown until the first state arrives. The restart lambda sends RestartSession, the
    // same action as onCodeResend.
    val state by viewModel.states.observeAsUiState(SmsConfirmUiState.Init) { state ->
        state.mapToUiState(resourceMapper, context) { viewModel.handleAction(SmsConfirm.Action.RestartSession) }
    }

    SmsConfirmScreen(
        state = state,
        notices = noticeChannel,
        onCodeChanged = { viewModel.handleAction(SmsConfirm.Action.CodeChanged(it)) },
        onCodeResend = { viewModel.handleAction(SmsConfirm.Action.RestartSession) },
        onHelp = { viewModel.handleAction(SmsConfirm.Action.Help) },
        onBack = onBack
    )

    // LaunchedEffect(Unit) runs once each time the controller enters composition, not on
    // recompositions.
    LaunchedEffect(Unit) {
        analyticsLogger?.onNewEvent(RegistrationEnterSmsCode)
    }
}
