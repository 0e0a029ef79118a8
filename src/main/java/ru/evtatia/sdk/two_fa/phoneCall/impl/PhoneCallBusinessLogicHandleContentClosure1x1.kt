/*
 * Suspend closure sending a CodeChanged action's code and the session's code length to
 * interactor.checkCode.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

internal class PhoneCallBusinessLogicHandleContentClosure1x1(
    private val logic: PhoneCallBusinessLogic,
    private val action: PhoneCall.Action,
    private val state: PhoneCall.State.Content,
) : suspend () -> PhoneCall.Action {

    /**
     * Only a CodeChanged action passes this cast; any other type throws.
     */
    override suspend fun invoke(): PhoneCall.Action = logic.interactor.checkCode(
        code = (action as PhoneCall.Action.CodeChanged).code,
        codeLength = state.session.codeLength,
    )
}
