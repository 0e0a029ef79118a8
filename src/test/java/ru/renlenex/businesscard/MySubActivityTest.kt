package ru.renlenex.businesscard

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.renlenex.businesscard.standin.SubscriptionServer

@RunWith(RobolectricTestRunner::class)
class MySubActivityTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Created in setUp for each test and stopped in tearDown.
     */
    private lateinit var server: SubscriptionServer

    @Before
    fun setUp() {
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        // aid ties the screen to the server's records; email is expected in the support mail text.
        context.getSharedPreferences("shared_preferences", Context.MODE_PRIVATE).edit()
            .putString("aid", "a1b2c3").putString("email", "user@mail.example").apply()
        server = SubscriptionServer.start()
    }

    @After
    fun tearDown() = server.stop()

    private fun MySubActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    // ждёт ответа сервера подписок, выполняя то, что ответ поставил в очередь главного потока
    private fun start(until: (MySubActivity) -> Boolean): MySubActivity {
        val activity = Robolectric.buildActivity(MySubActivity::class.java).setup().get()
        // Ten-second wall-clock limit; once it passes, the activity is returned as is and the
        // asserts fail on the unchanged views.
        val deadline = System.currentTimeMillis() + 10_000
        while (!until(activity) && System.currentTimeMillis() < deadline) {
            // Sleeps before idling so the server thread has time to answer and queue its work.
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return activity
    }

    @Test
    fun inactiveSubscriptionOffersPlans() {
        // без платежа сервер отвечает ERR, и блок платежа скрывается
        val activity = start { it.findViewById<View>(R.id.tablePayment).visibility == View.GONE }
        // With no payment, 0 days and an inactive status are expected, and the plan button must
        // stay visible.
        assertEquals("0", activity.text(R.id.txtDaySub))
        assertEquals(activity.getString(R.string.inactive), activity.text(R.id.txtStatusSub))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btnInitialSub).visibility)
        activity.findViewById<View>(R.id.btnInitialSub).performClick()
        assertEquals(PaySubActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun heldPaymentIsShown() {
        server.addPayment("a1b2c3", mapOf("id" to "2f1c-77", "paid" to true, "price" to "249.00",
            "createdAt" to "2026-12-01T10:00:00", "capturedAt" to "2026-12-01T10:01:00", "aid" to "a1b2c3",
            "product_id" to "2", "status" to "succeeded"))
        // The payment id appearing in its field shows that the payment block has been filled.
        val activity = start { it.text(R.id.txtIdPayment) == "2f1c-77" }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tablePayment).visibility)
        assertEquals(activity.getString(R.string.yes), activity.text(R.id.txtPaidPayment))
        assertEquals("249.00 ₽", activity.text(R.id.txtPricePayment))
        assertEquals(activity.getString(R.string.for_180_days), activity.text(R.id.txtProductIdPayment))
        assertEquals(activity.getString(R.string.completed_successfully), activity.text(R.id.txtStatusPayment))
        assertEquals("a1b2c3", activity.text(R.id.txtAidPayment))
    }

    @Test
    fun aidDialogWritesToSupport() {
        addMailApp(context)
        // The days field reading 0 shows that the server's answer has been applied.
        val activity = start { it.text(R.id.txtDaySub) == "0" }
        activity.findViewById<View>(R.id.btnMyAID).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The AID dialog text must include the aid from setUp. Its positive button starts a SENDTO
        // intent whose body carries both the AID and the email.
        assertTrue(dialog.findViewById<TextView>(android.R.id.message)!!.text.contains("a1b2c3"))
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, intent.action)
        val text = intent.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text.contains("Текущий AID: a1b2c3") && text.contains("Email: user@mail.example"))
    }
}
