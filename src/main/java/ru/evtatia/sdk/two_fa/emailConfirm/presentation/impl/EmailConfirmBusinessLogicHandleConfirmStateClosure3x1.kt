/*
 * Defers a failure effect: when invoked, it takes the failure out of the stored action and sends
 * it to showEffect as ShowFailure.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

internal class EmailConfirmBusinessLogicHandleConfirmStateClosure3x1(
    private val logic: EmailConfirmBusinessLogic,
    private val action: EmailConfirm.Action
) : suspend () -> Unit {
    override suspend fun invoke() {
        logic.showEffect(
            EmailConfirm.Effect.ShowFailure(
                failure = (action as EmailConfirm.Action.TechnicalFailure).failure
            )
        )
    }
}
