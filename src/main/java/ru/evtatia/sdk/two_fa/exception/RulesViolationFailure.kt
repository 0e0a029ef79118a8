/*
 * Parcelable failures for broken session rules; each kind is an object with a single instance, so
 * it can be matched with is or compared with ==.
 */
package ru.evtatia.sdk.two_fa.exception

import kotlinx.parcelize.Parcelize

sealed class RulesViolationFailure : Failure() {
    @Parcelize
    object VelocityCheckFailure : RulesViolationFailure()

    @Parcelize
    object ActiveSessionIsExpiredFailure : RulesViolationFailure()

    @Parcelize
    object NoAttemptsLeftFailure : RulesViolationFailure()

    @Parcelize
    object InvalidSecretFailure : RulesViolationFailure()
}
