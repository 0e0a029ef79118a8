/*
 * Hands a CheckExpiration action to the business logic's interactor, which runs the expiration
 * check.
 */
package ru.evtatia.sdk.auth.phone.enter.impl

import ru.evtatia.sdk.auth.phone.enter.PhoneEnter

internal class CheckExpirationAction(private val businessLogic: PhoneEnterBusinessLogic, private val action: PhoneEnter.Action) {

    /**
     * The action must be a CheckExpiration; any other subtype makes the cast throw
     * ClassCastException.
     */
    suspend operator fun invoke() =
        businessLogic.interactor.checkExpiration(action as PhoneEnter.Action.CheckExpiration)
}
