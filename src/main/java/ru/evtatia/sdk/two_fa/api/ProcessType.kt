/*
 * Enumerates process kinds, of which REGISTRATION is the only one.
 */
package ru.evtatia.sdk.two_fa.api

enum class ProcessType {
    REGISTRATION
}
