// Stand-ins for the checkout SDK's tokenize module and its generated factories: the tokenize state is the checkout's
// TokenizeStateImpl over the tokenize API's stand-in; the tokenize screen is not shown, so its view model is a stand-in.
package ru.evtatia.sdk.kassa.payments.tokenize.di

import androidx.lifecycle.ViewModel
import dagger.internal.Factory
import javax.inject.Provider
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters
import ru.evtatia.sdk.kassa.payments.checkoutParameters.UiParameters
import ru.evtatia.sdk.kassa.payments.di.module.ScreenViewModel
import ru.evtatia.sdk.kassa.payments.metrics.MetricsReporter
import ru.evtatia.sdk.kassa.payments.metrics.MetricsSession
import ru.evtatia.sdk.kassa.payments.metrics.TokenizeMetrics
import ru.evtatia.sdk.kassa.payments.metrics.UserAuthParamProvider
import ru.evtatia.sdk.kassa.payments.payment.PaymentInteractor
import ru.evtatia.sdk.kassa.payments.payment.PaymentProcessor
import ru.evtatia.sdk.kassa.payments.payment.tokenize.TokenizeGateway
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthTokenRepository
import ru.evtatia.sdk.kassa.payments.secure.SecureSettings
import ru.evtatia.sdk.kassa.payments.tokenize.TokenizeState
import ru.evtatia.sdk.kassa.payments.tokenize.TokenizeStateImpl

class TokenizeBaseModule

class TokenizeStateModule(
    val module: TokenizeBaseModule, val paymentInteractor: Provider<PaymentInteractor>, val gateway: Provider<TokenizeGateway>,
    val processor: Provider<PaymentProcessor>, val paymentAuthTokens: Provider<PaymentAuthTokenRepository>,
) : Factory<TokenizeState> {
    /**
     * Unlike a Dagger-generated factory, which passes the module and every provider's value to the
     * provides method, only gateway is used here; paymentInteractor, processor and
     * paymentAuthTokens are ignored.
     */
    override fun get(): TokenizeState = TokenizeStateImpl(gateway.get())
}
class TokenizeViewModelFactoryModule(
    val module: TokenizeBaseModule, val state: Provider<TokenizeState>, val metrics: Provider<MetricsReporter>,
    val tokenizeMetrics: Provider<TokenizeMetrics>, val paymentParameters: Provider<PaymentParameters>, val uiParameters: Provider<UiParameters>,
    val settings: Provider<SecureSettings>, val userAuthParam: Provider<UserAuthParamProvider>, val session: Provider<MetricsSession>,
) : Factory<ViewModel> {
    override fun get(): ViewModel = ScreenViewModel()
}
