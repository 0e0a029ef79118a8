/*
 * Hosts the phone-call confirmation step: it obtains a RuntimeViewModel keyed by PHONE_CALL, maps
 * its states into a UI state for PhoneCallScreen, and turns its one-off effects into notices or
 * navigation callbacks. User input from the screen flows back as PhoneCall actions. Failures reach
 * the screen through a remembered channel, while success and session switching leave through the
 * caller's lambdas. Screen analytics are requested once on entry.
 */
package ru.evtatia.sdk.two_fa.phoneCall.presentation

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
import ru.evtatia.sdk.two_fa.EntryPointActivity
import ru.evtatia.sdk.two_fa.api.ProcessType
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallAnalyticsLogger
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallInteractor
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallViewModelFactory
import ru.evtatia.sdk.two_fa.utils.ResourceMapper

@Composable
internal fun PhoneCallController(
    config: Config,
    interactor: PhoneCallInteractor,
    resourceMapper: ResourceMapper,
    type: SessionType?,
    logger: PhoneCallAnalyticsLogger?,
    onBack: () -> Unit,
    onSuccessConfirm: () -> Unit,
    onOpenNextAvailableSession: (SessionType) -> Unit,
) {
    val context = LocalContext.current

    // The local context must be an EntryPointActivity, otherwise the cast throws when the factory
    // is built.
    val factory by lazy {
        PhoneCallViewModelFactory(
            config,
            interactor,
            type,
            logger,
            context as EntryPointActivity
        )
    }

    // The fixed key makes viewModel return the same stored instance across recompositions, so the
    // factory is only used on first creation.
    val viewModel: RuntimeViewModel<PhoneCall.State, PhoneCall.Action, PhoneCall.Effect> =
        viewModel(key = PhoneCallViewModelFactory.PHONE_CALL, factory = factory)

    // remember keeps one rendezvous channel across recompositions, and send suspends until the
    // screen receives the notice.
    val showNoticeChannel = remember { Channel<Notice>() }
    viewModel.effects.observe { effect ->
        when (effect) {
            is PhoneCall.Effect.ShowFailure -> {
                showNoticeChannel.send(Notice.alert(resourceMapper.map(effect.failure)))
            }

            is PhoneCall.Effect.ConfirmPhoneCallSuccess -> onSuccessConfirm()

            is PhoneCall.Effect.OpenNextAvailableSession -> onOpenNextAvailableSession(effect.sessionType)
        }
    }

    val state by viewModel.states.observeAsUiState(
        PhoneCallUiState.Init,
    ) { state ->
        mapToUiState(
            state,
            resourceMapper,
            context,
            { onBack() },
            { viewModel.handleAction(PhoneCall.Action.RestartSession) },
        )
    }

    PhoneCallScreen(
        state = state,
        notice = showNoticeChannel,
        back = onBack,
        nextAvailableSession = {
            viewModel.handleAction(PhoneCall.Action.NextAvailableSession)
        },
        codeChange = {
            viewModel.handleAction(PhoneCall.Action.CodeChanged(it))
        },
    )

    // Keyed on Unit, so it runs once when the controller enters composition, and it reports
    // REGISTRATION whatever the session type.
    LaunchedEffect(Unit) {
        viewModel.handleAction(PhoneCall.Action.SendAnalyticsForScreen(ProcessType.REGISTRATION))
    }
}
