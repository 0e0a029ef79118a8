// Stand-ins for the checkout SDK's Dagger modules and the factories generated from them (dagger.internal.Factory),
// as AppComponent, PaymentSubcomponent and PaymentComponent call them. The SDK's machinery behind them (secure
// storage, metrics, config, profilers, HTTP clients, SBP) is not rebuilt: each factory hands out its stand-in.
// The factories of the checkout's own parts hand out the real classes.
package ru.evtatia.sdk.kassa.payments.di.module

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import com.yandex.metrica.IReporter
import com.yandex.metrica.YandexMetrica
import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.OkHttpClient
import ru.evtatia.sdk.kassa.payments.api.ApiClient
import ru.evtatia.sdk.kassa.payments.api.failures.ApiFailureMapper
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters
import ru.evtatia.sdk.kassa.payments.config.ConfigProvider
import ru.evtatia.sdk.kassa.payments.di.component.PaymentOptionRepository
import ru.evtatia.sdk.kassa.payments.di.component.PaymentState
import ru.evtatia.sdk.kassa.payments.errorFormatter.ErrorFormatter
import ru.evtatia.sdk.kassa.payments.http.HostProvider
import ru.evtatia.sdk.kassa.payments.metrics.MetricsReporter
import ru.evtatia.sdk.kassa.payments.metrics.MetricsSender
import ru.evtatia.sdk.kassa.payments.metrics.MetricsSession
import ru.evtatia.sdk.kassa.payments.metrics.PaymentMetrics
import ru.evtatia.sdk.kassa.payments.metrics.ReporterSender
import ru.evtatia.sdk.kassa.payments.metrics.TokenizeMetrics
import ru.evtatia.sdk.kassa.payments.metrics.UserAgentProvider
import ru.evtatia.sdk.kassa.payments.metrics.UserAuthParamProvider
import ru.evtatia.sdk.kassa.payments.model.ShopParameters
import ru.evtatia.sdk.kassa.payments.navigation.Navigator
import ru.evtatia.sdk.kassa.payments.payment.PaymentBuilder
import ru.evtatia.sdk.kassa.payments.payment.PaymentInteractor
import ru.evtatia.sdk.kassa.payments.payment.PaymentProcessor2
import ru.evtatia.sdk.kassa.payments.payment.PaymentRouter
import ru.evtatia.sdk.kassa.payments.payment.loadOptionList.LoadOptionListInteractor
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.BankListViewModel
import ru.evtatia.sdk.kassa.payments.payment.unbindCard.UnbindCardProcessor
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionListDependencies
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionListInteractor
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionListInteractorImpl
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionListRouter
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionListRouterImpl
import ru.evtatia.sdk.kassa.payments.paymentOptionList.unbind.UnbindInteractor
import ru.evtatia.sdk.kassa.payments.secure.CipherFactory
import ru.evtatia.sdk.kassa.payments.secure.SecureDataProvider
import ru.evtatia.sdk.kassa.payments.secure.SecureDataReader
import ru.evtatia.sdk.kassa.payments.secure.SecureKeyStore2
import ru.evtatia.sdk.kassa.payments.secure.SecureSettings
import ru.evtatia.sdk.kassa.payments.tmx.TmxProfiler
import ru.evtatia.sdk.yooprofiler.YooProfiler

class ComponentModule
class BankListModule
class ParametersProviderModule
class MetricsModule
class OkHttpModule
class ParametersModule
class ApiModule
class AppModule
class SecureModule
class ContextProviderModule
class ContextModuleProvider
class SbpBankListModule
class SbpModule
class PaymentAuthModule
class TokenizeModule
class PaymentModule
class PaymentMetricsModule
class UnbindModule

/** The view model of a checkout screen that the checkout does not show. */
class ScreenViewModel : ViewModel()

class ReporterModule(val module: ContextProviderModule, val context: Provider<Context>) : Factory<IReporter> {
    override fun get(): IReporter = YandexMetrica.getReporter(context.get(), context.get().packageName)
}
class MetricsFactoryModule(val module: MetricsModule, val reporter: Provider<IReporter>) : Factory<MetricsSender> {
    override fun get() = MetricsSender()
}
class NavigatorModule(val module: ApiModule, val context: Provider<Context>, val testParameters: Provider<TestParameters>) : Factory<Navigator> {
    override fun get() = Navigator()
}
class RouterModule(val module: ParametersProviderModule) : Factory<PaymentRouter> {
    override fun get() = PaymentRouter()
}
class InteractorModule(val module: ParametersProviderModule, val router: Provider<PaymentRouter>) : Factory<PaymentInteractor> {
    override fun get() = PaymentInteractor()
}
class ApiErrorFormatterModule(val module: ApiModule, val context: Provider<Context>) : Factory<ErrorFormatter> {
    override fun get() = ErrorFormatter()
}
class UserAgentModule(val module: MetricsModule, val reporter: Provider<IReporter>) : Factory<UserAgentProvider> {
    override fun get() = UserAgentProvider()
}
class MetricsSenderModule(
    val module: MetricsModule, val reporter: Provider<IReporter>, val testParameters: Provider<TestParameters>, val context: Provider<Context>,
) : Factory<MetricsReporter> {
    override fun get() = MetricsReporter()
}
class SecureRepositoryModule(val module: BankListModule, val context: Provider<Context>, val testParameters: Provider<TestParameters>) : Factory<SharedPreferences> {
    override fun get(): SharedPreferences = context.get().getSharedPreferences("kassa_secure", Context.MODE_PRIVATE)
}
class SecureServiceModule(val module: AppModule, val preferences: SecureRepositoryModule) : Factory<SecureKeyStore2> {
    override fun get() = SecureKeyStore2()
}
class ReporterProviderModule(val module: MetricsModule, val reporter: Provider<IReporter>) : Factory<ReporterSender> {
    override fun get() = ReporterSender()
}
class SecureKeyModule(val module: AppModule, val context: Provider<Context>, val reporter: Provider<ReporterSender>) : Factory<CipherFactory> {
    override fun get() = CipherFactory()
}
class SecureStorageModule(val module: AppModule, val keyStore: Provider<SecureKeyStore2>, val ciphers: Provider<CipherFactory>) : Factory<SecureDataProvider> {
    override fun get() = SecureDataProvider()
}
class SecureDataReaderModule(val module: AppModule, val keyStore: Provider<SecureKeyStore2>, val ciphers: Provider<CipherFactory>) : Factory<SecureDataReader> {
    override fun get() = SecureDataReader()
}
class SecureStoreModule(
    val module: SecureModule, val preferences: SecureRepositoryModule, val writer: Provider<SecureDataProvider>, val reader: Provider<SecureDataReader>,
) : Factory<SecureSettings> {
    override fun get() = SecureSettings()
}
class PaymentModule2(
    val module: ContextModuleProvider, val settings: Provider<SecureSettings>, val preferences: SecureRepositoryModule, val testParameters: Provider<TestParameters>,
) : Factory<PaymentBuilder> {
    override fun get() = PaymentBuilder()
}
class UserModule(
    val module: MetricsModule, val testParameters: Provider<TestParameters>, val context: Provider<Context>, val reporter: Provider<IReporter>,
) : Factory<PaymentMetrics> {
    override fun get() = PaymentMetrics()
}
class OkHttpClientModule(val module: OkHttpModule, val context: Provider<Context>, val testParameters: Provider<TestParameters>) : Factory<OkHttpClient> {
    override fun get() = OkHttpClient()
}
class ApiFailureModule(val module: ApiModule) : Factory<ApiFailureMapper> {
    override fun get() = ApiFailureMapper()
}
class HttpClientModule(val module: ParametersModule, val testParameters: Provider<TestParameters>, val config: Provider<ConfigProvider>) : Factory<HostProvider> {
    override fun get() = HostProvider()
}
class HttpModule(
    val module: OkHttpModule, val context: Provider<Context>, val testParameters: Provider<TestParameters>, val token: Provider<String>,
    val settings: Provider<SecureSettings>,
) : Factory<OkHttpClient> {
    override fun get() = OkHttpClient()
}
class SecureOkHttpModule(
    val module: OkHttpModule, val context: Provider<Context>, val testParameters: Provider<TestParameters>, val token: Provider<String>,
    val settings: Provider<SecureSettings>,
) : Factory<OkHttpClient> {
    override fun get() = OkHttpClient()
}
class ApiClientModule(
    val module: ApiModule, val hosts: Provider<HostProvider>, val httpClient: Provider<OkHttpClient>, val failures: Provider<ApiFailureMapper>,
) : Factory<ApiClient> {
    override fun get() = ApiClient()
}
class PaymentProcessorModule(val module: ParametersProviderModule, val router: Provider<PaymentRouter>) : Factory<PaymentProcessor2> {
    override fun get() = PaymentProcessor2()
}
class PaymentOptionListRouterModule(val module: ParametersProviderModule) : Factory<PaymentOptionListRouter> {
    override fun get(): PaymentOptionListRouter = PaymentOptionListRouterImpl()
}
class TmxModule(val module: ApiModule) : Factory<TmxProfiler> {
    override fun get() = TmxProfiler()
}
class ContextModule(val module: ApiModule, val context: Provider<Context>) : Factory<YooProfiler> {
    override fun get() = YooProfiler()
}

class SbpApiModule(val module: SbpModule, val api: Provider<ApiClient>) : Factory<ApiClient> {
    override fun get(): ApiClient = api.get()
}
class SbpNetworkModule(val module: SbpModule, val api: Provider<ApiClient>) : Factory<ApiClient> {
    override fun get(): ApiClient = api.get()
}
class SbpBankListFailuresModule(
    val module: SbpBankListModule, val hosts: Provider<HostProvider>, val httpClient: Provider<OkHttpClient>, val failures: Provider<ApiFailureMapper>,
) : Factory<ApiFailureMapper> {
    override fun get(): ApiFailureMapper = failures.get()
}
class SbpBankListRouterModule(val module: SbpBankListModule, val failures: Provider<ApiFailureMapper>, val api: Provider<ApiClient>) : Factory<ApiClient> {
    override fun get(): ApiClient = api.get()
}
class SbpBankListViewModule(val module: SbpBankListModule, val context: Provider<Context>, val api: Provider<ApiClient>) : Factory<BankListViewModel> {
    override fun get() = BankListViewModel()
}

class LoadOptionListModule(
    val module: PaymentMetricsModule, val context: Provider<Context>, val paymentParameters: Provider<PaymentParameters>,
    val testParameters: Provider<TestParameters>, val scheduler: Provider<CoroutineDispatcher>, val config: Provider<ConfigProvider>,
    val api: Provider<ApiClient>,
) : Factory<LoadOptionListInteractor> {
    override fun get() = LoadOptionListInteractor { amount, _ -> api.get().paymentOptions(amount) }
}
class PaymentApiModule(val module: TokenizeModule, val api: Provider<ApiClient>, val testParameters: Provider<TestParameters>) : Factory<ApiClient> {
    override fun get(): ApiClient = api.get()
}
class PaymentOptionsModule(
    val module: PaymentModule, val paymentParameters: Provider<PaymentParameters>, val loadOptionList: Provider<LoadOptionListInteractor>,
    val repository: Provider<PaymentOptionRepository>, val api: Provider<ApiClient>, val paymentState: Provider<PaymentState>,
    val paymentInteractor: Provider<PaymentInteractor>, val router: Provider<PaymentOptionListRouter>,
) : Factory<PaymentOptionListInteractor> {
    override fun get(): PaymentOptionListInteractor = PaymentOptionListInteractorImpl(loadOptionList.get())
}
class ShopParametersModule(
    val module: PaymentAuthModule, val context: Provider<Context>, val paymentParameters: Provider<PaymentParameters>,
    val testParameters: Provider<TestParameters>,
) : Factory<ShopParameters> {
    override fun get() = ShopParameters()
}
class UnbindCardModule(val module: PaymentModule, val processor: Provider<UnbindCardProcessor>, val paymentInteractor: Provider<PaymentInteractor>) : Factory<UnbindInteractor> {
    override fun get() = UnbindInteractor()
}
class ConfigModule(val module: PaymentModule, val config: Provider<ConfigProvider>) : Factory<PaymentOptionListDependencies> {
    override fun get() = PaymentOptionListDependencies()
}
class TokenizeViewModelModule(
    val module: UnbindModule, val metrics: Provider<MetricsReporter>, val userAuthParam: Provider<UserAuthParamProvider>,
    val session: Provider<MetricsSession>,
) : Factory<TokenizeMetrics> {
    override fun get() = TokenizeMetrics()
}
