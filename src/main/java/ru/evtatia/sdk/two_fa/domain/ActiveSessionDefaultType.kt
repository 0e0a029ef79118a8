/*
 * Generic active session carrying just the type and process id, with no extra data.
 */
package ru.evtatia.sdk.two_fa.domain

data class ActiveSessionDefaultType(
    override val type: ActiveSessionType,
    override val authProcessId: String
) : ActiveSession()
