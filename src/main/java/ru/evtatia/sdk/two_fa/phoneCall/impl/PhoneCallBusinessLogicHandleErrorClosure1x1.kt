/*
 * Suspending function for the error path that passes the builder's Content state to showState; the
 * state is read each time this is invoked, not at construction.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

internal class PhoneCallBusinessLogicHandleErrorClosure1x1(
    private val logic: PhoneCallBusinessLogic,
    private val builder: Out.Builder<PhoneCall.State.Content, PhoneCall.Action>
) : suspend () -> PhoneCall.Action {
    override suspend fun invoke(): PhoneCall.Action = logic.showState(builder.state)
}
