/*
 * Reacts to a successful email send by passing the carried process on to the business logic inside
 * a ShowNextStep effect.
 */
package ru.evtatia.sdk.auth.email.enter.impl

import ru.evtatia.sdk.auth.email.enter.EmailEnter.Action
import ru.evtatia.sdk.auth.email.enter.EmailEnter.Effect

internal class ShowNextStepOnSendSuccess(
    private val logic: EmailEnterBusinessLogic,
    private val action: Action,
) {

    suspend operator fun invoke() {
        // The action must be SendEmailSuccess, or the cast throws.
        logic.showEffect(Effect.ShowNextStep((action as Action.SendEmailSuccess).process))
    }
}
