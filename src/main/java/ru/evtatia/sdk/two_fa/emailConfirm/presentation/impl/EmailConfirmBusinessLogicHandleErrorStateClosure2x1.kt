/*
 * Suspend step that hands the Content state held by the builder to the logic's showState and
 * returns the action showState produces.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

internal class EmailConfirmBusinessLogicHandleErrorStateClosure2x1(
    private val logic: EmailConfirmBusinessLogic,
    private val builder: Out.Builder<EmailConfirm.State.Content, EmailConfirm.Action>,
) : suspend () -> EmailConfirm.Action {
    override suspend fun invoke(): EmailConfirm.Action {
        // The builder's state is read only when this runs, not when the step is created.
        return logic.showState(builder.state)
    }
}
