/*
 * Reacts to a successful email registration send by passing the process it carries on to the
 * business logic inside a ShowNextRegistrationStep effect.
 */
package ru.evtatia.sdk.auth.email.enter.impl

import ru.evtatia.sdk.auth.email.enter.EmailEnter.Action
import ru.evtatia.sdk.auth.email.enter.EmailEnter.Effect

internal class ShowNextRegistrationStepOnRegistrationSuccess(
    private val logic: EmailEnterBusinessLogic,
    private val action: Action,
) {

    suspend operator fun invoke() {
        // The action must be SendEmailRegistrationSuccess, or the cast throws.
        logic.showEffect(
            Effect.ShowNextRegistrationStep(
                (action as Action.SendEmailRegistrationSuccess).process
            )
        )
    }
}
