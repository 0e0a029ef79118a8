package ru.evtatia.sdk.kassa.payments.checkoutParameters

/**
 * Parameters for the shop's testing of the checkout.
 */
data class TestParameters(val showLogs: Boolean = false)
