/*
 * Authorization outcomes, filled from the API enum by matching constant names.
 */
package ru.evtatia.sdk.two_fa.domain

enum class AuthStatus {
    PENDING,
    AUTHORIZED,
    DENIED,
    UNKNOWN_ENUM
}
