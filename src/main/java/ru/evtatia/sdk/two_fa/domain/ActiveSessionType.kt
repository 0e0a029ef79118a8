/*
 * Kinds of active session, mapped from the API by constant name.
 */
package ru.evtatia.sdk.two_fa.domain

enum class ActiveSessionType {
    PUSH_CODE,
    PUSH_APP,
    UNKNOWN_ENUM
}
