/*
 * Suspending function that emits an OpenNextAvailableSession effect carrying the captured Content
 * state's nextSessionType; it returns Unit, so it yields no action.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

internal class PhoneCallBusinessLogicHandleContentClosure6x1(
    private val logic: PhoneCallBusinessLogic,
    private val state: PhoneCall.State.Content
) : suspend () -> Unit {
    override suspend fun invoke() {
        logic.showEffect(PhoneCall.Effect.OpenNextAvailableSession(state.nextSessionType))
    }
}
