// Stand-ins for the checkout SDK's SBP bank list use case and view models: the SBP graph only holds them.
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import javax.inject.Provider
import ru.evtatia.sdk.kassa.payments.metrics.MetricsReporter

class BankListViewModel
class BankListInteractor(val metrics: Provider<MetricsReporter>, val viewModel: Provider<BankListViewModel>)
class BankListViewFactory(val interactor: BankListInteractor)
