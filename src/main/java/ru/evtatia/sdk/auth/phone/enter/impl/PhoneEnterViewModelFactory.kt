/*
 * Builds the phone entry view model from a SetPhone registration process: the first lambda creates
 * the initial Content and shows it, the second wires PhoneEnterBusinessLogic to the showState,
 * showEffect and source of the lambda's receiver.
 */
package ru.evtatia.sdk.auth.phone.enter.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationProcess
import ru.evtatia.sdk.auth.phone.enter.PhoneEnter.Action
import ru.evtatia.sdk.auth.phone.enter.PhoneEnter.Effect
import ru.evtatia.sdk.auth.phone.enter.PhoneEnter.State
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input

internal class PhoneEnterViewModelFactory(
    private val process: RegistrationProcess.SetPhone,
    private val interactor: PhoneEnterInteractor
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = RuntimeViewModel<State, Action, Effect>(
        PHONE_ENTER,
        {
            // The selected country is the prefilled one, else the first code in the list, else
            // null; a missing prefilled number becomes an empty phone.
            val content = State.Content(
                process.id,
                process.countryCallingCodes,
                process.prefilledCountry ?: process.countryCallingCodes.firstOrNull(),
                process.prefilledNumber.orEmpty()
            )
            Out(content) { input { showState(this.state) } }
        },
        { PhoneEnterBusinessLogic(showState, showEffect, source, interactor) }
    ) as T

    companion object {
        const val PHONE_ENTER = "PhoneEnter"
    }
}
