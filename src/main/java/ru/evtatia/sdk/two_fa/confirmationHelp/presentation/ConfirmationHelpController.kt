/*
 * Help screen of the confirmation flow in Compose. ConfirmationHelpController gets a
 * RuntimeViewModel for the session type, turns its OpenBrowser effect into the onOpenBrowser
 * callback and passes its Content state to ConfirmationHelpScreen. The screen always shows a
 * title; once state is present it adds a text chosen by session type and, if allowed, a support
 * button whose click returns to the view model as the ShowSupport action. Test tags name the
 * title, description and button for UI tests.
 */
package ru.evtatia.sdk.two_fa.confirmationHelp.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.buttons.PrimaryButtonView
import ru.evtatia.sdk.guiCompose.views.topbar.TopBarDefault
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.marchcompose.extensions.observe
import ru.evtatia.sdk.two_fa.R
import ru.evtatia.sdk.two_fa.confirmationHelp.ConfirmationHelp
import ru.evtatia.sdk.two_fa.confirmationHelp.impl.ConfirmationHelpViewModelFactory
import ru.evtatia.sdk.two_fa.domain.SessionType

@Composable
internal fun ConfirmationHelpController(
    sessionType: SessionType,
    isActionVisible: Boolean,
    onOpenBrowser: () -> Unit,
    onBack: () -> Unit
) {
    // The key joins CONFIRMATION_HELP with the session type, so each type keeps its own stored
    // model. The factory runs only when a key is first asked for, so a new isActionVisible for an
    // existing type does not reach that model.
    val viewModel: RuntimeViewModel<ConfirmationHelp.State, ConfirmationHelp.Action, ConfirmationHelp.Effect> =
        viewModel(
            key = ConfirmationHelpViewModelFactory.CONFIRMATION_HELP + sessionType,
            factory = ConfirmationHelpViewModelFactory(sessionType, isActionVisible)
        )
    // Effects go back to the caller: OpenBrowser calls onOpenBrowser.
    viewModel.effects.observe { effect ->
        when (effect) {
            is ConfirmationHelp.Effect.OpenBrowser -> onOpenBrowser()
        }
    }
    // No state yet, or any state other than Content, becomes null, which leaves only the title on
    // screen.
    val state = viewModel.states.observeAsState().value as? ConfirmationHelp.State.Content
    // Back goes straight to onBack without passing through the view model.
    ConfirmationHelpScreen(state, onSupport = { viewModel.handleAction(ConfirmationHelp.Action.ShowSupport) }, onBack)
}

@Composable
internal fun ConfirmationHelpScreen(
    state: ConfirmationHelp.State.Content?,
    onSupport: () -> Unit,
    onBack: () -> Unit
) {
    // The Scaffold padding is applied before the horizontal spaceM padding, so content sits below
    // the top bar and inside the side margins.
    Scaffold(
        topBar = { TopBarDefault(navigationContentDescription = stringResource(R.string.two_fa_back_action), onNavigationClick = onBack) },
        backgroundColor = YooTheme.colors.theme.tintBg
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .padding(horizontal = YooTheme.dimens.spaceM)
        ) {
            Text(
                text = stringResource(R.string.two_fa_help_title),
                modifier = Modifier.testTag(ConfirmationHelpTestTags.titleText),
                style = YooTheme.typography.title1
            )
            // The description and button wait for a Content state; until then only the title is
            // drawn.
            if (state != null) {
                Text(
                    text = stringResource(
                        when (state.sessionType) {
                            // EMAIL and PHONE_CALL have their own texts; any other session type
                            // falls back to the SMS text.
                            SessionType.EMAIL -> R.string.two_fa_help_email
                            SessionType.PHONE_CALL -> R.string.two_fa_help_phone_call
                            else -> R.string.two_fa_help_sms
                        }
                    ),
                    modifier = Modifier
                        .padding(top = YooTheme.dimens.spaceXL)
                        .testTag(ConfirmationHelpTestTags.descriptionText),
                    color = YooTheme.colors.type.secondary,
                    style = YooTheme.typography.body
                )
                // The button shows only when the state's isActionVisible is true; it never shows
                // progress and is always enabled.
                if (state.isActionVisible) {
                    PrimaryButtonView(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = YooTheme.dimens.spaceXL)
                            .testTag(ConfirmationHelpTestTags.supportButton),
                        text = stringResource(R.string.two_fa_help_support_action),
                        isProgress = false,
                        isEnabled = true,
                        onClick = onSupport
                    )
                }
            }
        }
    }
}

/**
 * Tags that UI tests use to find the title, description and support button.
 */
object ConfirmationHelpTestTags {
    const val titleText = "ConfirmationHelpTestTags.titleText"
    const val descriptionText = "ConfirmationHelpTestTags.descriptionText"
    const val supportButton = "ConfirmationHelpTestTags.supportButton"
}
