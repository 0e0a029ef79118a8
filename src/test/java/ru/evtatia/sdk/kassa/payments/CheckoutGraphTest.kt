/*
 * Builds the payment DI component with Checkout.createPaymentComponent under Robolectric and
 * exercises objects taken from it. These are the option list interactor and factory, the router
 * holding the chosen option, the payment-auth view model, wallet tokenization and card unbinding.
 * Every test builds a new component with a RUB amount, 249 by default, so loaded options and spent
 * auth attempts are not shared between tests. tokenizeWallet loads the options and tokenizes the
 * one at index 1; the auth tests use it to show that tokenization follows the outcome of payment
 * auth.
 */
package ru.evtatia.sdk.kassa.payments

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import java.math.BigDecimal
import java.util.Currency
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters
import ru.evtatia.sdk.kassa.payments.checkoutParameters.UiParameters
import ru.evtatia.sdk.kassa.payments.di.PaymentOptionListFactory
import ru.evtatia.sdk.kassa.payments.di.component.PaymentComponent
import ru.evtatia.sdk.kassa.payments.model.ApiResult
import ru.evtatia.sdk.kassa.payments.model.UnbindCardResponse
import ru.evtatia.sdk.kassa.payments.payment.tokenize.PaymentOptionTokenizeOption
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthApi
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthConfirmViewModel
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthRequired
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthStatus
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionsResult
import ru.evtatia.sdk.kassa.payments.tokenize.TokenizeResult

@RunWith(RobolectricTestRunner::class)
class CheckoutGraphTest {
    private val rub = Currency.getInstance("RUB")

    /**
     * The sum is parsed into BigDecimal; "0" gives the zero amount used by the failing-options
     * test.
     */
    private fun component(sum: String = "249") = Checkout.createPaymentComponent(
        ApplicationProvider.getApplicationContext(), PaymentParameters(Amount(BigDecimal(sum), rub), "30 days", "a1b2c3"),
        TestParameters(), UiParameters()
    )

    /**
     * A new ViewModelStore is used on every call, so each call yields a new view model; each test
     * calls this once and keeps the result.
     */
    private fun PaymentComponent.paymentAuth() = ViewModelProvider(ViewModelStore(), getViewModelFactory())
        .get("PAYMENT_AUTH", PaymentAuthConfirmViewModel::class.java)

    private fun PaymentComponent.tokenizeWallet() = runBlocking {
        // The interactor is empty until loadOptions runs, as the first test asserts, so options
        // are loaded before taking index 1.
        val wallet = paymentOptionListInteractorProvider.get().apply { loadOptions(paymentParameters.amount, null) }.getOptionAt(1)
        tokenizeStateProvider.get().tokenize(PaymentOptionTokenizeOption(wallet, paymentParameters.amount))
    }

    @Test
    fun optionListLoadsOptionsAndRouterKeepsTheChoice() = runBlocking {
        val component = component()
        val interactor = component.paymentOptionListInteractorProvider.get()
        assertTrue(interactor.isEmpty)
        interactor.loadOptions(component.paymentParameters.amount, null)
        assertFalse(interactor.isEmpty)
        // Index 1 holds the option whose title is checked here; tokenizeWallet uses the same
        // index.
        assertEquals("ЮMoney", interactor.getOptionAt(1).title)

        val list = component.paymentOptionsFactory.get().create(PaymentOptionListFactory.Params())
        val options = (list.loadOptions() as PaymentOptionsResult.Success).options
        // Selecting index 2 in the list must leave the router's selected option equal to
        // options[2] from the same load.
        list.selectOption(2)
        assertEquals(options[2], component.appComponent.paymentOptionListRouterProvider.get().selectedOption.paymentOption)
    }

    @Test
    fun optionsForNoSumFailAndLeaveTheListEmpty() = runBlocking {
        val component = component("0")
        val interactor = component.paymentOptionListInteractorProvider.get()
        // With a zero sum, loading must return Fail, and the interactor must stay empty
        // afterwards.
        assertTrue(interactor.loadOptions(component.paymentParameters.amount, null) is PaymentOptionsResult.Fail)
        assertTrue(interactor.isEmpty)
    }

    @Test
    fun paymentAuthWithWrongThenRightCodeAllowsTheWalletToken() = runBlocking {
        val component = component()
        val auth = component.paymentAuth()
        val started = auth.confirm(component.paymentParameters.amount) as ApiResult.Success
        // Starting auth for the amount must ask for a code with 3 attempts left.
        assertEquals(3, (started.value as PaymentAuthRequired).attemptsLeft)
        // A wrong "0000" uses one attempt and leaves 2.
        assertEquals(PaymentAuthStatus.WrongCode(2), auth.checkCode("0000"))
        // The last entry of PaymentAuthApi.sentCodes is the code just sent, so it must be
        // accepted.
        assertTrue(auth.checkCode(PaymentAuthApi.sentCodes.last()) is PaymentAuthStatus.Success)
        assertTrue(component.tokenizeWallet() is TokenizeResult.Success)
    }

    @Test
    fun wrongCodeOnTheLastAttemptEndsPaymentAuthAndTheWalletIsRefused() = runBlocking {
        val component = component()
        val auth = component.paymentAuth()
        auth.confirm(component.paymentParameters.amount)
        assertEquals(PaymentAuthStatus.WrongCode(2), auth.checkCode("0000"))
        assertEquals(PaymentAuthStatus.WrongCode(1), auth.checkCode("0000"))
        // The sent code reversed plus an extra "0" is one character longer, so it cannot match;
        // with 1 attempt left, auth ends as AttemptsExceeded.
        assertEquals(PaymentAuthStatus.AttemptsExceeded, auth.checkCode(PaymentAuthApi.sentCodes.last().reversed() + "0"))
        // With auth ended this way, wallet tokenization must return Error rather than Success.
        assertTrue(component.tokenizeWallet() is TokenizeResult.Error)
    }

    @Test
    fun unbindCardGoesThroughTheRepository() = runBlocking {
        // unbind must return ApiResult.Success wrapping the UnbindCardResponse object.
        assertEquals(ApiResult.Success(UnbindCardResponse), component().unbindCardProcessorProvider.get().unbind("card-token"))
    }
}
