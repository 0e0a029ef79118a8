/*
 * Starts phone confirmation by passing the action's processId to the business logic's interactor.
 */
package ru.evtatia.sdk.auth.phone.enter.impl

import ru.evtatia.sdk.auth.phone.enter.PhoneEnter

internal class ConfirmPhoneAction(private val businessLogic: PhoneEnterBusinessLogic, private val action: PhoneEnter.Action) {

    /**
     * The action must be a ConfirmPhone, or the cast throws before the interactor is called.
     */
    suspend operator fun invoke() =
        businessLogic.interactor.registrationConfirmPhone((action as PhoneEnter.Action.ConfirmPhone).processId)
}
