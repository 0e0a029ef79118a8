/*
 * Active session subtype that may carry operation details, which are null when not given.
 */
package ru.evtatia.sdk.two_fa.domain

data class ActiveSessionPushApp(
    override val type: ActiveSessionType,
    override val authProcessId: String,
    val operationInfo: ActiveSessionOperationInfo? = null
) : ActiveSession()
