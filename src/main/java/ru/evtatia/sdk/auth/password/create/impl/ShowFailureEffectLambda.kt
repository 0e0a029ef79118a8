/*
 * Suspend callable that wraps the failure from a PasswordCreateFailure action in a ShowFailure
 * effect and hands it to logic.showEffect.
 */
package ru.evtatia.sdk.auth.password.create.impl

import ru.evtatia.sdk.auth.password.create.PasswordCreate

internal class ShowFailureEffectLambda(
    private val logic: PasswordCreateBusinessLogic,
    private val action: PasswordCreate.Action,
) {

    suspend operator fun invoke() {
        // The action must be a PasswordCreateFailure, or the cast throws ClassCastException.
        logic.showEffect(
            PasswordCreate.Effect.ShowFailure(
                (action as PasswordCreate.Action.PasswordCreateFailure).failure
            )
        )
    }

}
