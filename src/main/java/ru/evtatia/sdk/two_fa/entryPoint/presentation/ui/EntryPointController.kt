/*
 * Composable that connects the entry-point view model to its screen. It gets the view model from
 * the current store owner, routes one-shot effects either to an alert channel or to the
 * confirmation callback, maps each state to a UI state, and renders EntryPointScreen.
 */
package ru.evtatia.sdk.two_fa.entryPoint.presentation.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import kotlinx.coroutines.channels.Channel
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.marchcompose.extensions.observe
import ru.evtatia.sdk.marchcompose.extensions.observeAsUiState
import ru.evtatia.sdk.two_fa.Config
import ru.evtatia.sdk.two_fa.EntryPointActivity
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.entryPoint.EntryPoint
import ru.evtatia.sdk.two_fa.entryPoint.impl.EntryPointInteractor
import ru.evtatia.sdk.two_fa.entryPoint.impl.EntryPointViewModelFactory
import ru.evtatia.sdk.two_fa.utils.ResourceMapper

@Composable
internal fun EntryPointController(
    config: Config,
    interactor: EntryPointInteractor,
    resourceMapper: ResourceMapper,
    onNavigateToConfirm: (List<SessionType>) -> Unit,
    onBack: () -> Unit,
) {
    val context = LocalContext.current

    // The factory is built only if the store has no view model under that key yet. Only then is
    // the context cast, so the host must be an EntryPointActivity.
    val viewModelFactory by lazy {
        EntryPointViewModelFactory(config, interactor, context as EntryPointActivity)
    }
    // The view model is kept in the current store owner under the "EntryPoint" key
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "CompositionLocal LocalViewModelStoreOwner not present"
    }
    // The cast is unchecked because generic types are erased. Repeated calls return the same
    // stored instance.
    @Suppress("UNCHECKED_CAST")
    val viewModel = ViewModelProvider(viewModelStoreOwner.viewModelStore, viewModelFactory)
        .get(EntryPointViewModelFactory.ENTRY_POINT, RuntimeViewModel::class.java) as RuntimeViewModel<EntryPoint.State, EntryPoint.Action, EntryPoint.Effect>

    // remember keeps one channel across recompositions. A default Channel is rendezvous, so send
    // suspends until the screen receives the notice.
    val noticeChannel = remember { Channel<Notice>() }

    viewModel.effects.observe { effect ->
        when(effect) {
            is EntryPoint.Effect.ShowFailure -> {
                noticeChannel.send(Notice.alert(resourceMapper.map(effect.failure)))
            }
            is EntryPoint.Effect.NavigateToConfirmation -> {
                onNavigateToConfirm(effect.availableSessionOptions)
            }
        }
    }

    // Init is shown until the first state arrives. The reload action restarts context loading.
    val uiState = viewModel.states.observeAsUiState(EntryPointUiState.Init) { state ->
        state.mapToUiState(resourceMapper, context, onReload = { viewModel.handleAction(EntryPoint.Action.RestartLoadingContext) })
    }.value

    // remember(onBack) builds a new wrapper lambda only when onBack changes.
    EntryPointScreen(
        state = uiState,
        notices = noticeChannel,
        onBack = remember(onBack) { { onBack() } }
    )
}
