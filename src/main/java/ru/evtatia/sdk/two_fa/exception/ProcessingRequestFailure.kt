/*
 * Failure for interrupted processing; a non-null retryAfter makes executeWithRetry wait and retry.
 */
package ru.evtatia.sdk.two_fa.exception

import kotlinx.parcelize.Parcelize

@Parcelize
data class ProcessingRequestFailure(val error: String? = null, val retryAfter: Int? = null) : Failure()
