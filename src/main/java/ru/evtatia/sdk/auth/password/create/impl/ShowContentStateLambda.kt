/*
 * Suspend callable bound to one business logic and one builder; invoking it passes the builder's
 * current content state to logic.showState.
 */
package ru.evtatia.sdk.auth.password.create.impl

import ru.evtatia.sdk.auth.password.create.PasswordCreate
import ru.evtatia.sdk.march.Out

internal class ShowContentStateLambda(
    private val logic: PasswordCreateBusinessLogic,
    private val builder: Out.Builder<PasswordCreate.State.Content, PasswordCreate.Action>
) {

    suspend operator fun invoke() =
        logic.showState(builder.state)

}
