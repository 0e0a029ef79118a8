/*
 * Suspend closure that shows an Error state through logic.showState and returns the Action it
 * produces.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

internal class PhoneCallBusinessLogicHandleConfirmClosure3x1(
    private val logic: PhoneCallBusinessLogic,
    private val builder: Out.Builder<PhoneCall.State.Error, PhoneCall.Action>
) : suspend () -> PhoneCall.Action {

    /**
     * Inside with(builder), state is the builder's own Error state.
     */
    override suspend fun invoke(): PhoneCall.Action = with(builder) {
        logic.showState(state)
    }
}
