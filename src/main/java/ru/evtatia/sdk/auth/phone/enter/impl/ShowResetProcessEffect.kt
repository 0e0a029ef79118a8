/*
 * Sends the ResetProcess effect through the business logic's showEffect, leaving the shown state
 * unchanged.
 */
package ru.evtatia.sdk.auth.phone.enter.impl

import ru.evtatia.sdk.auth.phone.enter.PhoneEnter

internal class ShowResetProcessEffect(private val businessLogic: PhoneEnterBusinessLogic) {

    suspend operator fun invoke() {
        businessLogic.showEffect(PhoneEnter.Effect.ResetProcess)
    }
}
