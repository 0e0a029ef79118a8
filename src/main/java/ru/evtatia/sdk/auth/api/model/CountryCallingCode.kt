package ru.evtatia.sdk.auth.api.model

/**
 * Телефонный код страны, например `7` для России.
 */
data class CountryCallingCode(
    val code: String,
    val title: String
)
