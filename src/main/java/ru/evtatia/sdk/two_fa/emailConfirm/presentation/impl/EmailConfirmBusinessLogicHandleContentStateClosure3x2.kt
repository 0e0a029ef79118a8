/*
 * Defers code confirmation: when invoked, the process id, entered code and remaining attempt count
 * from the state captured at construction are sent to the interactor's confirmCode.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

internal class EmailConfirmBusinessLogicHandleContentStateClosure3x2(
    private val logic: EmailConfirmBusinessLogic,
    private val state: EmailConfirm.State.Content
) : suspend () -> EmailConfirm.Action {
    override suspend fun invoke(): EmailConfirm.Action = logic.interactor.confirmCode(
        state.processId,
        state.confirmCode,
        state.session.attemptsLeft
    )
}
