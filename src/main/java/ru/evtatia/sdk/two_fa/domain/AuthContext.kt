/*
 * Authorization state: status, offered session types, and any current session.
 */
package ru.evtatia.sdk.two_fa.domain

data class AuthContext(
    val authStatus: AuthStatus,
    val availableSessionOptions: List<SessionType>,
    val activeSession: Session? = null
)
