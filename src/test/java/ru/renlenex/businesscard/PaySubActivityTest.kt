package ru.renlenex.businesscard

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthApi
import ru.renlenex.businesscard.standin.SubscriptionServer

@RunWith(RobolectricTestRunner::class)
class PaySubActivityTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private var server: SubscriptionServer? = null

    @Before
    fun setUp() {
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        context.getSharedPreferences("shared_preferences", Context.MODE_PRIVATE).edit().putString("aid", "a1b2c3").apply()
    }

    @After
    fun tearDown() {
        server?.stop()
    }

    // выполняет очередь главного потока, пока не выполнится условие (ответ сервера приходит из другого потока)
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        // Idles once before the first check, so work that is already posted is seen without any
        // sleep.
        shadowOf(Looper.getMainLooper()).idle()
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * Null until a snackbar exists in the window, which is what the waits below poll for.
     */
    private fun PaySubActivity.snackbar(): String? =
        window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    // нажимает на тариф и выбирает способ оплаты по названию
    private fun payWith(plan: Int, option: String): PaySubActivity {
        val activity = Robolectric.buildActivity(PaySubActivity::class.java).setup().get()
        activity.findViewById<View>(plan).performClick()
        // Waits for the option dialog rather than assuming the click shows it at once.
        waitFor { ShadowDialog.getLatestDialog() != null }
        val items = dialog().listView.adapter
        // Position of the first item whose toString equals the option label; first() throws
        // NoSuchElementException if no item matches.
        val position = (0 until items.count).first { items.getItem(it).toString() == option }
        dialog().listView.performItemClick(null, position, position.toLong())
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun cardPaymentStaysUnpaidAndIsShownInMySubscription() {
        server = SubscriptionServer.start()
        // btn2 is the 180-day plan, which is later expected at 449 ₽ as unpaid and awaiting
        // confirmation.
        val activity = payWith(R.id.btn2, "Банковская карта")
        waitFor { activity.snackbar() != null }
        assertEquals(activity.getString(R.string.payment_not_paid), activity.snackbar())
        // An unpaid card payment must not open any screen.
        assertNull(shadowOf(activity).nextStartedActivity)

        val mySub = Robolectric.buildActivity(MySubActivity::class.java).setup().get()
        // txtAidPayment showing the aid marks the payment block as loaded.
        waitFor { mySub.findViewById<TextView>(R.id.txtAidPayment).text.toString() == "a1b2c3" }
        assertEquals(mySub.getString(R.string.no), mySub.findViewById<TextView>(R.id.txtPaidPayment).text.toString())
        assertEquals("449 ₽", mySub.findViewById<TextView>(R.id.txtPricePayment).text.toString())
        assertEquals(mySub.getString(R.string.for_180_days), mySub.findViewById<TextView>(R.id.txtProductIdPayment).text.toString())
        assertEquals(mySub.getString(R.string.awaiting_confirmation), mySub.findViewById<TextView>(R.id.txtStatusPayment).text.toString())
    }

    @Test
    fun walletPaymentConfirmedWithCodeOpensSuccessScreen() {
        server = SubscriptionServer.start().apply { setPaying(true) }
        val activity = payWith(R.id.btn0, "ЮMoney")
        // неверный код: попыток становится меньше; затем код, отправленный пользователю
        enterCode("0000")
        // After the wrong code, the dialog message must mention 2; the right code is the last one
        // PaymentAuthApi recorded as sent.
        assertTrue(dialog().findViewById<TextView>(android.R.id.message)!!.text.contains("2"))
        enterCode(PaymentAuthApi.sentCodes.last())
        // peek does not consume the intent, so nextStartedActivity below still returns it.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(SuccessfulPaymentActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The payment screen must finish itself once the success screen starts.
        assertTrue(activity.isFinishing)

        val mySub = Robolectric.buildActivity(MySubActivity::class.java).setup().get()
        waitFor { mySub.findViewById<TextView>(R.id.txtAidPayment).text.toString() == "a1b2c3" }
        assertEquals(mySub.getString(R.string.yes), mySub.findViewById<TextView>(R.id.txtPaidPayment).text.toString())
        assertEquals(mySub.getString(R.string.for_30_days), mySub.findViewById<TextView>(R.id.txtProductIdPayment).text.toString())
        assertEquals(mySub.getString(R.string.completed_successfully), mySub.findViewById<TextView>(R.id.txtStatusPayment).text.toString())
    }

    @Test
    fun unreadableServerAnswerIsAnError() {
        // сервер отвечает 200, но не JSON: платёж — ошибка, а «Моя подписка» прячет блок платежа
        server = SubscriptionServer.start().apply { answerNext("<html>502 Bad Gateway</html>") }
        val activity = payWith(R.id.btn2, "Банковская карта")
        waitFor { activity.snackbar() != null }
        assertEquals(activity.getString(R.string.payment_error), activity.snackbar())

        // A truncated JSON body for the subscription screen must be handled like having no
        // payment, which hides the payment block.
        server!!.answerNext("{\"payment\":{\"id\":")
        val mySub = Robolectric.buildActivity(MySubActivity::class.java).setup().get()
        waitFor { mySub.findViewById<View>(R.id.tablePayment).visibility == View.GONE }
        assertEquals(View.GONE, mySub.findViewById<View>(R.id.tablePayment).visibility)
    }

    private fun enterCode(code: String) {
        val dialog = dialog()
        // The code field is found by searching the dialog's views rather than by id.
        dialog.window!!.decorView.findEditText()!!.setText(code)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Depth-first search that returns the first EditText, or null if the tree has none.
     */
    private fun View.findEditText(): EditText? = when (this) {
        is EditText -> this
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findEditText() }
        else -> null
    }

    @Test
    fun cancelAndNoConnectionAreTold() {
        // отмена выбора способа оплаты
        val cancelled = Robolectric.buildActivity(PaySubActivity::class.java).setup().get()
        cancelled.findViewById<View>(R.id.btn1).performClick()
        waitFor { ShadowDialog.getLatestDialog() != null }
        // cancel() takes the dialog's cancel path rather than a button, and that path must report
        // payment_cancelled.
        dialog().cancel()
        waitFor { cancelled.snackbar() != null }
        assertEquals(cancelled.getString(R.string.payment_cancelled), cancelled.snackbar())

        // сервер подписок недоступен: токен есть, но платёж не создать
        val offline = payWith(R.id.btn3, "Карта •••• 4444")
        waitFor { offline.snackbar() != null }
        assertEquals(offline.getString(R.string.could_not_upload_data), offline.snackbar())
    }
}
