/*
 * Deferred suspend step that checks the code entered by the user against the code length of the
 * Error state's session and returns the interactor's resulting action.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

internal class EmailConfirmBusinessLogicHandleErrorStateClosure1x1(
    private val logic: EmailConfirmBusinessLogic,
    private val action: EmailConfirm.Action,
    private val state: EmailConfirm.State.Error,
) : suspend () -> EmailConfirm.Action {
    override suspend fun invoke(): EmailConfirm.Action {
        // Precondition: the captured action must be CodeChanged, because any other action makes
        // this cast throw ClassCastException.
        return logic.interactor.validateCode((action as EmailConfirm.Action.CodeChanged).confirmCode, state.session.codeLength)
    }
}
