/*
 * Wraps one load-and-select round of the payment option list. loadOptions fetches the options for
 * the payment's amount and optional gateway. selectOption takes an index into that loaded list and
 * stores the chosen option in the router. loadOptions must succeed before selectOption, because
 * the interactor indexes the list it kept from the last load.
 */
package ru.evtatia.sdk.kassa.payments.di

import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters
import ru.evtatia.sdk.kassa.payments.config.ConfigProvider
import ru.evtatia.sdk.kassa.payments.logout.LogoutHandler
import ru.evtatia.sdk.kassa.payments.metrics.AnalyticsTracker
import ru.evtatia.sdk.kassa.payments.metrics.MetricsReporter
import ru.evtatia.sdk.kassa.payments.metrics.MetricsSession
import ru.evtatia.sdk.kassa.payments.model.PaymentModel2
import ru.evtatia.sdk.kassa.payments.model.SelectedPaymentOption
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionListDependencies
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionListInteractor
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionListRouter
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionsResult
import ru.evtatia.sdk.kassa.payments.paymentOptionList.unbind.UnbindInteractor

/**
 * The payment option list: loads the options for the payment and remembers the one the user chooses.
 */
@Suppress("LongParameterList", "UnusedPrivateMember")
class PaymentOptionListFactory(
    private val params: Params,
    private val interactor: PaymentOptionListInteractor,
    private val paymentParameters: PaymentParameters,
    private val metrics: MetricsReporter,
    private val analyticsTracker: AnalyticsTracker,
    private val metricsSession: MetricsSession,
    private val logoutHandler: LogoutHandler,
    private val paymentModel: PaymentModel2,
    private val unbindInteractor: UnbindInteractor,
    private val router: PaymentOptionListRouter,
    private val dependencies: PaymentOptionListDependencies,
    private val configProvider: ConfigProvider,
) {
    /**
     * A null gatewayId, the default, is passed through to the interactor unchanged.
     */
    class Params(val gatewayId: String? = null)

    interface AssistedFactory {
        fun create(params: Params): PaymentOptionListFactory
    }

    suspend fun loadOptions(): PaymentOptionsResult =
        interactor.loadOptions(paymentParameters.amount, params.gatewayId)

    /**
     * An index outside the last loaded list throws from the list lookup; after a failed load the
     * list is empty, so any index throws.
     */
    fun selectOption(index: Int) {
        router.setSelectedOption(SelectedPaymentOption(interactor.getOptionAt(index)))
    }
}
