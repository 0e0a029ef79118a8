/*
 * Parcelable technical failure with an optional error text that is null by default.
 */
package ru.evtatia.sdk.two_fa.exception

import kotlinx.parcelize.Parcelize

@Parcelize
data class TechnicalFailure(val error: String? = null) : Failure()
