/*
 * Read from Config by registrationInit; toApi maps it to ApiOrigin.
 */
package ru.evtatia.sdk.auth.api

enum class Origin {
    WALLET,
    CHECKOUT
}
