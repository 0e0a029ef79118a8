/*
 * Runs a checkout without screens, through suspend callbacks. tokenize builds the DI graph, loads
 * the options through the option list and asks the caller for an index. For wallet options,
 * confirmPayment then runs a code-entry loop before the option and amount go to the tokenize
 * state. Load, auth and tokenize failures come back as TokenizeResult.Error, and a null answer
 * from either callback comes back as Cancel. The option list and the router share the selection,
 * so selectOption must run before the router is read.
 */
package ru.evtatia.sdk.kassa.payments

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters
import ru.evtatia.sdk.kassa.payments.checkoutParameters.UiParameters
import ru.evtatia.sdk.kassa.payments.config.ConfigParameters
import ru.evtatia.sdk.kassa.payments.contract.di.ContractDependencies
import ru.evtatia.sdk.kassa.payments.di.PaymentOptionListFactory
import ru.evtatia.sdk.kassa.payments.di.component.AppComponent
import ru.evtatia.sdk.kassa.payments.di.component.PaymentComponent
import ru.evtatia.sdk.kassa.payments.di.module.ApiModule
import ru.evtatia.sdk.kassa.payments.di.module.AppModule
import ru.evtatia.sdk.kassa.payments.di.module.BankListModule
import ru.evtatia.sdk.kassa.payments.di.module.ComponentModule
import ru.evtatia.sdk.kassa.payments.di.module.ContextModuleProvider
import ru.evtatia.sdk.kassa.payments.di.module.ContextProviderModule
import ru.evtatia.sdk.kassa.payments.di.module.MetricsModule
import ru.evtatia.sdk.kassa.payments.di.module.OkHttpModule
import ru.evtatia.sdk.kassa.payments.di.module.ParametersModule
import ru.evtatia.sdk.kassa.payments.di.module.ParametersProviderModule
import ru.evtatia.sdk.kassa.payments.di.module.PaymentAuthModule
import ru.evtatia.sdk.kassa.payments.di.module.PaymentMetricsModule
import ru.evtatia.sdk.kassa.payments.di.module.PaymentModule
import ru.evtatia.sdk.kassa.payments.di.module.SecureModule
import ru.evtatia.sdk.kassa.payments.di.module.TokenizeModule
import ru.evtatia.sdk.kassa.payments.di.module.UnbindModule
import ru.evtatia.sdk.kassa.payments.model.ApiResult
import ru.evtatia.sdk.kassa.payments.model.PaymentMethod
import ru.evtatia.sdk.kassa.payments.model.PaymentOption
import ru.evtatia.sdk.kassa.payments.payment.tokenize.PaymentOptionTokenizeOption
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthConfirmViewModel
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthRequired
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthStatus
import ru.evtatia.sdk.kassa.payments.paymentAuth.di.PaymentAuthBaseModule
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionsResult
import ru.evtatia.sdk.kassa.payments.tokenize.TokenizeResult
import ru.evtatia.sdk.kassa.payments.tokenize.di.TokenizeBaseModule
import ru.evtatia.sdk.kassa.payments.unbind.di.UnbindDependencies
import ru.evtatia.sdk.kassa.payments.userAuth.di.UserAuthRepositoryModule

/**
 * The checkout: loads the payment options, lets the user choose one, confirms a wallet payment with a code
 * and tokenizes the choice. The token goes to the shop's server, which creates the payment.
 */
object Checkout {

    /**
     * Builds a new graph on each call: an AppComponent from the shared modules, then a
     * PaymentComponent on top of it with the payment modules and the payment and UI parameters.
     */
    internal fun createPaymentComponent(
        context: Context,
        paymentParameters: PaymentParameters,
        testParameters: TestParameters,
        uiParameters: UiParameters,
    ): PaymentComponent {
        // Passes the application context rather than the caller's context, together with the test
        // parameters and the customer id.
        val appComponent = AppComponent(
            ComponentModule(), BankListModule(), ParametersProviderModule(), MetricsModule(), OkHttpModule(),
            ParametersModule(), ApiModule(), ConfigParameters(), AppModule(), SecureModule(), ContextProviderModule(),
            ContextModuleProvider(), context.applicationContext, testParameters, paymentParameters.customerId
        )
        return PaymentComponent(
            appComponent, TokenizeBaseModule(), PaymentAuthModule(), ContractDependencies(), TokenizeModule(),
            PaymentModule(), PaymentMetricsModule(), UserAuthRepositoryModule(), PaymentAuthBaseModule(),
            UnbindDependencies(), UnbindModule(), paymentParameters, uiParameters
        )
    }

    /**
     * Runs the checkout. [chooseOption] gets the options and answers the index of the chosen one, or null to cancel;
     * [enterCode] gets the attempts left and answers the code sent to the user, or null to cancel.
     */
    suspend fun tokenize(
        context: Context,
        paymentParameters: PaymentParameters,
        testParameters: TestParameters,
        uiParameters: UiParameters,
        chooseOption: suspend (List<PaymentOption>) -> Int?,
        enterCode: suspend (attemptsLeft: Int) -> String?,
    ): TokenizeResult {
        val component = createPaymentComponent(context, paymentParameters, testParameters, uiParameters)
        // Params() leaves gatewayId null, so loadOptions is called with a null gatewayId.
        val optionList = component.paymentOptionsFactory.get().create(PaymentOptionListFactory.Params())
        // A load failure ends the checkout with its error before the caller is asked anything.
        val options = when (val loaded = optionList.loadOptions()) {
            is PaymentOptionsResult.Fail -> return TokenizeResult.Error(loaded.error)
            is PaymentOptionsResult.Success -> loaded.options
        }
        // A null answer cancels. Otherwise the index must lie within the list given to
        // chooseOption, because the option list uses it to index the list from its last load.
        optionList.selectOption(chooseOption(options) ?: return TokenizeResult.Cancel)
        // The chosen option is read back through the app component's router provider, where
        // selectOption stored it.
        val option = component.appComponent.paymentOptionListRouterProvider.get().selectedOption.paymentOption
        // Only wallet options go through code confirmation; other methods go straight to
        // tokenization.
        if (option.paymentMethod == PaymentMethod.YOO_MONEY) {
            // confirmPayment answers null once confirmed, so only a cancel or an error returns
            // here.
            confirmPayment(component, paymentParameters.amount, enterCode)?.let { return it }
        }
        // The amount tokenized is the same amount the options were loaded for.
        return component.tokenizeStateProvider.get().tokenize(PaymentOptionTokenizeOption(option, paymentParameters.amount))
    }

    /** Payment auth of a wallet payment: null once confirmed, else the cancel or the error. */
    private suspend fun confirmPayment(
        component: PaymentComponent,
        amount: Amount,
        enterCode: suspend (attemptsLeft: Int) -> String?,
    ): TokenizeResult? {
        // A new ViewModelStore is empty, so the provider creates a fresh view model from the
        // component's factory under this key on every call, and no attempt count carries over.
        val viewModel = ViewModelProvider(ViewModelStore(), component.getViewModelFactory())
            .get("PAYMENT_AUTH", PaymentAuthConfirmViewModel::class.java)
        // Starts the auth for the amount; the view model also records the attempts left from this
        // answer.
        val started = viewModel.confirm(amount)
        if (started is ApiResult.Fail) return TokenizeResult.Error(started.error)
        // A successful start is expected to answer PaymentAuthRequired, and its count is what the
        // user sees before the first code.
        var attemptsLeft = ((started as ApiResult.Success).value as PaymentAuthRequired).attemptsLeft
        while (true) {
            // Each round asks for a code with the current count. WrongCode updates the count and
            // loops, and Success returns null so tokenize goes on. Example: a start with 3
            // attempts and then a wrong code answers WrongCode(2), so enterCode is next called
            // with 2.
            when (val status = viewModel.checkCode(enterCode(attemptsLeft) ?: return TokenizeResult.Cancel)) {
                is PaymentAuthStatus.Success -> return null
                is PaymentAuthStatus.WrongCode -> attemptsLeft = status.attemptsLeft
                is PaymentAuthStatus.AttemptsExceeded -> return TokenizeResult.Error(IllegalStateException("No attempts left"))
                is PaymentAuthStatus.Fail -> return TokenizeResult.Error(status.error)
            }
        }
    }
}
