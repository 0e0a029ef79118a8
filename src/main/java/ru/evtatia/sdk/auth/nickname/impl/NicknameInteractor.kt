/*
 * NicknameInteractorImpl is the implementation that NicknameModule provides, built around an
 * AccountRepository.
 */
package ru.evtatia.sdk.auth.nickname.impl

import ru.evtatia.sdk.auth.api.account.AccountRepository

/**
 * Интерактор экрана никнейма.
 */
interface NicknameInteractor

internal class NicknameInteractorImpl(private val accountRepository: AccountRepository) : NicknameInteractor
