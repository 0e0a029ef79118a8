package ru.evtatia.sdk.auth.password.enter.impl

/**
 * Общий интерактор экранов ввода пароля.
 */
interface BasePasswordEnterInteractor
