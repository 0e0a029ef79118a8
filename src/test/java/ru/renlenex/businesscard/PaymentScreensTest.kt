/*
 * Checks the static payment screens. The four plan cards must show the 30, 90, 180 and 360 day
 * titles in order, with prices ending in ₽. The success screen's close button must finish it. Both
 * tests only build an activity and read or click its views.
 */
package ru.renlenex.businesscard

import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentScreensTest {
    @Test
    fun plansAreShownOnFourCards() {
        val activity = Robolectric.buildActivity(PaySubActivity::class.java).setup().get()
        val titles = listOf(R.id.title0, R.id.title1, R.id.title2, R.id.title3).map { activity.findViewById<TextView>(it).text.toString() }
        val prices = listOf(R.id.price0, R.id.price1, R.id.price2, R.id.price3).map { activity.findViewById<TextView>(it).text.toString() }
        assertEquals(listOf(R.string.for_30_days, R.string.for_90_days, R.string.for_180_days, R.string.for_360_days).map(activity::getString), titles)
        // Only the currency sign is checked, not the amounts.
        assertTrue(prices.all { it.endsWith("₽") })
    }

    @Test
    fun successScreenClosesOnButton() {
        val activity = Robolectric.buildActivity(SuccessfulPaymentActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.btnCloseAct).performClick()
        assertTrue(activity.isFinishing)
    }
}
