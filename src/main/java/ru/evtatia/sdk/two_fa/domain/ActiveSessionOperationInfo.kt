/*
 * Optional details of the operation behind an active session; any of the fields may be null.
 */
package ru.evtatia.sdk.two_fa.domain

data class ActiveSessionOperationInfo(
    val operationName: String?,
    val operationKey: String?,
    val amount: Amount?
)
