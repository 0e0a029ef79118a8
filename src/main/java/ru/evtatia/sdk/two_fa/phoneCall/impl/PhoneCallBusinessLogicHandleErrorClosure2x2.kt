/*
 * Suspending function that starts an auth session for the processId of the Error state captured at
 * construction and returns the resulting action.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

internal class PhoneCallBusinessLogicHandleErrorClosure2x2(
    private val logic: PhoneCallBusinessLogic,
    private val state: PhoneCall.State.Error
) : suspend () -> PhoneCall.Action {
    override suspend fun invoke(): PhoneCall.Action = logic.interactor.startAuthSession(state.processId)
}
