package ru.evtatia.sdk.auth.router

/**
 * Навигация между экранами входа.
 */
interface Router
