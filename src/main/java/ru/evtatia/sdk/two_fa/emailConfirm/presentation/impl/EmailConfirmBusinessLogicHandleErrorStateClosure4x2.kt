/*
 * Deferred suspend step that restarts the auth session from the Error state, using its process id,
 * and returns the interactor's action.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

internal class EmailConfirmBusinessLogicHandleErrorStateClosure4x2(
    private val logic: EmailConfirmBusinessLogic,
    private val state: EmailConfirm.State.Error,
) : suspend () -> EmailConfirm.Action {
    override suspend fun invoke(): EmailConfirm.Action {
        return logic.interactor.startAuthSession(state.processId)
    }
}
