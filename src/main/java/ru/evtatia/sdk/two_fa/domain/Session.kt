/*
 * Sealed base for session kinds, sharing a type and two time bounds.
 */
package ru.evtatia.sdk.two_fa.domain

import org.threeten.bp.LocalDateTime

sealed class Session {
    abstract val type: SessionType
    abstract val validUntil: LocalDateTime
    abstract val nextAvailableFrom: LocalDateTime
}
