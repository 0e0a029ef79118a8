/*
 * Builds the phone-call screen's RuntimeViewModel from a saved-state-aware factory. The first
 * lambda sets State.Init with the configured process id and session type, then shows it. The
 * second lambda wires a PhoneCallBusinessLogic to the view model's showState, showEffect and
 * source, together with the interactor and the optional analytics logger.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.two_fa.Config
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

internal class PhoneCallViewModelFactory(
    private val config: Config,
    private val interactor: PhoneCallInteractor,
    private val type: SessionType?,
    private val logger: PhoneCallAnalyticsLogger?,
    owner: SavedStateRegistryOwner
) : AbstractSavedStateViewModelFactory(owner, null) {

    /**
     * The unchecked cast holds only when modelClass is RuntimeViewModel or one of its supertypes.
     * Neither key nor handle is read here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
        RuntimeViewModel<PhoneCall.State, PhoneCall.Action, PhoneCall.Effect>(
            PHONE_CALL,
            {
                // The session starts once the screen has sent its analytics (see PhoneCallBusinessLogic)
                Out(PhoneCall.State.Init(config.processId, type ?: SessionType.SMS)) {
                    // A null type falls back to SessionType.SMS in the state above. This input
                    // only shows that state: no session request is queued, so the next step waits
                    // for the following action.
                    input { showState(this.state) }
                }
            },
            { PhoneCallBusinessLogic(showState, showEffect, source, interactor, logger) }
        ) as T

    companion object {
        /**
         * Used as the RuntimeViewModel's name argument.
         */
        const val PHONE_CALL = "PhoneCall"
    }
}
