/*
 * Builds the password create screen's RuntimeViewModel for one processId, wiring the given
 * interactor into its business logic.
 */
package ru.evtatia.sdk.auth.password.create.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.password.create.PasswordCreate.Action
import ru.evtatia.sdk.auth.password.create.PasswordCreate.Effect
import ru.evtatia.sdk.auth.password.create.PasswordCreate.State
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel

internal class PasswordCreateViewModelFactory(
    private val processId: String,
    private val interactor: PasswordCreateInteractor
) : ViewModelProvider.Factory {

    /**
     * modelClass is not checked: each call makes a new RuntimeViewModel named PASSWORD_CREATE that
     * starts in State.Content with processId and runs PasswordCreateBusinessLogic; the cast to T
     * is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = RuntimeViewModel<State, Action, Effect>(
        PASSWORD_CREATE,
        { Out(State.Content(processId), InputSetupLambda(this)) },
        { PasswordCreateBusinessLogic(showState, showEffect, source, interactor) }
    ) as T

    companion object {
        /**
         * Name given to the RuntimeViewModel.
         */
        const val PASSWORD_CREATE = "PasswordCreate"
    }
}
