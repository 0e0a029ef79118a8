package ru.evtatia.sdk.auth

import ru.evtatia.sdk.auth.api.Origin

/**
 * Параметры SDK авторизации.
 *
 * @param host адрес API входа, например `https://host`
 * @param origin откуда пришёл пользователь, с этим значением начинается регистрация
 */
data class Config(
    val host: String,
    val origin: Origin
)
