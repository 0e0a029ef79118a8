/*
 * Wire form of Origin: Jackson writes "Wallet" and "Checkout".
 */
package ru.evtatia.sdk.auth.api.registrationV2.api.model

import com.fasterxml.jackson.annotation.JsonProperty

enum class ApiOrigin {
    @JsonProperty("Wallet") WALLET,
    @JsonProperty("Checkout") CHECKOUT
}
