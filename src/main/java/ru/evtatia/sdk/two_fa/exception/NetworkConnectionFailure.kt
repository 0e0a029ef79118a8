/*
 * Failure for connectivity, timeout or unknown-host errors, keeping the original message.
 */
package ru.evtatia.sdk.two_fa.exception

import kotlinx.parcelize.Parcelize

@Parcelize
data class NetworkConnectionFailure(val error: String? = null) : Failure()
