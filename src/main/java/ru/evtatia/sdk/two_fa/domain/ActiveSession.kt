/*
 * Base of an active session, giving each one a type and an authorization process id.
 */
package ru.evtatia.sdk.two_fa.domain

sealed class ActiveSession {
    abstract val type: ActiveSessionType
    abstract val authProcessId: String
}
