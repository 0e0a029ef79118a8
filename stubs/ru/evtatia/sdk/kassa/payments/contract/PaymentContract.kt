// Stand-ins for the checkout SDK's contract (payment summary) screen's view model factory and its dependencies:
// the checkout has no screens of its own, so the graph only holds them.
package ru.evtatia.sdk.kassa.payments.contract

import javax.inject.Provider

class PaymentViewModelDependencies(vararg val providers: Provider<*>)
class PaymentContractViewModelFactory(val dependencies: PaymentViewModelDependencies)
