package ru.evtatia.sdk.auth.utils

/**
 * Тексты ошибок экранов входа.
 */
interface ResourceMapper
