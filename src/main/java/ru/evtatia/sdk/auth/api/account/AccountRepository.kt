package ru.evtatia.sdk.auth.api.account

/**
 * Операции с аккаунтом пользователя.
 */
interface AccountRepository
