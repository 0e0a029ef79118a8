// Stand-ins for the checkout SDK's AppComponent bindings that PaymentComponent reads under other names, and for the
// app-wide parts that the checkout's graph only holds (payment state, scheduler, repositories).
package ru.evtatia.sdk.kassa.payments.di.component

import android.content.Context
import dagger.internal.InstanceFactory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import ru.evtatia.sdk.kassa.payments.api.ApiClient
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters
import ru.evtatia.sdk.kassa.payments.secure.SecureSettings

class PaymentState
class PaymentOptionRepository
class SbpBankListInteractor
class UserAgreementRepository
class TokenizeHelperRepository
class GetInstrumentBankCardRepository

val AppComponent.contextProvider: Provider<Context> get() = contextFactory
val AppComponent.testParametersProvider: Provider<TestParameters> get() = parametersFactory
val AppComponent.secureKeyStorageProvider: Provider<SecureSettings> get() = secureSettingsProvider
val AppComponent.linkedApisProvider: Provider<ApiClient> get() = apiClientProvider
val AppComponent.httpClientProvider: Provider<OkHttpClient> get() = okHttpClientProvider
val AppComponent.secureHttpClientProvider: Provider<OkHttpClient> get() = secureOkHttpProvider
val AppComponent.paymentStateProvider: Provider<PaymentState> get() = InstanceFactory.create(PaymentState())
val AppComponent.schedulerProvider: Provider<CoroutineDispatcher> get() = InstanceFactory.create(Dispatchers.IO)
val AppComponent.paymentOptionRepositoryProvider: Provider<PaymentOptionRepository> get() = InstanceFactory.create(PaymentOptionRepository())
val AppComponent.sbpBankListInteractorProvider: Provider<SbpBankListInteractor> get() = InstanceFactory.create(SbpBankListInteractor())
val AppComponent.userAgreementRepositoryProvider: Provider<UserAgreementRepository> get() = InstanceFactory.create(UserAgreementRepository())
val AppComponent.tokenizeHelperRepositoryProvider: Provider<TokenizeHelperRepository> get() = InstanceFactory.create(TokenizeHelperRepository())
val AppComponent.getInstrumentBankCardRepositoryProvider: Provider<GetInstrumentBankCardRepository> get() =
    InstanceFactory.create(GetInstrumentBankCardRepository())
