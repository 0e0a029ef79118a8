/*
 * Lets the user pay for one of four subscription tariffs. A tap reads the title and price text off
 * the tapped card and tokenizes a payment with Checkout.tokenize. During tokenizing, dialogs let
 * the user choose a payment option and enter a confirmation code. The token is then posted as a
 * form, with product id and price, to the subscription server. A reply parsed as a paid
 * PaymentModel opens SuccessfulPaymentActivity and closes this screen; any other outcome shows a
 * snackbar. OkHttp callbacks run off the main thread, so every UI change they cause is posted with
 * runOnUiThread.
 */
package ru.renlenex.businesscard

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.JsonParseException
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import ru.evtatia.sdk.kassa.payments.Checkout
import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters
import ru.evtatia.sdk.kassa.payments.checkoutParameters.UiParameters
import ru.evtatia.sdk.kassa.payments.model.PaymentOption
import ru.evtatia.sdk.kassa.payments.tokenize.TokenizeResult
import ru.renlenex.businesscard.databinding.ActivityPaySubBinding
import ru.renlenex.businesscard.model.PaymentModel
import java.io.IOException
import java.math.BigDecimal
import java.util.Currency
import kotlin.coroutines.resume

// Тарифы подписки: четыре карточки, названия и цены из ресурсов
class PaySubActivity : AppCompatActivity() {
    /**
     * Set in onCreate before any listener can fire, and used by showMessage to anchor snackbars.
     */
    lateinit var binding: ActivityPaySubBinding
    private val client = OkHttpClient()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaySubBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // нажатие на тариф оплачивает его; номера продуктов — как на сервере подписок
        binding.btn0.setOnClickListener { pay("1", binding.title0.text, binding.price0.text) }
        // Product ids do not follow the card order: the second card sends "4" and the third sends
        // "2".
        binding.btn1.setOnClickListener { pay("4", binding.title1.text, binding.price1.text) }
        binding.btn2.setOnClickListener { pay("2", binding.title2.text, binding.price2.text) }
        binding.btn3.setOnClickListener { pay("3", binding.title3.text, binding.price3.text) }
    }

    private fun pay(productId: String, title: CharSequence, price: CharSequence) {
        // Only the digits of the shown price are kept. For example, "1 490 ₽" becomes 1490 RUB.
        // Text with no digits leaves an empty string, which BigDecimal rejects with
        // NumberFormatException.
        val amount = Amount(BigDecimal(price.filter(Char::isDigit).toString()), Currency.getInstance("RUB"))
        // Reads "aid" from private preferences and uses the given default when it is absent. The
        // same value goes into the payment parameters and the server form.
        val aid = getSharedPreferences("shared_preferences", MODE_PRIVATE).getString("aid", "EMPTY").toString()
        val parameters = PaymentParameters(amount, getString(R.string.app_name) + " " + title, aid)
        // Runs in lifecycleScope, so tokenization and its dialogs are cancelled with the activity.
        lifecycleScope.launch {
            // chooseOption and enterCode are handed over as suspend callbacks. Only Success
            // continues to the server, while Cancel and Error each show their own message.
            when (val result = Checkout.tokenize(this@PaySubActivity, parameters, TestParameters(), UiParameters(), ::chooseOption, ::enterCode)) {
                is TokenizeResult.Success -> sendPayment(result.paymentToken, productId, amount, aid)
                is TokenizeResult.Cancel -> showMessage(R.string.payment_cancelled)
                is TokenizeResult.Error -> showMessage(R.string.payment_error)
            }
        }
    }

    /**
     * Suspends until the user picks an item and resumes with its index into the given options.
     * Cancelling the dialog resumes with null.
     */
    private suspend fun chooseOption(options: List<PaymentOption>): Int? = suspendCancellableCoroutine { result ->
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.choose_payment_method))
            .setItems(options.map { it.title }.toTypedArray()) { _, which -> result.resume(which) }
            .setOnCancelListener { result.resume(null) }
            .create().show()
    }

    /**
     * Shows attemptsLeft in the message and accepts digits only. Confirm returns the typed text,
     * which may be empty, while Cancel or dismissing returns null.
     */
    private suspend fun enterCode(attemptsLeft: Int): String? = suspendCancellableCoroutine { result ->
        val input = EditText(this).apply { inputType = InputType.TYPE_CLASS_NUMBER }
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.enter_payment_code))
            .setMessage(getString(R.string.attempts_left, attemptsLeft))
            .setView(input)
            .setPositiveButton(getString(R.string.confirm)) { _, _ -> result.resume(input.text.toString()) }
            .setNegativeButton(getString(R.string.cancel)) { _, _ -> result.resume(null) }
            .setOnCancelListener { result.resume(null) }
            .create().show()
    }

    // передаём токен платежа серверу подписок, он создаёт платёж и отвечает его данными
    private fun sendPayment(token: String, productId: String, amount: Amount, aid: String) {
        // The form carries the aid, product id, plain-string price and payment token.
        // toPlainString keeps 1490 as "1490" rather than scientific notation.
        val body = FormBody.Builder()
            .add("android_id", aid)
            .add("product_id", productId)
            .add("price", amount.value.toPlainString())
            .add("payment_token", token)
            .build()
        val request = Request.Builder()
            .url("https://subscriptions.example/api/create_payment.php")
            .post(body)
            .build()
        // enqueue runs the call asynchronously, and both callbacks arrive on an OkHttp worker
        // thread.
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                e.printStackTrace()
                // An I/O failure is printed and reported as an upload error on the UI thread.
                runOnUiThread { showMessage(R.string.could_not_upload_data) }
            }
            override fun onResponse(call: Call, response: Response) {
                // use closes the response once it is handled, whichever branch is taken.
                response.use {
                    val text = response.body!!.string()
                    // A non-2xx status or the literal body "ERR" gives no payment. Malformed JSON
                    // also gives null, and so does an empty body, for which Gson returns null.
                    val payment = if (response.isSuccessful && text != "ERR") {
                        try { Gson().fromJson(text, PaymentModel::class.java)?.payment } catch (e: JsonParseException) { null }
                    } else null
                    runOnUiThread {
                        // Only paid == true counts as success. A missing payment shows
                        // payment_error, and a parsed but unpaid one shows payment_not_paid.
                        if (payment?.paid == true) {
                            startActivity(Intent(this@PaySubActivity, SuccessfulPaymentActivity::class.java))
                            // Finishing after starting the success screen keeps Back from
                            // returning to the tariff list.
                            finish()
                        } else {
                            showMessage(if (payment == null) R.string.payment_error else R.string.payment_not_paid)
                        }
                    }
                }
            }
        })
    }

    private fun showMessage(text: Int) {
        Snackbar.make(binding.root, getString(text), Snackbar.LENGTH_LONG).show()
    }
}
