/*
 * Maps the phone-call screen's domain State to what the UI draws. The result is one of three
 * things: a loading Init, a full-screen InitialError with a single action, or Content. Content
 * holds the phone number, an optional failure text, a progress flag and the time the next session
 * becomes available. Confirm and Error both reuse Content and differ only in the progress flag and
 * the failure text.
 */
package ru.evtatia.sdk.two_fa.phoneCall.presentation

import android.content.Context
import org.threeten.bp.LocalDateTime
import ru.evtatia.sdk.two_fa.R
import ru.evtatia.sdk.two_fa.exception.RulesViolationFailure
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall
import ru.evtatia.sdk.two_fa.utils.ResourceMapper

internal sealed interface PhoneCallUiState {
    object Init : PhoneCallUiState

    /**
     * In mapToUiState, failure is set only for State.Error, and isEnabledProgressIndicator is true
     * only for State.Confirm.
     */
    data class Content(
        val phone: String,
        val failure: String?,
        val isEnabledProgressIndicator: Boolean,
        val nextAvailableFrom: LocalDateTime,
        val onRestart: () -> Unit
    ) : PhoneCallUiState

    data class InitialError(
        val titleText: String?,
        val subtitleText: String,
        val actionText: String,
        val onAction: () -> Unit
    ) : PhoneCallUiState
}

/**
 * onBack and onRestart are passed through, never called here. Which one an InitialError gets
 * depends on the kind of failure.
 */
internal fun mapToUiState(
    state: PhoneCall.State,
    resourceMapper: ResourceMapper,
    context: Context,
    onBack: () -> Unit,
    onRestart: () -> Unit
): PhoneCallUiState = when (state) {
    is PhoneCall.State.Init -> PhoneCallUiState.Init
    // A rule violation (too many sessions) is not mended by starting again at once: only back is offered
    is PhoneCall.State.InitialError -> if (state.failure is RulesViolationFailure) {
        // No title is shown for this case. The button text is the back action and the button runs
        // onBack.
        PhoneCallUiState.InitialError(null, resourceMapper.map(state.failure), context.getString(R.string.two_fa_back_action), onBack)
    } else {
        // Any other failure gets the technical-error action text, and its button restarts through
        // onRestart.
        PhoneCallUiState.InitialError(
            null,
            resourceMapper.map(state.failure),
            context.getString(R.string.two_fa_technical_error_action),
            onRestart
        )
    }
    is PhoneCall.State.Content ->
        PhoneCallUiState.Content(state.session.phone, null, false, state.session.nextAvailableFrom, onRestart)
    is PhoneCall.State.Confirm ->
        PhoneCallUiState.Content(state.session.phone, null, true, state.session.nextAvailableFrom, onRestart)
    is PhoneCall.State.Error -> PhoneCallUiState.Content(
        state.session.phone,
        resourceMapper.map(state.failure, state.session.attemptsLeft),
        false,
        state.session.nextAvailableFrom,
        onRestart
    )
}
