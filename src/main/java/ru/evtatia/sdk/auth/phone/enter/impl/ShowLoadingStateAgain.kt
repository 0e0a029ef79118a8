/*
 * Shows the loading state held by an Out builder through the business logic when invoked.
 */
package ru.evtatia.sdk.auth.phone.enter.impl

import ru.evtatia.sdk.auth.phone.enter.PhoneEnter
import ru.evtatia.sdk.march.Out

internal class ShowLoadingStateAgain(private val businessLogic: PhoneEnterBusinessLogic, private val builder: Out.Builder<PhoneEnter.State.Loading, PhoneEnter.Action>) {

    /**
     * The state comes from the builder at call time, not when this object is built.
     */
    suspend operator fun invoke() =
        businessLogic.showState(builder.state)
}
