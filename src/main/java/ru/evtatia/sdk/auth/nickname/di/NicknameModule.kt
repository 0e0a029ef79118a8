/*
 * Dagger module that binds NicknameInteractor to NicknameInteractorImpl over the injected
 * AccountRepository; it is unscoped, so each injection gets a new instance.
 */
package ru.evtatia.sdk.auth.nickname.di

import dagger.Module
import dagger.Provides
import ru.evtatia.sdk.auth.api.account.AccountRepository
import ru.evtatia.sdk.auth.nickname.impl.NicknameInteractor
import ru.evtatia.sdk.auth.nickname.impl.NicknameInteractorImpl

@Module
class NicknameModule {

    @Provides
    fun nicknameInteractor(accountRepository: AccountRepository): NicknameInteractor =
        NicknameInteractorImpl(accountRepository)
}
