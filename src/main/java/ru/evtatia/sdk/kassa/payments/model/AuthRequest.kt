package ru.evtatia.sdk.kassa.payments.model

import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount

/**
 * Payment auth request: the sum to confirm, then the code the user entered.
 */
data class AuthRequest(val amount: Amount? = null, val code: String? = null)
