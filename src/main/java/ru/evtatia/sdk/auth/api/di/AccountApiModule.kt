/*
 * Dagger module that binds RegistrationV2Repository to RegistrationV2RepositoryImpl. It has no
 * scope annotation, so each injection gets a new instance, and Config stays behind a kotlin.Lazy
 * until first read.
 */
package ru.evtatia.sdk.auth.api.di

import dagger.Module
import dagger.Provides
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.api.registrationV2.RegistrationV2Repository
import ru.evtatia.sdk.auth.api.registrationV2.RegistrationV2RepositoryImpl
import ru.evtatia.sdk.auth.api.registrationV2.api.RegistrationV2Api

@Module
class AccountApiModule {

    @Provides
    fun registrationV2Repository(api: RegistrationV2Api, config: Lazy<Config>): RegistrationV2Repository =
        RegistrationV2RepositoryImpl(api, config)
}
