/*
 * Maps the SMS confirmation State to what its screen draws: a loading Init, an InitialError with a
 * restart button, or Content. Content holds the phone number, an optional failure text, a progress
 * flag and the time of the next resend. Unlike the phone-call version, Content carries no restart
 * callback; resending goes through the controller's onCodeResend.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui

import android.content.Context
import org.threeten.bp.LocalDateTime
import ru.evtatia.sdk.two_fa.R
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm
import ru.evtatia.sdk.two_fa.utils.ResourceMapper

internal sealed interface SmsConfirmUiState {
    object Init : SmsConfirmUiState

    data class Content(
        val phone: String,
        val failure: String?,
        val isEnabledProgressIndicator: Boolean,
        val nextAvailableFrom: LocalDateTime
    ) : SmsConfirmUiState

    data class InitialError(
        val titleText: String?,
        val subtitleText: String,
        val actionText: String,
        val onAction: () -> Unit
    ) : SmsConfirmUiState
}

/**
 * Every InitialError offers a restart with the technical-error action text. There is no back-only
 * case here, whatever the failure.
 */
internal fun SmsConfirm.State.mapToUiState(
    resourceMapper: ResourceMapper,
    context: Context,
    onRestart: () -> Unit
): SmsConfirmUiState = when (this) {
    is SmsConfirm.State.Init -> SmsConfirmUiState.Init
    is SmsConfirm.State.InitialError -> SmsConfirmUiState.InitialError(
        null,
        resourceMapper.map(failure),
        context.getString(R.string.two_fa_technical_error_action),
        onRestart
    )
    is SmsConfirm.State.Content -> SmsConfirmUiState.Content(session.phone, null, false, session.nextAvailableFrom)
    is SmsConfirm.State.Confirm -> SmsConfirmUiState.Content(session.phone, null, true, session.nextAvailableFrom)
    is SmsConfirm.State.Error -> SmsConfirmUiState.Content(
        session.phone,
        resourceMapper.map(failure, session.attemptsLeft),
        false,
        session.nextAvailableFrom
    )
}
