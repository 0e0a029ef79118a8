package ru.evtatia.sdk.kassa.payments.model

/**
 * The card is unbound.
 */
object UnbindCardResponse
