/*
 * Wires, with Dagger's runtime helpers, the provider graph for one payment session and exposes a
 * view-model factory over it. The constructor passes its modules and parameters to initialize,
 * which links each module (each module class here is used as a Provider) to providers taken from
 * appComponent and to providers created earlier in the same call. Most links are wrapped in
 * DoubleCheck, so each yields one cached instance for the life of this component.
 * getViewModelFactory then maps four string keys to the view-model providers built last. Every
 * lateinit field is assigned in initialize, which the init block runs before the object is
 * returned.
 */
package ru.evtatia.sdk.kassa.payments.di.component

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelKeyedFactory
import androidx.lifecycle.ViewModelProvider
import dagger.internal.DoubleCheck
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.MapBuilder
import dagger.internal.Preconditions
import javax.inject.Provider
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters
import ru.evtatia.sdk.kassa.payments.checkoutParameters.UiParameters
import ru.evtatia.sdk.kassa.payments.contract.PaymentContractViewModelFactory
import ru.evtatia.sdk.kassa.payments.contract.PaymentViewModelDependencies
import ru.evtatia.sdk.kassa.payments.contract.di.ContractDependencies
import ru.evtatia.sdk.kassa.payments.contract.di.ContractInteractorModule
import ru.evtatia.sdk.kassa.payments.contract.di.ContractMetricsModule
import ru.evtatia.sdk.kassa.payments.contract.di.ContractPresenterModule
import ru.evtatia.sdk.kassa.payments.contract.di.ContractRepositoryModule
import ru.evtatia.sdk.kassa.payments.di.ProviderFactory
import ru.evtatia.sdk.kassa.payments.di.ProviderHolder
import ru.evtatia.sdk.kassa.payments.di.module.ConfigModule
import ru.evtatia.sdk.kassa.payments.di.module.LoadOptionListModule
import ru.evtatia.sdk.kassa.payments.di.module.PaymentApiModule
import ru.evtatia.sdk.kassa.payments.di.module.PaymentAuthModule
import ru.evtatia.sdk.kassa.payments.di.module.PaymentMetricsModule
import ru.evtatia.sdk.kassa.payments.di.module.PaymentModule
import ru.evtatia.sdk.kassa.payments.di.module.PaymentOptionsModule
import ru.evtatia.sdk.kassa.payments.di.module.ShopParametersModule
import ru.evtatia.sdk.kassa.payments.di.module.TokenizeModule
import ru.evtatia.sdk.kassa.payments.di.module.TokenizeViewModelModule
import ru.evtatia.sdk.kassa.payments.di.module.UnbindCardModule
import ru.evtatia.sdk.kassa.payments.di.module.UnbindModule
import ru.evtatia.sdk.kassa.payments.logout.LogoutHandler
import ru.evtatia.sdk.kassa.payments.metrics.MetricsSession
import ru.evtatia.sdk.kassa.payments.metrics.TokenizeMetrics
import ru.evtatia.sdk.kassa.payments.metrics.UserAuthParamProvider
import ru.evtatia.sdk.kassa.payments.model.ShopParameters
import ru.evtatia.sdk.kassa.payments.payment.PaymentProcessor
import ru.evtatia.sdk.kassa.payments.payment.loadOptionList.LoadOptionListInteractor
import ru.evtatia.sdk.kassa.payments.payment.unbindCard.UnbindCardProcessor
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthInteractor
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthState
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthTokenRepository
import ru.evtatia.sdk.kassa.payments.paymentAuth.di.PaymentAuthApiModule
import ru.evtatia.sdk.kassa.payments.paymentAuth.di.PaymentAuthBaseModule
import ru.evtatia.sdk.kassa.payments.paymentAuth.di.PaymentAuthDataModule
import ru.evtatia.sdk.kassa.payments.paymentAuth.di.PaymentAuthInteractorModule
import ru.evtatia.sdk.kassa.payments.paymentAuth.di.PaymentAuthRequestModule
import ru.evtatia.sdk.kassa.payments.paymentAuth.di.PaymentAuthRouterModule
import ru.evtatia.sdk.kassa.payments.paymentAuth.di.PaymentAuthStateModule
import ru.evtatia.sdk.kassa.payments.paymentAuth.di.PaymentAuthStoreModule
import ru.evtatia.sdk.kassa.payments.paymentAuth.di.PaymentAuthViewModelModule
import ru.evtatia.sdk.kassa.payments.tokenize.TokenizeState
import ru.evtatia.sdk.kassa.payments.tokenize.di.TokenizeBaseModule
import ru.evtatia.sdk.kassa.payments.tokenize.di.TokenizeStateModule
import ru.evtatia.sdk.kassa.payments.tokenize.di.TokenizeViewModelFactoryModule
import ru.evtatia.sdk.kassa.payments.unbind.di.UnbindDependencies
import ru.evtatia.sdk.kassa.payments.unbind.di.UnbindInteractorModule
import ru.evtatia.sdk.kassa.payments.unbind.di.UnbindRepositoryModule
import ru.evtatia.sdk.kassa.payments.unbind.di.UnbindViewModelModule
import ru.evtatia.sdk.kassa.payments.userAuth.di.UserAuthApiModule
import ru.evtatia.sdk.kassa.payments.userAuth.di.UserAuthBaseModule
import ru.evtatia.sdk.kassa.payments.userAuth.di.UserAuthDataModule
import ru.evtatia.sdk.kassa.payments.userAuth.di.UserAuthInteractorModule
import ru.evtatia.sdk.kassa.payments.userAuth.di.UserAuthRepositoryModule
import ru.evtatia.sdk.kassa.payments.userAuth.di.UserAuthRequestModule
import ru.evtatia.sdk.kassa.payments.userAuth.di.UserAuthStoreModule
import ru.evtatia.sdk.kassa.payments.userAuth.di.UserAuthViewModelModule

/**
 * appComponent supplies the app-wide providers (context, schedulers, config, HTTP clients, secure
 * storage, payment state and others) that this component combines with its own modules;
 * paymentModule, paymentParameters and uiParameters are also kept as properties, while the other
 * modules are only read during initialize.
 */
internal class PaymentComponent(
    val appComponent: AppComponent,
    tokenizeBaseModule: TokenizeBaseModule,
    paymentAuthModule: PaymentAuthModule,
    contractDependencies: ContractDependencies,
    tokenizeModule: TokenizeModule,
    val paymentModule: PaymentModule,
    paymentMetricsModule: PaymentMetricsModule,
    userAuthDependencies: UserAuthRepositoryModule,
    paymentAuthDependencies: PaymentAuthBaseModule,
    unbindDependencies: UnbindDependencies,
    unbindModule: UnbindModule,
    val paymentParameters: PaymentParameters,
    val uiParameters: UiParameters,
) {
    /**
     * Built from UserAuthBaseModule and cached; it must be assigned before userAuthParamProvider,
     * contractMetricsProvider and tokenizeStateProvider, which all receive it.
     */
    lateinit var paymentProcessorProvider: Provider<PaymentProcessor>

    lateinit var userAuthParamProvider: Provider<UserAuthParamProvider>

    /**
     * Typed as Factory rather than Provider because InstanceFactory returns it; every get returns
     * the same paymentParameters object passed to the constructor.
     */
    lateinit var paymentParametersProvider: Factory<PaymentParameters>

    lateinit var loadOptionListInteractorProvider: Provider<LoadOptionListInteractor>

    /**
     * Held as the module itself, not wrapped in DoubleCheck, so this class adds no caching;
     * whether repeated get calls share one instance depends on the module's own code.
     */
    lateinit var paymentOptionListInteractorProvider: PaymentOptionsModule

    lateinit var metricsSessionProvider: Provider<MetricsSession>

    /**
     * Shared by the contract interactor, contract repository, tokenize state and payment-auth
     * router providers, so all of them see the same cached repository instance.
     */
    lateinit var paymentAuthTokenRepositoryProvider: Provider<PaymentAuthTokenRepository>

    lateinit var logoutHandlerProvider: Provider<LogoutHandler>

    lateinit var shopParametersProvider: Provider<ShopParameters>

    lateinit var unbindCardProcessorProvider: Provider<UnbindCardProcessor>

    /**
     * Wraps an already built ProviderFactory, so every get returns that one object and its
     * ProviderHolder keeps references to the providers passed in at build time.
     */
    lateinit var paymentOptionsFactory: Factory<ProviderFactory>

    lateinit var contractViewModelFactory: Factory<PaymentContractViewModelFactory>

    lateinit var tokenizeStateProvider: Provider<TokenizeState>

    lateinit var tokenizeMetricsProvider: Provider<TokenizeMetrics>

    /**
     * The four view-model fields (this and the three below) are stored unwrapped and are the only
     * values read by getViewModelFactory.
     */
    lateinit var tokenizeViewModelProvider: TokenizeViewModelFactoryModule

    lateinit var userAuthViewModelProvider: UserAuthViewModelModule

    lateinit var paymentAuthInteractorProvider: Provider<PaymentAuthInteractor>

    lateinit var paymentAuthStateProvider: Provider<PaymentAuthState>

    lateinit var paymentAuthViewModelProvider: PaymentAuthViewModelModule

    lateinit var unbindViewModelProvider: UnbindViewModelModule

    /**
     * Runs initialize during construction so that no lateinit field can be read unassigned;
     * reading one earlier would throw UninitializedPropertyAccessException.
     */
    init {
        initialize(
            tokenizeBaseModule,
            paymentAuthModule,
            contractDependencies,
            tokenizeModule,
            paymentModule,
            paymentMetricsModule,
            userAuthDependencies,
            paymentAuthDependencies,
            unbindDependencies,
            unbindModule,
            paymentParameters,
            uiParameters
        )
    }

    /**
     * Creates every provider in dependency order: each argument that is a lateinit field or local
     * must already be assigned above its use, so moving a block below one of its consumers makes
     * construction fail. Calling it again replaces all fields with fresh DoubleCheck wrappers, so
     * instances cached by the old ones are no longer reached through this component. Its
     * paymentModule, paymentParameters and uiParameters parameters shadow the properties of the
     * same names.
     */
    @Suppress("LongParameterList")
    fun initialize(
        tokenizeBaseModule: TokenizeBaseModule,
        paymentAuthModule: PaymentAuthModule,
        contractDependencies: ContractDependencies,
        tokenizeModule: TokenizeModule,
        paymentModule: PaymentModule,
        paymentMetricsModule: PaymentMetricsModule,
        userAuthDependencies: UserAuthRepositoryModule,
        paymentAuthDependencies: PaymentAuthBaseModule,
        unbindDependencies: UnbindDependencies,
        unbindModule: UnbindModule,
        paymentParameters: PaymentParameters,
        uiParameters: UiParameters,
    ) {
        // DoubleCheck.provider memoizes the wrapped provider: the first get creates the instance
        // and later gets, from any thread, return that same one.
        paymentProcessorProvider = DoubleCheck.provider(
            UserAuthBaseModule(
                userAuthDependencies,
                appComponent.testParametersProvider,
                appComponent.secureKeyStorageProvider
            )
        )

        // Depends on paymentProcessorProvider, which is why that provider is assigned first.
        userAuthParamProvider = DoubleCheck.provider(
            UserAuthInteractorModule(
                userAuthDependencies,
                appComponent.paymentStateProvider,
                paymentProcessorProvider
            )
        )

        // Must precede the many providers that take paymentParametersProvider, starting with
        // LoadOptionListModule on the next step.
        paymentParametersProvider = InstanceFactory.create(paymentParameters)

        loadOptionListInteractorProvider = DoubleCheck.provider(
            LoadOptionListModule(
                paymentMetricsModule,
                appComponent.contextProvider,
                paymentParametersProvider,
                appComponent.testParametersProvider,
                appComponent.schedulerProvider,
                appComponent.configProvider,
                appComponent.linkedApisProvider
            )
        )

        // Kept local because only PaymentOptionsModule below consumes it; nothing outside this
        // method can reach it afterwards.
        val paymentApiProvider = DoubleCheck.provider(
            PaymentApiModule(
                tokenizeModule,
                appComponent.linkedApisProvider,
                appComponent.testParametersProvider
            )
        )

        // Receives loadOptionListInteractorProvider and paymentApiProvider, so both must be built
        // before this line; it is later passed on to ProviderHolder and UserAuthViewModelModule.
        paymentOptionListInteractorProvider = PaymentOptionsModule(
            paymentModule,
            paymentParametersProvider,
            loadOptionListInteractorProvider,
            appComponent.paymentOptionRepositoryProvider,
            paymentApiProvider,
            appComponent.paymentStateProvider,
            appComponent.paymentInteractorProvider,
            appComponent.paymentOptionListRouterProvider
        )

        metricsSessionProvider = DoubleCheck.provider(
            UserAuthStoreModule(
                userAuthDependencies
            )
        )

        // Built before ContractInteractorModule, ContractRepositoryModule, TokenizeStateModule and
        // PaymentAuthRouterModule, all of which take it.
        paymentAuthTokenRepositoryProvider = DoubleCheck.provider(
            PaymentAuthDataModule(
                paymentAuthDependencies,
                appComponent.testParametersProvider,
                appComponent.secureKeyStorageProvider
            )
        )

        // Local and used only by ContractPresenterModule on the next step, which makes it the
        // source of logoutHandlerProvider.
        val contractInteractorProvider = DoubleCheck.provider(
            ContractInteractorModule(
                contractDependencies,
                appComponent.contextProvider,
                appComponent.paymentStateProvider,
                appComponent.secureKeyStorageProvider,
                paymentAuthTokenRepositoryProvider,
                appComponent.tmxProvider,
                paymentParametersProvider,
                appComponent.sbpBankListInteractorProvider,
                appComponent.userAgreementRepositoryProvider,
                appComponent.tokenizeHelperRepositoryProvider,
                appComponent.getInstrumentBankCardRepositoryProvider,
                appComponent.paymentInteractorProvider
            )
        )

        logoutHandlerProvider = DoubleCheck.provider(
            ContractPresenterModule(
                contractDependencies,
                contractInteractorProvider
            )
        )

        // Uses paymentAuthModule, the one place the constructor's PaymentAuthModule argument is
        // read.
        shopParametersProvider = DoubleCheck.provider(
            ShopParametersModule(
                paymentAuthModule,
                appComponent.contextProvider,
                paymentParametersProvider,
                appComponent.testParametersProvider
            )
        )

        // Shared by UnbindCardModule inside ProviderHolder and by UnbindInteractorModule further
        // down, so both paths use one cached instance.
        unbindCardProcessorProvider = DoubleCheck.provider(
            UnbindRepositoryModule(
                unbindDependencies,
                appComponent.testParametersProvider,
                appComponent.linkedApisProvider
            )
        )

        // UnbindCardModule and ConfigModule are created inline and passed without DoubleCheck, so
        // only their own code decides whether they cache; configProvider is passed both inside
        // ConfigModule and directly.
        paymentOptionsFactory = InstanceFactory.create(
            ProviderFactory(
                ProviderHolder(
                    paymentOptionListInteractorProvider,
                    paymentParametersProvider,
                    appComponent.paymentMetricsProvider,
                    userAuthParamProvider,
                    metricsSessionProvider,
                    logoutHandlerProvider,
                    shopParametersProvider,
                    UnbindCardModule(
                        paymentModule,
                        unbindCardProcessorProvider,
                        appComponent.paymentInteractorProvider
                    ),
                    appComponent.paymentOptionListRouterProvider,
                    ConfigModule(paymentModule, appComponent.configProvider),
                    appComponent.configProvider
                )
            )
        )

        // Local; its only consumer is ContractMetricsModule below.
        val userAuthApiProvider = DoubleCheck.provider(
            UserAuthApiModule(
                userAuthDependencies,
                appComponent.contextProvider,
                appComponent.httpClientProvider
            )
        )

        // Combines the payment interactor, paymentProcessorProvider and userAuthApiProvider, so
        // all three must already exist at this point.
        val contractMetricsProvider = DoubleCheck.provider(
            ContractMetricsModule(
                contractDependencies,
                appComponent.paymentInteractorProvider,
                paymentProcessorProvider,
                userAuthApiProvider,
                appComponent.secureKeyStorageProvider
            )
        )

        // Like paymentOptionsFactory, this wraps one ready-made factory instance whose
        // PaymentViewModelDependencies holds the providers assigned above, including
        // logoutHandlerProvider and shopParametersProvider.
        contractViewModelFactory = InstanceFactory.create(
            PaymentContractViewModelFactory(
                PaymentViewModelDependencies(
                    appComponent.contextProvider,
                    contractMetricsProvider,
                    paymentParametersProvider,
                    logoutHandlerProvider,
                    appComponent.paymentMetricsProvider,
                    userAuthParamProvider,
                    shopParametersProvider,
                    appComponent.paymentInteractorProvider,
                    appComponent.secureKeyStorageProvider,
                    metricsSessionProvider,
                    appComponent.paymentOptionListRouterProvider,
                    appComponent.configProvider
                )
            )
        )

        // Local; read only by TokenizeStateModule on the next step.
        val contractRepositoryProvider = DoubleCheck.provider(
            ContractRepositoryModule(
                contractDependencies,
                appComponent.testParametersProvider,
                paymentParametersProvider,
                appComponent.yooProfilerProvider,
                appComponent.linkedApisProvider,
                paymentAuthTokenRepositoryProvider,
                appComponent.tmxProvider
            )
        )

        // Consumes tokenizeBaseModule, which is read again by TokenizeViewModelFactoryModule
        // below.
        tokenizeStateProvider = DoubleCheck.provider(
            TokenizeStateModule(
                tokenizeBaseModule,
                appComponent.paymentInteractorProvider,
                contractRepositoryProvider,
                paymentProcessorProvider,
                paymentAuthTokenRepositoryProvider
            )
        )

        // Uses unbindModule, the one place the constructor's UnbindModule argument is read.
        tokenizeMetricsProvider = DoubleCheck.provider(
            TokenizeViewModelModule(
                unbindModule,
                appComponent.paymentMetricsProvider,
                userAuthParamProvider,
                metricsSessionProvider
            )
        )

        // Local, so the view-model module below is the only holder of the UI parameters inside
        // this component.
        val uiParametersProvider = InstanceFactory.create(uiParameters)

        // Gathers the tokenize state and metrics providers built just above together with
        // user-auth ones, so it must stay after both.
        tokenizeViewModelProvider = TokenizeViewModelFactoryModule(
            tokenizeBaseModule,
            tokenizeStateProvider,
            appComponent.paymentMetricsProvider,
            tokenizeMetricsProvider,
            paymentParametersProvider,
            uiParametersProvider,
            appComponent.secureKeyStorageProvider,
            userAuthParamProvider,
            metricsSessionProvider
        )

        // The user-auth data, then request, providers form a chain whose end feeds
        // UserAuthViewModelModule, so their order here cannot be swapped.
        val userAuthDataProvider = DoubleCheck.provider(
            UserAuthDataModule(
                userAuthDependencies,
                appComponent.contextProvider,
                paymentParametersProvider,
                appComponent.httpClientProvider
            )
        )

        val userAuthRequestProvider = DoubleCheck.provider(
            UserAuthRequestModule(
                userAuthDependencies,
                userAuthDataProvider
            )
        )

        // Receives paymentOptionListInteractorProvider built near the top of initialize, so the
        // options module is shared with ProviderHolder.
        userAuthViewModelProvider = UserAuthViewModelModule(
            userAuthDependencies,
            appComponent.paymentMetricsProvider,
            paymentParametersProvider,
            appComponent.tmxProvider,
            appComponent.paymentStateProvider,
            appComponent.secureKeyStorageProvider,
            paymentOptionListInteractorProvider,
            userAuthRequestProvider,
            appComponent.paymentInteractorProvider
        )

        // Start of the payment-auth chain: API, then interactor, then request and store, then
        // state and router, then the view-model module; each step takes the one before it.
        val paymentAuthApiProvider = DoubleCheck.provider(
            PaymentAuthApiModule(
                paymentAuthDependencies,
                appComponent.httpClientProvider,
                appComponent.secureHttpClientProvider,
                appComponent.failuresProvider
            )
        )

        // Stored as a field and passed to both PaymentAuthRequestModule and
        // PaymentAuthStoreModule, so both share one cached interactor.
        paymentAuthInteractorProvider = DoubleCheck.provider(
            PaymentAuthInteractorModule(
                paymentAuthDependencies,
                appComponent.yooProfilerProvider,
                appComponent.tmxProvider,
                paymentAuthApiProvider
            )
        )

        val paymentAuthRequestProvider = DoubleCheck.provider(
            PaymentAuthRequestModule(
                paymentAuthDependencies,
                appComponent.testParametersProvider,
                paymentAuthInteractorProvider
            )
        )

        paymentAuthStateProvider = DoubleCheck.provider(
            PaymentAuthStateModule(
                paymentAuthDependencies,
                paymentAuthRequestProvider
            )
        )

        // Local; used only as an input to PaymentAuthRouterModule.
        val paymentAuthStoreProvider = DoubleCheck.provider(
            PaymentAuthStoreModule(
                paymentAuthDependencies,
                appComponent.testParametersProvider,
                paymentAuthInteractorProvider
            )
        )

        // Also takes paymentAuthTokenRepositoryProvider, so the router shares its cached token
        // repository with the contract and tokenize providers.
        val paymentAuthRouterProvider = DoubleCheck.provider(
            PaymentAuthRouterModule(
                paymentAuthDependencies,
                paymentAuthStoreProvider,
                appComponent.paymentStateProvider,
                paymentAuthTokenRepositoryProvider,
                appComponent.schedulerProvider
            )
        )

        // Must follow both paymentAuthStateProvider and paymentAuthRouterProvider, which it takes
        // as inputs.
        paymentAuthViewModelProvider = PaymentAuthViewModelModule(
            paymentAuthDependencies,
            paymentAuthStateProvider,
            paymentAuthRouterProvider,
            appComponent.paymentMetricsProvider
        )

        // Reuses unbindCardProcessorProvider, so the unbind screen and UnbindCardModule in
        // ProviderHolder work through the same cached processor.
        val unbindInteractorProvider = DoubleCheck.provider(
            UnbindInteractorModule(
                unbindDependencies,
                unbindCardProcessorProvider,
                appComponent.paymentInteractorProvider
            )
        )

        // Last assignment in initialize; once it runs, every field read by getViewModelFactory is
        // set.
        unbindViewModelProvider = UnbindViewModelModule(
            unbindDependencies,
            appComponent.paymentMetricsProvider,
            unbindInteractorProvider
        )
    }

    /**
     * Builds a fresh keyed factory on each call, but every instance is backed by the same four
     * provider fields, so caching behaves the same through any of them.
     */
    fun getViewModelFactory(): ViewModelProvider.Factory {
        // Pairs each string key with one view-model provider; the 4 only sizes the map for its
        // entries, and a duplicate key makes MapBuilder.put overwrite the earlier entry.
        val creators = MapBuilder.newMapBuilder<String, Provider<out ViewModel>>(4)
            .put("TOKENIZE", tokenizeViewModelProvider)
            .put("MoneyAuth", userAuthViewModelProvider)
            .put("PAYMENT_AUTH", paymentAuthViewModelProvider)
            .put("UNBIND_CARD", unbindViewModelProvider)
            .build()
        // checkNotNullFromProvides returns its argument and throws only on null, so with a Kotlin
        // constructor call here it passes the factory through unchanged.
        return Preconditions.checkNotNullFromProvides(ViewModelKeyedFactory(creators))
    }
}
