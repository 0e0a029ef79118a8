/*
 * Same shape as ShowBuilderContent: each call reads the builder's state at that moment and passes
 * it to the logic's showState, returning its result.
 */
package ru.evtatia.sdk.auth.email.enter.impl

import ru.evtatia.sdk.auth.email.enter.EmailEnter.Action
import ru.evtatia.sdk.auth.email.enter.EmailEnter.State
import ru.evtatia.sdk.march.Out

internal class ShowBuilderContentThird(
    private val logic: EmailEnterBusinessLogic,
    private val builder: Out.Builder<State.Content, Action>,
) {

    suspend operator fun invoke() = logic.showState(builder.state)
}
