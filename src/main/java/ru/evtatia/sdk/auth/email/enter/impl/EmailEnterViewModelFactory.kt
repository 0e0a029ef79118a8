/*
 * Builds the e-mail screen's RuntimeViewModel, which starts in Content for the given processId and
 * wires EmailEnterBusinessLogic to the runtime's showState, showEffect and source. modelClass is
 * not consulted.
 */
package ru.evtatia.sdk.auth.email.enter.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.email.enter.EmailEnter.Action
import ru.evtatia.sdk.auth.email.enter.EmailEnter.Effect
import ru.evtatia.sdk.auth.email.enter.EmailEnter.State
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel

internal class EmailEnterViewModelFactory(
    private val processId: String,
    private val interactor: EmailEnterInteractor
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = RuntimeViewModel<State, Action, Effect>(
        EMAIL_ENTER,
        {
            // Captures the outer receiver, because inside Out's block this refers to the builder.
            val dependencies = this
            Out(State.Content(processId)) { ShowStateInputBlock(dependencies)(this) }
        },
        { EmailEnterBusinessLogic(showState, showEffect, source, interactor) }
    ) as T

    companion object {
        const val EMAIL_ENTER = "EmailEnter"
    }
}
