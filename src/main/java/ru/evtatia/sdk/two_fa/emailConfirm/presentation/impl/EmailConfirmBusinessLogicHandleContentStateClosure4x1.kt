/*
 * Defers help navigation: when invoked, it emits the NavigateToHelp effect through the business
 * logic and returns nothing.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

internal class EmailConfirmBusinessLogicHandleContentStateClosure4x1(
    private val logic: EmailConfirmBusinessLogic
) : suspend () -> Unit {
    override suspend fun invoke() {
        logic.showEffect(EmailConfirm.Effect.NavigateToHelp)
    }
}
