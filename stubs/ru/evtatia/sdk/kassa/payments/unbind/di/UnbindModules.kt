// Stand-ins for the checkout SDK's unbind module and its generated factories: the processor is the checkout's
// UnbindCardRepositoryImpl; the unbind screen is not shown, so its interactor and view model are stand-ins.
package ru.evtatia.sdk.kassa.payments.unbind.di

import androidx.lifecycle.ViewModel
import dagger.internal.Factory
import javax.inject.Provider
import ru.evtatia.sdk.kassa.payments.api.ApiClient
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters
import ru.evtatia.sdk.kassa.payments.di.module.ScreenViewModel
import ru.evtatia.sdk.kassa.payments.metrics.MetricsReporter
import ru.evtatia.sdk.kassa.payments.payment.PaymentInteractor
import ru.evtatia.sdk.kassa.payments.payment.unbindCard.UnbindCardProcessor
import ru.evtatia.sdk.kassa.payments.paymentOptionList.unbind.UnbindInteractor
import ru.evtatia.sdk.kassa.payments.unbind.impl.UnbindCardRepositoryImpl

class UnbindDependencies

class UnbindRepositoryModule(val module: UnbindDependencies, val testParameters: Provider<TestParameters>, val api: Provider<ApiClient>) : Factory<UnbindCardProcessor> {
    override fun get(): UnbindCardProcessor = UnbindCardRepositoryImpl()
}
class UnbindInteractorModule(val module: UnbindDependencies, val processor: Provider<UnbindCardProcessor>, val paymentInteractor: Provider<PaymentInteractor>) : Factory<UnbindInteractor> {
    override fun get() = UnbindInteractor()
}
class UnbindViewModelModule(val module: UnbindDependencies, val metrics: Provider<MetricsReporter>, val interactor: Provider<UnbindInteractor>) : Factory<ViewModel> {
    override fun get(): ViewModel = ScreenViewModel()
}
