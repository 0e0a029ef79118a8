/*
 * Builds the SMS screen's RuntimeViewModel. Its start step sets State.Init, shows it, and at once
 * requests an SMS session for the configured process id. The result of that request becomes the
 * first action handled by SmsConfirmBusinessLogic, which receives the view model's showState,
 * showEffect and source.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.two_fa.Config
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

internal class SmsConfirmViewModelFactory(
    private val config: Config,
    private val interactor: SmsConfirmInteractor
) : ViewModelProvider.Factory {

    /**
     * The unchecked cast holds only when modelClass is RuntimeViewModel or one of its supertypes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        RuntimeViewModel<SmsConfirm.State, SmsConfirm.Action, SmsConfirm.Effect>(
            SMS_CONFIRM,
            {
                Out(SmsConfirm.State.Init(config.processId)) {
                    input { showState(this.state) }
                    // The session is requested as soon as the view model is created, so Init
                    // always has a request pending. The phone-call factory queues no such request.
                    input { interactor.startAuthSession(config.processId) }
                }
            },
            { SmsConfirmBusinessLogic(showState, showEffect, source, interactor) }
        ) as T

    companion object {
        /**
         * Used both as the view model key in SmsConfirmController and as the RuntimeViewModel
         * name.
         */
        const val SMS_CONFIRM = "SmsConfirm"
    }
}
