/*
 * Defines what the email screen draws and maps each business state onto it. Confirm and Error
 * reuse Content, differing in the progress flag, the failure text and whether confirm is enabled,
 * and InitialError gets text plus a retry action.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui

import android.content.Context
import org.threeten.bp.LocalDateTime
import ru.evtatia.sdk.two_fa.R
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm
import ru.evtatia.sdk.two_fa.utils.ResourceMapper

internal sealed interface EmailConfirmUiState {
    object Init : EmailConfirmUiState

    /**
     * failure is null except for the Error state, and isEnabledProgressIndicator is true just for
     * Confirm.
     */
    data class Content(
        val email: String,
        val confirmCode: String,
        val failure: String?,
        val isEnabledProgressIndicator: Boolean,
        val nextAvailableFrom: LocalDateTime,
        val isConfirmEnabled: Boolean
    ) : EmailConfirmUiState

    /**
     * mapToUiState passes a null titleText, the mapped failure as subtitleText and the restart
     * callback as onAction.
     */
    data class InitialError(
        val titleText: String?,
        val subtitleText: String,
        val actionText: String,
        val onAction: () -> Unit
    ) : EmailConfirmUiState
}

/**
 * Plain Content passes isConfirmEnabled through; Confirm shows progress with confirm off, and
 * Error shows the failure mapped with the session's attemptsLeft, also with confirm off.
 */
internal fun EmailConfirm.State.mapToUiState(
    resourceMapper: ResourceMapper,
    context: Context,
    onRestart: () -> Unit
): EmailConfirmUiState = when (this) {
    is EmailConfirm.State.Init -> EmailConfirmUiState.Init
    is EmailConfirm.State.InitialError -> EmailConfirmUiState.InitialError(
        null,
        resourceMapper.map(failure),
        context.getString(R.string.two_fa_technical_error_action),
        onRestart
    )
    is EmailConfirm.State.Content ->
        EmailConfirmUiState.Content(session.email, confirmCode, null, false, session.nextAvailableFrom, isConfirmEnabled)
    is EmailConfirm.State.Confirm ->
        EmailConfirmUiState.Content(session.email, confirmCode, null, true, session.nextAvailableFrom, false)
    is EmailConfirm.State.Error -> EmailConfirmUiState.Content(
        session.email,
        confirmCode,
        resourceMapper.map(failure, session.attemptsLeft),
        false,
        session.nextAvailableFrom,
        false
    )
}
