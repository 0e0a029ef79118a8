package ru.evtatia.sdk.kassa.payments.checkoutParameters

/**
 * How the checkout looks.
 */
data class UiParameters(val showLogo: Boolean = true)
