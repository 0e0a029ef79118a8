package ru.evtatia.sdk.auth.router

/**
 * Выбирает экран для шага процесса входа.
 */
interface ProcessMapper
