/*
 * Suspending function that checks an entered code through the interactor against the code length
 * of the captured Error state's session.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

internal class PhoneCallBusinessLogicHandleErrorClosure1x2(
    private val logic: PhoneCallBusinessLogic,
    private val action: PhoneCall.Action,
    private val state: PhoneCall.State.Error
) : suspend () -> PhoneCall.Action {
    override suspend fun invoke(): PhoneCall.Action {
        // The action must be Action.CodeChanged; any other action makes this cast throw
        // ClassCastException when invoked.
        return logic.interactor.checkCode(
            (action as PhoneCall.Action.CodeChanged).code,
            state.session.codeLength
        )
    }
}
