package ru.evtatia.sdk.auth.password.enter.impl

/**
 * Interactor for account password enter screen.
 */
interface AccountPasswordEnterInteractor : BasePasswordEnterInteractor
