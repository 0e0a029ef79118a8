package ru.evtatia.sdk.kassa.payments.checkoutParameters

import java.math.BigDecimal
import java.util.Currency

/**
 * Payment sum.
 */
data class Amount(val value: BigDecimal, val currency: Currency)
