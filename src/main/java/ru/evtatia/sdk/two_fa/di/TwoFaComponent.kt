package ru.evtatia.sdk.two_fa.di

import android.content.Context
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import ru.evtatia.sdk.two_fa.Config
import ru.evtatia.sdk.two_fa.api.Class2faApi
import ru.evtatia.sdk.two_fa.repository.AuthenticatorRepository

/**
 * Граф зависимостей подтверждения: контекст приложения и [Config] на входе, интеракторы сценариев на выходе.
 */
internal class TwoFaComponent(applicationContext: Context, config: Config, private val module: TwoFaModule = TwoFaModule()) {
    private val configProvider = InstanceFactory.create(config)
    private val repositoryProvider = DoubleCheck.provider<AuthenticatorRepository>(
        TwoFaModule_ProvideAuthenticatorRepositoryFactory.create(
            module,
            DoubleCheck.provider<Class2faApi>(
                TwoFaModule_ProvideTwoFaApiFactory.create(
                    module,
                    configProvider,
                    TwoFaModule_ProvideHttpClientFactory.create(
                        module,
                        InstanceFactory.create(applicationContext),
                        TwoFaModule_ProvideAuthorizationInterceptorFactory.create(module, configProvider)
                    )
                )
            )
        )
    )

    val entryPointInteractor get() = TwoFaModule_ProvideEntryPointInteractorFactory.create(module, repositoryProvider).get()
    val smsConfirmInteractor get() = TwoFaModule_ProvideSmsConfirmInteractorFactory.create(module, repositoryProvider).get()
    val emailConfirmInteractor get() = TwoFaModule_ProvideEmailConfirmInteractorFactory.create(module, repositoryProvider).get()
    val phoneCallInteractor get() = TwoFaModule_ProvidePhoneCallInteractorFactory.create(module, repositoryProvider).get()
}
