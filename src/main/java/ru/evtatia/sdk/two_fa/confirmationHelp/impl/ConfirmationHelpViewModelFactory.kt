/*
 * Creates the help screen's runtime view model under the CONFIRMATION_HELP key. The first lambda
 * builds the starting Content state from the session type and action visibility and queues showing
 * it. The second builds ConfirmationHelpBusinessLogic from the receiver's showState, showEffect
 * and source to handle each later action.
 */
package ru.evtatia.sdk.two_fa.confirmationHelp.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.two_fa.confirmationHelp.ConfirmationHelp
import ru.evtatia.sdk.two_fa.domain.SessionType

internal class ConfirmationHelpViewModelFactory(
    private val sessionType: SessionType,
    private val isActionVisible: Boolean
) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked: a RuntimeViewModel is returned for whatever model class is requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        RuntimeViewModel<ConfirmationHelp.State, ConfirmationHelp.Action, ConfirmationHelp.Effect>(
            CONFIRMATION_HELP,
            {
                Out(ConfirmationHelp.State.Content(sessionType, isActionVisible)) {
                    input { showState(this.state) }
                }
            },
            { ConfirmationHelpBusinessLogic(showState, showEffect, source) }
        ) as T

    companion object {
        const val CONFIRMATION_HELP = "ConfirmationHelp"
    }
}
