/*
 * Wires the application-level object graph by hand with Dagger's provider helpers: each dependency
 * is a Provider built from a module object and the providers it needs. Most providers are wrapped
 * with DoubleCheck, so the first get() result is cached and reused. The constructor stores the raw
 * context, test parameters and component module, then calls init, which assigns the provider
 * fields in dependency order. Construction only builds the provider graph; the objects behind it
 * are created on their first get(). PaymentSubcomponent reads several of these public fields, so
 * they form the shared graph for that child scope.
 */
package ru.evtatia.sdk.kassa.payments.di.component;

import android.content.Context;

import com.yandex.metrica.IReporter;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.evtatia.sdk.kassa.payments.api.ApiClient;
import ru.evtatia.sdk.kassa.payments.api.failures.ApiFailureMapper;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;
import ru.evtatia.sdk.kassa.payments.config.ConfigLoader;
import ru.evtatia.sdk.kassa.payments.config.ConfigParameters;
import ru.evtatia.sdk.kassa.payments.config.ConfigProvider;
import ru.evtatia.sdk.kassa.payments.di.module.ApiClientModule;
import ru.evtatia.sdk.kassa.payments.di.module.ApiErrorFormatterModule;
import ru.evtatia.sdk.kassa.payments.di.module.ApiFailureModule;
import ru.evtatia.sdk.kassa.payments.di.module.ApiModule;
import ru.evtatia.sdk.kassa.payments.di.module.AppModule;
import ru.evtatia.sdk.kassa.payments.di.module.BankListModule;
import ru.evtatia.sdk.kassa.payments.di.module.ComponentModule;
import ru.evtatia.sdk.kassa.payments.di.module.ContextModule;
import ru.evtatia.sdk.kassa.payments.di.module.ContextModuleProvider;
import ru.evtatia.sdk.kassa.payments.di.module.ContextProviderModule;
import ru.evtatia.sdk.kassa.payments.di.module.HttpClientModule;
import ru.evtatia.sdk.kassa.payments.di.module.HttpModule;
import ru.evtatia.sdk.kassa.payments.di.module.InteractorModule;
import ru.evtatia.sdk.kassa.payments.di.module.MetricsFactoryModule;
import ru.evtatia.sdk.kassa.payments.di.module.MetricsModule;
import ru.evtatia.sdk.kassa.payments.di.module.MetricsSenderModule;
import ru.evtatia.sdk.kassa.payments.di.module.NavigatorModule;
import ru.evtatia.sdk.kassa.payments.di.module.OkHttpClientModule;
import ru.evtatia.sdk.kassa.payments.di.module.OkHttpModule;
import ru.evtatia.sdk.kassa.payments.di.module.ParametersModule;
import ru.evtatia.sdk.kassa.payments.di.module.ParametersProviderModule;
import ru.evtatia.sdk.kassa.payments.di.module.PaymentModule2;
import ru.evtatia.sdk.kassa.payments.di.module.PaymentOptionListRouterModule;
import ru.evtatia.sdk.kassa.payments.di.module.PaymentProcessorModule;
import ru.evtatia.sdk.kassa.payments.di.module.ReporterModule;
import ru.evtatia.sdk.kassa.payments.di.module.ReporterProviderModule;
import ru.evtatia.sdk.kassa.payments.di.module.RouterModule;
import ru.evtatia.sdk.kassa.payments.di.module.SecureDataReaderModule;
import ru.evtatia.sdk.kassa.payments.di.module.SecureKeyModule;
import ru.evtatia.sdk.kassa.payments.di.module.SecureModule;
import ru.evtatia.sdk.kassa.payments.di.module.SecureOkHttpModule;
import ru.evtatia.sdk.kassa.payments.di.module.SecureRepositoryModule;
import ru.evtatia.sdk.kassa.payments.di.module.SecureServiceModule;
import ru.evtatia.sdk.kassa.payments.di.module.SecureStorageModule;
import ru.evtatia.sdk.kassa.payments.di.module.SecureStoreModule;
import ru.evtatia.sdk.kassa.payments.di.module.TmxModule;
import ru.evtatia.sdk.kassa.payments.di.module.UserAgentModule;
import ru.evtatia.sdk.kassa.payments.di.module.UserModule;
import ru.evtatia.sdk.kassa.payments.errorFormatter.ErrorFormatter;
import ru.evtatia.sdk.kassa.payments.http.HostProvider;
import ru.evtatia.sdk.kassa.payments.metrics.MetricsReporter;
import ru.evtatia.sdk.kassa.payments.metrics.MetricsSender;
import ru.evtatia.sdk.kassa.payments.metrics.PaymentMetrics;
import ru.evtatia.sdk.kassa.payments.metrics.ReporterSender;
import ru.evtatia.sdk.kassa.payments.metrics.UserAgentProvider;
import ru.evtatia.sdk.kassa.payments.navigation.Navigator;
import ru.evtatia.sdk.kassa.payments.payment.PaymentBuilder;
import ru.evtatia.sdk.kassa.payments.payment.PaymentInteractor;
import ru.evtatia.sdk.kassa.payments.payment.PaymentProcessor2;
import ru.evtatia.sdk.kassa.payments.payment.PaymentRouter;
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionListRouter;
import ru.evtatia.sdk.kassa.payments.secure.CipherFactory;
import ru.evtatia.sdk.kassa.payments.secure.SecureDataProvider;
import ru.evtatia.sdk.kassa.payments.secure.SecureDataReader;
import ru.evtatia.sdk.kassa.payments.secure.SecureKeyStore2;
import ru.evtatia.sdk.kassa.payments.secure.SecureSettings;
import ru.evtatia.sdk.kassa.payments.tmx.TmxProfiler;
import ru.evtatia.sdk.yooprofiler.YooProfiler;

public final class AppComponent {

    /**
     * Wraps the token passed to the constructor; only HttpModule and SecureOkHttpModule receive
     * it.
     */
    public Factory<String> tokenFactory;
    public Provider<OkHttpClient> okHttpClientProvider;
    public Provider<ApiClient> apiClientProvider;
    public Provider<PaymentProcessor2> paymentProcessorProvider;
    public Provider<PaymentOptionListRouter> paymentOptionListRouterProvider;
    public Provider<TmxProfiler> tmxProvider;
    public Provider<YooProfiler> yooProfilerProvider;
    public Provider<OkHttpClient> secureOkHttpProvider;
    /**
     * Wraps the constructor's Context as a Factory that returns that one instance on every get();
     * most modules below take this factory rather than the Context itself.
     */
    public Factory<Context> contextFactory;
    public Provider<IReporter> reporterProvider;
    public Provider<MetricsSender> metricsProvider;
    public Factory<TestParameters> parametersFactory;
    public Provider<Navigator> navigatorProvider;
    public Provider<PaymentRouter> paymentRouterProvider;
    public Provider<PaymentInteractor> paymentInteractorProvider;
    public Provider<ErrorFormatter> errorFormatterProvider;
    public Provider<UserAgentProvider> userAgentProvider;
    public Provider<MetricsReporter> paymentMetricsProvider;
    /**
     * Kept as a plain module instance rather than a provider, so SecureServiceModule,
     * SecureStoreModule and PaymentModule2 all receive this same object.
     */
    public SecureRepositoryModule secureRepositoryModule;
    public Provider<SecureKeyStore2> secureKeyStoreProvider;
    public Provider<ReporterSender> reporterSenderProvider;
    public Provider<CipherFactory> cipherFactoryProvider;
    public Provider<SecureDataProvider> secureDataProvider;
    public Provider<SecureDataReader> secureDataReaderProvider;
    public Provider<SecureSettings> secureSettingsProvider;
    public Provider<PaymentBuilder> paymentBuilderProvider;
    public Provider<PaymentMetrics> userProvider;
    public Provider<OkHttpClient> okHttpClientFactoryProvider;
    public Provider<ApiFailureMapper> failuresProvider;
    public Provider<ConfigProvider> configProvider;
    public Provider<HostProvider> hostProvider;
    /**
     * Context and test parameters are also kept as plain fields beside their factories; both refer
     * to the objects the constructor received.
     */
    public final Context context;
    public final TestParameters testParameters;
    public final ComponentModule componentModule;

    /**
     * Assigns every provider field. The order matters because each line reads fields assigned
     * earlier: if hostProvider were built before configProvider, HttpClientModule would receive
     * null instead of the config provider.
     */
    public final void init(
            BankListModule bankListModule,
            ParametersProviderModule parametersProviderModule,
            MetricsModule metricsModule,
            OkHttpModule okHttpModule,
            ParametersModule parametersModule,
            ApiModule apiModule,
            ConfigParameters configParameters,
            AppModule appModule,
            SecureModule secureModule,
            ContextProviderModule contextProviderModule,
            ContextModuleProvider contextModuleProvider,
            Context context,
            TestParameters testParameters,
            String token
    ) {
        // Dagger's InstanceFactory.create rejects null, so a null Context fails here; the same
        // holds for the test parameters and the token below.
        this.contextFactory = InstanceFactory.create(context);
        // DoubleCheck runs the module once, on the first get(), and returns that same reporter
        // afterwards. Five later providers take reporterProvider, so they all share one reporter.
        this.reporterProvider = DoubleCheck.provider(new ReporterModule(contextProviderModule, contextFactory));
        this.metricsProvider = DoubleCheck.provider(new MetricsFactoryModule(metricsModule, reporterProvider));
        this.parametersFactory = InstanceFactory.create(testParameters);
        this.navigatorProvider = DoubleCheck.provider(new NavigatorModule(apiModule, contextFactory, parametersFactory));
        // Built before InteractorModule and PaymentProcessorModule, which both take it, so the
        // interactor and the processor share one router instance.
        this.paymentRouterProvider = DoubleCheck.provider(new RouterModule(parametersProviderModule));
        this.paymentInteractorProvider = DoubleCheck.provider(new InteractorModule(parametersProviderModule, paymentRouterProvider));
        this.errorFormatterProvider = DoubleCheck.provider(new ApiErrorFormatterModule(apiModule, contextFactory));
        this.userAgentProvider = DoubleCheck.provider(new UserAgentModule(metricsModule, reporterProvider));
        this.paymentMetricsProvider = DoubleCheck.provider(new MetricsSenderModule(metricsModule, reporterProvider, parametersFactory, contextFactory));
        // Constructed directly rather than through DoubleCheck, so it exists as soon as init
        // reaches this line.
        this.secureRepositoryModule = new SecureRepositoryModule(bankListModule, contextFactory, parametersFactory);
        this.secureKeyStoreProvider = DoubleCheck.provider(new SecureServiceModule(appModule, secureRepositoryModule));
        this.reporterSenderProvider = DoubleCheck.provider(new ReporterProviderModule(metricsModule, reporterProvider));
        // The cipher factory depends on the reporter sender, so reporterSenderProvider has to be
        // assigned on the line before.
        this.cipherFactoryProvider = DoubleCheck.provider(new SecureKeyModule(appModule, contextFactory, reporterSenderProvider));
        // The key store and cipher factory providers feed both the storage module and the reader
        // module, so writer and reader share one key store and one cipher factory.
        this.secureDataProvider = DoubleCheck.provider(new SecureStorageModule(appModule, secureKeyStoreProvider, cipherFactoryProvider));
        this.secureDataReaderProvider = DoubleCheck.provider(new SecureDataReaderModule(appModule, secureKeyStoreProvider, cipherFactoryProvider));
        // Secure settings combine the storage and reader providers built above. They then feed the
        // payment builder and both token-carrying HTTP client providers.
        this.secureSettingsProvider = DoubleCheck.provider(new SecureStoreModule(secureModule, secureRepositoryModule, secureDataProvider, secureDataReaderProvider));
        this.paymentBuilderProvider = DoubleCheck.provider(new PaymentModule2(contextModuleProvider, secureSettingsProvider, secureRepositoryModule, parametersFactory));
        this.userProvider = DoubleCheck.provider(new UserModule(metricsModule, parametersFactory, contextFactory, reporterProvider));
        // This client provider receives no token; it is the one handed to ConfigLoader, while the
        // token-carrying clients are built later.
        this.okHttpClientFactoryProvider = DoubleCheck.provider(new OkHttpClientModule(okHttpModule, contextFactory, parametersFactory));
        this.failuresProvider = DoubleCheck.provider(new ApiFailureModule(apiModule));
        // ConfigLoader needs the PaymentMetrics provider (userProvider), the tokenless HTTP client
        // and the failure mapper, so all three are built first. Its result then feeds
        // hostProvider.
        this.configProvider = DoubleCheck.provider(new ConfigLoader(configParameters, contextFactory, userProvider, parametersFactory, okHttpClientFactoryProvider, failuresProvider));
        // Host resolution depends on the loaded config, so hostProvider must come after
        // configProvider and before apiClientProvider, which needs the host.
        this.hostProvider = DoubleCheck.provider(new HttpClientModule(parametersModule, parametersFactory, configProvider));
        // The token is wrapped here, after the config chain; the two client providers below are
        // its only users.
        this.tokenFactory = InstanceFactory.create(token);
        // okHttpClientProvider and secureOkHttpProvider are built from the same inputs by
        // different modules. They are separate DoubleCheck providers, so each caches its own
        // client.
        this.okHttpClientProvider = DoubleCheck.provider(new HttpModule(okHttpModule, contextFactory, parametersFactory, tokenFactory, secureSettingsProvider));
        // Combines host, token-carrying HTTP client and failure mapper; PaymentSubcomponent builds
        // its bank list network layer on this provider.
        this.apiClientProvider = DoubleCheck.provider(new ApiClientModule(apiModule, hostProvider, okHttpClientProvider, failuresProvider));
        this.paymentProcessorProvider = DoubleCheck.provider(new PaymentProcessorModule(parametersProviderModule, paymentRouterProvider));
        this.paymentOptionListRouterProvider = DoubleCheck.provider(new PaymentOptionListRouterModule(parametersProviderModule));
        this.tmxProvider = DoubleCheck.provider(new TmxModule(apiModule));
        // The two profiler providers are built last, and no other line in init takes them as
        // input.
        this.yooProfilerProvider = DoubleCheck.provider(new ContextModule(apiModule, contextFactory));
        this.secureOkHttpProvider = DoubleCheck.provider(new SecureOkHttpModule(okHttpModule, contextFactory, parametersFactory, tokenFactory, secureSettingsProvider));
    }

    /**
     * Stores context, test parameters and componentModule, then hands all provider wiring to init.
     * The same Context and TestParameters are passed to init, which wraps them in factories.
     */
    public AppComponent(ComponentModule componentModule, BankListModule bankListModule, ParametersProviderModule parametersProviderModule, MetricsModule metricsModule, OkHttpModule okHttpModule, ParametersModule parametersModule, ApiModule apiModule, ConfigParameters configParameters, AppModule appModule, SecureModule secureModule, ContextProviderModule contextProviderModule, ContextModuleProvider contextModuleProvider, Context context, TestParameters testParameters, String token) {
        this.context = context;
        this.testParameters = testParameters;
        this.componentModule = componentModule;
        init(bankListModule, parametersProviderModule, metricsModule, okHttpModule, parametersModule, apiModule, configParameters, appModule, secureModule, contextProviderModule, contextModuleProvider, context, testParameters, token);
    }
}
