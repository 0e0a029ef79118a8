// Stand-ins for the checkout SDK's payment auth module and its generated factories: they hand out the checkout's
// payment auth classes, over the payment auth API's stand-in.
package ru.evtatia.sdk.kassa.payments.paymentAuth.di

import androidx.lifecycle.ViewModel
import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.OkHttpClient
import ru.evtatia.sdk.kassa.payments.api.failures.ApiFailureMapper
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters
import ru.evtatia.sdk.kassa.payments.di.component.PaymentState
import ru.evtatia.sdk.kassa.payments.metrics.MetricsReporter
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthApi
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthCodeChecker
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthCodeCheckerImpl
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthConfirmViewModel
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthInteractor
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthProcessorImpl
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthRepository
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthRouter
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthState
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthTokenRepository
import ru.evtatia.sdk.kassa.payments.secure.SecureSettings
import ru.evtatia.sdk.kassa.payments.tmx.TmxProfiler
import ru.evtatia.sdk.yooprofiler.YooProfiler

class PaymentAuthBaseModule

/**
 * Unlike a Dagger-generated factory, which passes the module and every provider's value to the
 * module's provides method, this get() ignores module, testParameters and settings.
 */
class PaymentAuthDataModule(val module: PaymentAuthBaseModule, val testParameters: Provider<TestParameters>, val settings: Provider<SecureSettings>) : Factory<PaymentAuthTokenRepository> {
    override fun get() = PaymentAuthTokenRepository()
}
class PaymentAuthApiModule(
    val module: PaymentAuthBaseModule, val httpClient: Provider<OkHttpClient>, val secureHttpClient: Provider<OkHttpClient>,
    val failures: Provider<ApiFailureMapper>,
) : Factory<PaymentAuthRepository> {
    /**
     * Ignores the module, both HTTP clients and the failure mapper.
     */
    override fun get(): PaymentAuthRepository = PaymentAuthApi()
}
class PaymentAuthInteractorModule(
    val module: PaymentAuthBaseModule, val yooProfiler: Provider<YooProfiler>, val tmx: Provider<TmxProfiler>, val api: Provider<PaymentAuthRepository>,
) : Factory<PaymentAuthInteractor> {
    override fun get() = PaymentAuthInteractor(api.get())
}
class PaymentAuthRequestModule(val module: PaymentAuthBaseModule, val testParameters: Provider<TestParameters>, val interactor: Provider<PaymentAuthInteractor>) : Factory<PaymentAuthProcessorImpl> {
    override fun get() = PaymentAuthProcessorImpl(interactor.get())
}
class PaymentAuthStateModule(val module: PaymentAuthBaseModule, val processor: Provider<PaymentAuthProcessorImpl>) : Factory<PaymentAuthState> {
    override fun get(): PaymentAuthState = processor.get()
}
class PaymentAuthStoreModule(val module: PaymentAuthBaseModule, val testParameters: Provider<TestParameters>, val interactor: Provider<PaymentAuthInteractor>) : Factory<PaymentAuthCodeChecker> {
    override fun get(): PaymentAuthCodeChecker = PaymentAuthCodeCheckerImpl(interactor.get())
}
class PaymentAuthRouterModule(
    val module: PaymentAuthBaseModule, val codeChecker: Provider<PaymentAuthCodeChecker>, val paymentState: Provider<PaymentState>,
    val tokens: Provider<PaymentAuthTokenRepository>, val scheduler: Provider<CoroutineDispatcher>,
) : Factory<PaymentAuthRouter> {
    /**
     * Ignores the module, paymentState and scheduler; only codeChecker and tokens reach the
     * router.
     */
    override fun get() = PaymentAuthRouter(codeChecker.get(), tokens.get())
}
class PaymentAuthViewModelModule(
    val module: PaymentAuthBaseModule, val state: Provider<PaymentAuthState>, val router: Provider<PaymentAuthRouter>, val metrics: Provider<MetricsReporter>,
) : Factory<ViewModel> {
    override fun get(): ViewModel = PaymentAuthConfirmViewModel(state.get(), router.get())
}
