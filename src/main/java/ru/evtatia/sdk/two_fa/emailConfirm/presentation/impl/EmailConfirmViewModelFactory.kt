/*
 * Creates the email confirmation view model under the EMAIL_CONFIRM key. Its start block sets Init
 * with the configured processId, queues showing that state, then queues startAuthSession, whose
 * result EmailConfirmBusinessLogic handles in Init.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.two_fa.Config
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

internal class EmailConfirmViewModelFactory(
    private val config: Config,
    private val interactor: EmailConfirmInteractor
) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked: a RuntimeViewModel is returned whatever model class is requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        RuntimeViewModel<EmailConfirm.State, EmailConfirm.Action, EmailConfirm.Effect>(
            EMAIL_CONFIRM,
            {
                Out(EmailConfirm.State.Init(config.processId)) {
                    input { showState(this.state) }
                    input { interactor.startAuthSession(config.processId) }
                }
            },
            { EmailConfirmBusinessLogic(showState, showEffect, source, interactor) }
        ) as T

    companion object {
        const val EMAIL_CONFIRM = "EmailConfirm"
    }
}
