// Stand-ins for the checkout SDK's contract (payment summary) screen module and its generated factories: the checkout
// has no screens of its own; each factory hands out its stand-in, and the tokenize repository the API's stand-in.
package ru.evtatia.sdk.kassa.payments.contract.di

import android.content.Context
import dagger.internal.Factory
import javax.inject.Provider
import ru.evtatia.sdk.kassa.payments.api.ApiClient
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters
import ru.evtatia.sdk.kassa.payments.di.component.GetInstrumentBankCardRepository
import ru.evtatia.sdk.kassa.payments.di.component.PaymentState
import ru.evtatia.sdk.kassa.payments.di.component.SbpBankListInteractor
import ru.evtatia.sdk.kassa.payments.di.component.TokenizeHelperRepository
import ru.evtatia.sdk.kassa.payments.di.component.UserAgreementRepository
import ru.evtatia.sdk.kassa.payments.logout.LogoutHandler
import ru.evtatia.sdk.kassa.payments.payment.PaymentInteractor
import ru.evtatia.sdk.kassa.payments.payment.PaymentProcessor
import ru.evtatia.sdk.kassa.payments.payment.tokenize.TokenizeApi
import ru.evtatia.sdk.kassa.payments.payment.tokenize.TokenizeGateway
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthTokenRepository
import ru.evtatia.sdk.kassa.payments.secure.SecureSettings
import ru.evtatia.sdk.kassa.payments.tmx.TmxProfiler
import ru.evtatia.sdk.kassa.payments.userAuth.di.UserAuthApi
import ru.evtatia.sdk.yooprofiler.YooProfiler

class ContractDependencies
class ContractInteractor
class ContractMetrics

class ContractInteractorModule(
    val module: ContractDependencies, val context: Provider<Context>, val paymentState: Provider<PaymentState>,
    val settings: Provider<SecureSettings>, val paymentAuthTokens: Provider<PaymentAuthTokenRepository>, val tmx: Provider<TmxProfiler>,
    val paymentParameters: Provider<PaymentParameters>, val sbpBankList: Provider<SbpBankListInteractor>,
    val userAgreement: Provider<UserAgreementRepository>, val tokenizeHelper: Provider<TokenizeHelperRepository>,
    val instrumentBankCard: Provider<GetInstrumentBankCardRepository>, val paymentInteractor: Provider<PaymentInteractor>,
) : Factory<ContractInteractor> {
    override fun get() = ContractInteractor()
}
class ContractPresenterModule(val module: ContractDependencies, val interactor: Provider<ContractInteractor>) : Factory<LogoutHandler> {
    override fun get() = LogoutHandler()
}
class ContractMetricsModule(
    val module: ContractDependencies, val paymentInteractor: Provider<PaymentInteractor>, val processor: Provider<PaymentProcessor>,
    val userAuthApi: Provider<UserAuthApi>, val settings: Provider<SecureSettings>,
) : Factory<ContractMetrics> {
    override fun get() = ContractMetrics()
}
class ContractRepositoryModule(
    val module: ContractDependencies, val testParameters: Provider<TestParameters>, val paymentParameters: Provider<PaymentParameters>,
    val yooProfiler: Provider<YooProfiler>, val api: Provider<ApiClient>, val paymentAuthTokens: Provider<PaymentAuthTokenRepository>,
    val tmx: Provider<TmxProfiler>,
) : Factory<TokenizeGateway> {
    override fun get(): TokenizeGateway = TokenizeApi(api.get(), paymentAuthTokens.get())
}
