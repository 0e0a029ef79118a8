/*
 * Composes the email confirmation screen around a view model fetched by the EMAIL_CONFIRM key.
 * Effects become side actions: failures go into a notice channel, while success and help go to the
 * caller's callbacks. States are mapped to EmailConfirmUiState for EmailConfirmScreen, whose user
 * events return to the view model as actions, and an analytics event is logged once when the
 * composable enters composition.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui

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
import ru.evtatia.sdk.two_fa.analytics.RegistrationEnterEmailCode
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm
import ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl.EmailConfirmInteractor
import ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl.EmailConfirmViewModelFactory
import ru.evtatia.sdk.two_fa.utils.ResourceMapper

@Composable
internal fun EmailConfirmController(
    config: Config,
    interactor: EmailConfirmInteractor,
    resourceMapper: ResourceMapper,
    analyticsLogger: AnalyticsLogger?,
    onBack: () -> Unit,
    onHelp: () -> Unit,
    onSuccessConfirm: () -> Unit,
) {
    val context = LocalContext.current
    // When a view model is already stored under this key, viewModel returns it and the new
    // factory, with its config and interactor, is not used.
    val viewModel: RuntimeViewModel<EmailConfirm.State, EmailConfirm.Action, EmailConfirm.Effect> =
        viewModel(key = EmailConfirmViewModelFactory.EMAIL_CONFIRM, factory = EmailConfirmViewModelFactory(config, interactor))

    // remember keeps one channel across recompositions; a Channel built with no capacity is
    // rendezvous, so send suspends until the screen receives the notice.
    val noticeChannel = remember { Channel<Notice>() }
    viewModel.effects.observe { effect ->
        when (effect) {
            is EmailConfirm.Effect.ShowFailure -> noticeChannel.send(Notice.alert(resourceMapper.map(effect.failure)))
            is EmailConfirm.Effect.ConfirmEmailSuccess -> onSuccessConfirm()
            is EmailConfirm.Effect.NavigateToHelp -> onHelp()
        }
    }

    // Until the first state arrives the screen gets EmailConfirmUiState.Init; the lambda passed to
    // the mapper becomes the retry action of InitialError.
    val state by viewModel.states.observeAsUiState(EmailConfirmUiState.Init) { state ->
        state.mapToUiState(resourceMapper, context) { viewModel.handleAction(EmailConfirm.Action.RestartSession) }
    }

    // Both resend and the InitialError retry send RestartSession, which the business logic acts on
    // in InitialError, Content and Error and skips in Init and Confirm.
    EmailConfirmScreen(
        state = state,
        notices = noticeChannel,
        onCodeChanged = { viewModel.handleAction(EmailConfirm.Action.CodeChanged(it)) },
        onCodeResend = { viewModel.handleAction(EmailConfirm.Action.RestartSession) },
        onConfirm = { viewModel.handleAction(EmailConfirm.Action.Confirm) },
        onHelp = { viewModel.handleAction(EmailConfirm.Action.Help) },
        onBack = onBack
    )

    // Keyed on Unit, this runs once per entry into composition rather than on each recomposition;
    // a null logger records nothing.
    LaunchedEffect(Unit) {
        analyticsLogger?.onNewEvent(RegistrationEnterEmailCode)
    }
}
