/*
 * Turns a Failure into a user-facing message from the context's string resources. Network failures
 * and rule violations each get a specific text, and any other Failure gets the default error. For
 * a wrong secret, attemptsLeft chooses which text is shown.
 */
package ru.evtatia.sdk.two_fa.utils

import android.content.Context
import ru.evtatia.sdk.two_fa.R
import ru.evtatia.sdk.two_fa.exception.Failure
import ru.evtatia.sdk.two_fa.exception.NetworkConnectionFailure
import ru.evtatia.sdk.two_fa.exception.RulesViolationFailure

internal class ResourceMapper(private val context: Context) {
    fun map(failure: Failure, attemptsLeft: Int? = null): String {
        return when (failure) {
            is NetworkConnectionFailure -> context.getString(R.string.two_fa_network_connection_error)
            is RulesViolationFailure -> map(failure, attemptsLeft)
            else -> context.getString(R.string.two_fa_default_error)
        }
    }

    /**
     * This when has no else branch, so these four cases must exhaust the sealed type, and adding a
     * subtype breaks compilation. attemptsLeft matters only for InvalidSecretFailure.
     */
    private fun map(failure: RulesViolationFailure, attemptsLeft: Int?): String {
        return when (failure) {
            is RulesViolationFailure.VelocityCheckFailure -> context.getString(R.string.two_fa_error_velocity_check_descritpion)
            is RulesViolationFailure.ActiveSessionIsExpiredFailure -> context.getString(R.string.two_fa_error_code_expired_error)
            is RulesViolationFailure.NoAttemptsLeftFailure -> context.getString(R.string.two_fa_error_invalid_code_no_attempts)
            is RulesViolationFailure.InvalidSecretFailure -> when (attemptsLeft) {
                // A null attemptsLeft, or any count other than 0, 1 or 2, falls through to the
                // generic invalid-code text. A count of 0 reuses the no-attempts message.
                2 -> context.getString(R.string.two_fa_error_invalid_code_two_attempt_left)
                1 -> context.getString(R.string.two_fa_error_invalid_code_one_attempt_left)
                0 -> context.getString(R.string.two_fa_error_invalid_code_no_attempts)
                else -> context.getString(R.string.two_fa_error_invalid_code)
            }
        }
    }
}
