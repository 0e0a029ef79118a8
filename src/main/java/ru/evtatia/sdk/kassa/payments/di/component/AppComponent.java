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

    public Factory tokenFactory;
    public Provider<OkHttpClient> okHttpClientProvider;
    public Provider<ApiClient> apiClientProvider;
    public Provider<PaymentProcessor2> paymentProcessorProvider;
    public Provider<PaymentOptionListRouter> paymentOptionListRouterProvider;
    public Provider<TmxProfiler> tmxProvider;
    public Provider<YooProfiler> yooProfilerProvider;
    public Provider<OkHttpClient> secureOkHttpProvider;
    public Factory contextFactory;
    public Provider<IReporter> reporterProvider;
    public Provider<MetricsSender> metricsProvider;
    public Factory parametersFactory;
    public Provider<Navigator> navigatorProvider;
    public Provider<PaymentRouter> paymentRouterProvider;
    public Provider<PaymentInteractor> paymentInteractorProvider;
    public Provider<ErrorFormatter> errorFormatterProvider;
    public Provider<UserAgentProvider> userAgentProvider;
    public Provider<MetricsReporter> paymentMetricsProvider;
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
    public final Context context;
    public final TestParameters testParameters;
    public final ComponentModule componentModule;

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
            String str
    ) {
        Factory contextFactory;
        this.contextFactory = contextFactory = InstanceFactory.create(context);
        Provider reporterProvider;
        this.reporterProvider = reporterProvider = DoubleCheck.provider(new ReporterModule(contextProviderModule, contextFactory));
        this.metricsProvider = DoubleCheck.provider(new MetricsFactoryModule(metricsModule, reporterProvider));
        Factory parametersFactory;
        this.parametersFactory = parametersFactory = InstanceFactory.create(testParameters);
        Factory contextFactory2 = this.contextFactory;
        this.navigatorProvider = DoubleCheck.provider(new NavigatorModule(apiModule, contextFactory2, parametersFactory));
        Provider paymentRouterProvider;
        this.paymentRouterProvider = paymentRouterProvider = DoubleCheck.provider(new RouterModule(parametersProviderModule));
        this.paymentInteractorProvider = DoubleCheck.provider(new InteractorModule(parametersProviderModule, paymentRouterProvider));
        Factory contextFactory3 = this.contextFactory;
        this.errorFormatterProvider = DoubleCheck.provider(new ApiErrorFormatterModule(apiModule, contextFactory3));
        Provider reporterProvider2 = this.reporterProvider;
        this.userAgentProvider = DoubleCheck.provider(new UserAgentModule(metricsModule, reporterProvider2));
        Provider reporterProvider3 = this.reporterProvider;
        Factory parametersFactory2 = this.parametersFactory;
        Factory contextFactory4 = this.contextFactory;
        this.paymentMetricsProvider = DoubleCheck.provider(new MetricsSenderModule(metricsModule, reporterProvider3, parametersFactory2, contextFactory4));
        Factory contextFactory5 = this.contextFactory;
        Factory parametersFactory3 = this.parametersFactory;
        SecureRepositoryModule secureRepositoryModule;
        this.secureRepositoryModule = secureRepositoryModule = new SecureRepositoryModule(bankListModule, contextFactory5, parametersFactory3);
        this.secureKeyStoreProvider = DoubleCheck.provider(new SecureServiceModule(appModule, secureRepositoryModule));
        Provider reporterProvider4 = this.reporterProvider;
        Provider reporterSenderProvider;
        this.reporterSenderProvider = reporterSenderProvider = DoubleCheck.provider(new ReporterProviderModule(metricsModule, reporterProvider4));
        Factory contextFactory6 = this.contextFactory;
        Provider cipherFactoryProvider;
        this.cipherFactoryProvider = cipherFactoryProvider = DoubleCheck.provider(new SecureKeyModule(appModule, contextFactory6, reporterSenderProvider));
        Provider secureKeyStoreProvider = this.secureKeyStoreProvider;
        this.secureDataProvider = DoubleCheck.provider(new SecureStorageModule(appModule, secureKeyStoreProvider, cipherFactoryProvider));
        Provider secureKeyStoreProvider2 = this.secureKeyStoreProvider;
        Provider cipherFactoryProvider2 = this.cipherFactoryProvider;
        Provider secureDataReaderProvider;
        this.secureDataReaderProvider = secureDataReaderProvider = DoubleCheck.provider(new SecureDataReaderModule(appModule, secureKeyStoreProvider2, cipherFactoryProvider2));
        SecureRepositoryModule secureRepositoryModule2 = this.secureRepositoryModule;
        Provider secureDataProvider = this.secureDataProvider;
        Provider secureSettingsProvider;
        this.secureSettingsProvider = secureSettingsProvider = DoubleCheck.provider(new SecureStoreModule(secureModule, secureRepositoryModule2, secureDataProvider, secureDataReaderProvider));
        SecureRepositoryModule secureRepositoryModule3 = this.secureRepositoryModule;
        Factory parametersFactory4 = this.parametersFactory;
        this.paymentBuilderProvider = DoubleCheck.provider(new PaymentModule2(contextModuleProvider, secureSettingsProvider, secureRepositoryModule3, parametersFactory4));
        Factory parametersFactory5 = this.parametersFactory;
        Factory contextFactory7 = this.contextFactory;
        Provider reporterProvider5 = this.reporterProvider;
        this.userProvider = DoubleCheck.provider(new UserModule(metricsModule, parametersFactory5, contextFactory7, reporterProvider5));
        Factory contextFactory8 = this.contextFactory;
        Factory parametersFactory6 = this.parametersFactory;
        this.okHttpClientFactoryProvider = DoubleCheck.provider(new OkHttpClientModule(okHttpModule, contextFactory8, parametersFactory6));
        Provider failuresProvider;
        this.failuresProvider = failuresProvider = DoubleCheck.provider(new ApiFailureModule(apiModule));
        Factory contextFactory9 = this.contextFactory;
        Provider userProvider = this.userProvider;
        Factory parametersFactory7 = this.parametersFactory;
        Provider okHttpClientFactoryProvider = this.okHttpClientFactoryProvider;
        Provider configLoader;
        this.configProvider = configLoader = DoubleCheck.provider(new ConfigLoader(configParameters, contextFactory9, userProvider, parametersFactory7, okHttpClientFactoryProvider, failuresProvider));
        Factory parametersFactory8 = this.parametersFactory;
        this.hostProvider = DoubleCheck.provider(new HttpClientModule(parametersModule, parametersFactory8, configLoader));
        Factory stringFactory;
        this.tokenFactory = stringFactory = InstanceFactory.create(str);
        Factory contextFactory10 = this.contextFactory;
        Factory parametersFactory9 = this.parametersFactory;
        Provider secureSettingsProvider2 = this.secureSettingsProvider;
        Provider httpModule;
        this.okHttpClientProvider = httpModule = DoubleCheck.provider(new HttpModule(okHttpModule, contextFactory10, parametersFactory9, stringFactory, secureSettingsProvider2));
        Provider hostProvider = this.hostProvider;
        Provider failuresProvider2 = this.failuresProvider;
        this.apiClientProvider = DoubleCheck.provider(new ApiClientModule(apiModule, hostProvider, httpModule, failuresProvider2));
        Provider paymentRouterProvider2 = this.paymentRouterProvider;
        this.paymentProcessorProvider = DoubleCheck.provider(new PaymentProcessorModule(parametersProviderModule, paymentRouterProvider2));
        this.paymentOptionListRouterProvider = DoubleCheck.provider(new PaymentOptionListRouterModule(parametersProviderModule));
        this.tmxProvider = DoubleCheck.provider(new TmxModule(apiModule));
        Factory contextFactory11 = this.contextFactory;
        this.yooProfilerProvider = DoubleCheck.provider(new ContextModule(apiModule, contextFactory11));
        Factory contextFactory12 = this.contextFactory;
        Factory parametersFactory10 = this.parametersFactory;
        Factory tokenFactory = this.tokenFactory;
        Provider secureSettingsProvider3 = this.secureSettingsProvider;
        this.secureOkHttpProvider = DoubleCheck.provider(new SecureOkHttpModule(okHttpModule, contextFactory12, parametersFactory10, tokenFactory, secureSettingsProvider3));
    }

    public AppComponent(ComponentModule componentModule, BankListModule bankListModule, ParametersProviderModule parametersProviderModule, MetricsModule metricsModule, OkHttpModule okHttpModule, ParametersModule parametersModule, ApiModule apiModule, ConfigParameters configParameters, AppModule appModule, SecureModule secureModule, ContextProviderModule contextProviderModule, ContextModuleProvider contextModuleProvider, Context context, TestParameters testParameters, String str) {
        this.context = context;
        this.testParameters = testParameters;
        this.componentModule = componentModule;
        init(bankListModule, parametersProviderModule, metricsModule, okHttpModule, parametersModule, apiModule, configParameters, appModule, secureModule, contextProviderModule, contextModuleProvider, context, testParameters, str);
    }
}
