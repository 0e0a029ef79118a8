/*
 * Sends a SetPhone action to the interactor, together with the country currently selected in the
 * content state.
 */
package ru.evtatia.sdk.auth.phone.enter.impl

import ru.evtatia.sdk.auth.phone.enter.PhoneEnter

internal class SetPhoneAction(private val businessLogic: PhoneEnterBusinessLogic, private val action: PhoneEnter.Action, private val content: PhoneEnter.State.Content) {

    /**
     * Throws unless the action is a SetPhone and content.selectedCountry is non-null when this is
     * invoked.
     */
    suspend operator fun invoke() =
        businessLogic.interactor.setPhone(action as PhoneEnter.Action.SetPhone, content.selectedCountry!!)
}
