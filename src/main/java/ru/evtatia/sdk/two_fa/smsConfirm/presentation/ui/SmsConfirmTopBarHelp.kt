/*
 * Shows a help item in a top-bar row only while the SMS confirmation state is Content, and
 * disables it while the progress indicator is on.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import ru.evtatia.sdk.two_fa.utils.TopBarHelpItem

@Composable
internal fun RowScope.SmsConfirmTopBarHelp(
    state: SmsConfirmUiState,
    onHelpClick: () -> Unit
) {
    // Any other state draws nothing here.
    if (state is SmsConfirmUiState.Content) {
        TopBarHelpItem(
            onClick = onHelpClick,
            enabled = !state.isEnabledProgressIndicator
        )
    }
}
