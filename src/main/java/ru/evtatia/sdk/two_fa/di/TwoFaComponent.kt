/*
 * Builds the confirmation dependency graph by hand from Dagger factory classes. The config and the
 * application context enter as instance providers; the config feeds both the authorization
 * interceptor and the API, the context and interceptor feed the HTTP client, and the HTTP client
 * feeds the API, which feeds the repository. The API and the repository are wrapped in
 * DoubleCheck, so each is created lazily on first get and then reused by every interactor.
 */
package ru.evtatia.sdk.two_fa.di

import android.content.Context
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import javax.inject.Provider
import ru.evtatia.sdk.two_fa.Config
import ru.evtatia.sdk.two_fa.repository.AuthenticatorRepository

/**
 * Граф зависимостей подтверждения: контекст приложения и [Config] на входе, интеракторы сценариев на выходе.
 */
internal class TwoFaComponent(applicationContext: Context, config: Config, private val module: TwoFaModule = TwoFaModule()) {
    private val configProvider = InstanceFactory.create(config)
    /**
     * Because this provider is double-checked, every interactor getter below receives the same
     * repository instance for the life of this component.
     */
    private val repositoryProvider: Provider<AuthenticatorRepository> = DoubleCheck.provider(
        TwoFaModule_ProvideAuthenticatorRepositoryFactory.create(
            module,
            DoubleCheck.provider(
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

    /**
     * Each read of these getters creates a new factory and calls get on it; this class caches no
     * interactor, only the repository behind them.
     */
    val entryPointInteractor get() = TwoFaModule_ProvideEntryPointInteractorFactory.create(module, repositoryProvider).get()
    val smsConfirmInteractor get() = TwoFaModule_ProvideSmsConfirmInteractorFactory.create(module, repositoryProvider).get()
    val emailConfirmInteractor get() = TwoFaModule_ProvideEmailConfirmInteractorFactory.create(module, repositoryProvider).get()
    val phoneCallInteractor get() = TwoFaModule_ProvidePhoneCallInteractorFactory.create(module, repositoryProvider).get()
}
