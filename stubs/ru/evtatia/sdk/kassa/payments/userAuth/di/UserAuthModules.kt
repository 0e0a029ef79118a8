// Stand-ins for the checkout SDK's wallet login (user auth) module and its generated factories: the wallet login is a
// sign-in service and is not rebuilt; each factory hands out its stand-in.
package ru.evtatia.sdk.kassa.payments.userAuth.di

import android.content.Context
import androidx.lifecycle.ViewModel
import dagger.internal.Factory
import javax.inject.Provider
import okhttp3.OkHttpClient
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters
import ru.evtatia.sdk.kassa.payments.di.component.PaymentState
import ru.evtatia.sdk.kassa.payments.di.module.ScreenViewModel
import ru.evtatia.sdk.kassa.payments.metrics.MetricsReporter
import ru.evtatia.sdk.kassa.payments.metrics.MetricsSession
import ru.evtatia.sdk.kassa.payments.payment.PaymentInteractor
import ru.evtatia.sdk.kassa.payments.payment.PaymentProcessor
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionListInteractor
import ru.evtatia.sdk.kassa.payments.secure.SecureSettings
import ru.evtatia.sdk.kassa.payments.tmx.TmxProfiler

class UserAuthRepositoryModule
class UserAuthApi
class UserAuthData
class UserAuthRequest

/**
 * Unlike a Dagger-generated factory, which passes the module and every provider's value to the
 * provides method, each get() in this file ignores its module and providers and builds its object
 * with no arguments.
 */
class UserAuthBaseModule(val module: UserAuthRepositoryModule, val testParameters: Provider<TestParameters>, val settings: Provider<SecureSettings>) : Factory<PaymentProcessor> {
    override fun get() = PaymentProcessor()
}
class UserAuthStoreModule(val module: UserAuthRepositoryModule) : Factory<MetricsSession> {
    override fun get() = MetricsSession()
}
class UserAuthApiModule(val module: UserAuthRepositoryModule, val context: Provider<Context>, val httpClient: Provider<OkHttpClient>) : Factory<UserAuthApi> {
    override fun get() = UserAuthApi()
}
class UserAuthDataModule(
    val module: UserAuthRepositoryModule, val context: Provider<Context>, val paymentParameters: Provider<PaymentParameters>,
    val httpClient: Provider<OkHttpClient>,
) : Factory<UserAuthData> {
    override fun get() = UserAuthData()
}
class UserAuthRequestModule(val module: UserAuthRepositoryModule, val data: Provider<UserAuthData>) : Factory<UserAuthRequest> {
    override fun get() = UserAuthRequest()
}
class UserAuthViewModelModule(
    val module: UserAuthRepositoryModule, val metrics: Provider<MetricsReporter>, val paymentParameters: Provider<PaymentParameters>,
    val tmx: Provider<TmxProfiler>, val paymentState: Provider<PaymentState>, val settings: Provider<SecureSettings>,
    val paymentOptionList: Provider<PaymentOptionListInteractor>, val request: Provider<UserAuthRequest>,
    val paymentInteractor: Provider<PaymentInteractor>,
) : Factory<ViewModel> {
    override fun get(): ViewModel = ScreenViewModel()
}
