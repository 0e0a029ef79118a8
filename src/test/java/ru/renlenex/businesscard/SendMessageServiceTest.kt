/*
 * Exercises the call-watching service that texts a caller a card after each call. A fake call-log
 * provider serves rows from a shared list. call() appends a row, drives the telephony state from
 * ringing to idle, and advances the main looper by the service's call-log delay, so the service
 * reads that row and sends through the shadow SmsManager. setUp seeds the four message texts and
 * creates the service. Tests then check the text sent, mode 0 and mode 1 repetition, multipart
 * sending, notifications, and that a destroyed service stops watching.
 */
package ru.renlenex.businesscard

import android.app.NotificationManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.CallLog
import android.telephony.SmsManager
import android.telephony.TelephonyManager
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SendMessageServiceTest {
    // Журнал звонков устройства: последний звонок первым
    class CallLogProvider : ContentProvider() {
        override fun onCreate() = true
        /**
         * Ignores uri, selection and sort, and returns every row newest first. addRow needs each
         * row to have as many values as the projection has columns: here number, type and
         * duration, in that order.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            MatrixCursor(projection).apply { calls.reversed().forEach { addRow(it) } }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    companion object {
        /**
         * The provider is a nested class that Robolectric creates, so it reads rows from this
         * shared list; setUp clears the list for each test.
         */
        val calls = mutableListOf<Array<Any>>()
    }

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val preferences = context.getSharedPreferences("shared_preferences", Context.MODE_PRIVATE)
    private val telephony = shadowOf(context.getSystemService(TelephonyManager::class.java))
    private val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
    private lateinit var service: ServiceController<SendMessageService>

    @Before
    fun setUp() {
        calls.clear()
        // Registers the fake under the call-log authority, so queries for calls reach it.
        Robolectric.setupContentProvider(CallLogProvider::class.java, CallLog.AUTHORITY)
        preferences.edit().putString("message_in_ok", "Спасибо за звонок!").putString("message_in_def", "Перезвоню позже")
            .putString("message_out_ok", "Мои контакты: site.example").putString("message_out_def", "Не дозвонился").apply()
        // служба запускается в обход переключателя: проверка лицензии остаётся в MainActivity
        service = Robolectric.buildService(SendMessageService::class.java).create()
    }

    private fun call(number: String, type: Int, duration: Long) {
        // The row is appended before the state changes, so it is already in the log when the
        // service reads it after the delay.
        calls += arrayOf(number, type, duration)
        telephony.setCallState(TelephonyManager.CALL_STATE_RINGING, number)
        telephony.setCallState(TelephonyManager.CALL_STATE_IDLE, number)
        // Advances the looper clock by exactly the service delay, so the delayed read runs now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SendMessageService.CALL_LOG_DELAY))
    }

    @Suppress("DEPRECATION")
    private val sms get() = shadowOf(SmsManager.getSmsManagerForSubscriptionId(SmsManager.getDefaultSmsSubscriptionId()))

    /**
     * Null when nothing has been sent since the last clear.
     */
    private fun lastSent(): Pair<String, String>? = sms.lastSentTextMessageParams?.let { it.destinationAddress to it.text }

    private fun sentNotifications() =
        notifications.allNotifications.filter { it.channelId == SendMessageService.CHANNEL_SENT }

    @Test
    fun answeredIncomingCallGetsItsCard() {
        preferences.edit().putBoolean("notif", true).apply()
        call("+79001112233", CallLog.Calls.INCOMING_TYPE, 42)
        assertEquals("+79001112233" to "Спасибо за звонок!", lastSent())
        // With notif on, one notification on the sent channel shows the caller's number.
        assertEquals("+79001112233", sentNotifications().single().extras.getString(NotificationCompat.EXTRA_TEXT))
    }

    @Test
    fun eachCallKindSendsItsOwnText() {
        // An incoming call lasting 0 seconds counts like a missed or rejected one. Outgoing calls
        // are picked by duration: 15 seconds gives the answered text and 0 gives the unanswered
        // one.
        val kinds = listOf(
            Triple(CallLog.Calls.INCOMING_TYPE, 0L, "Перезвоню позже"),
            Triple(CallLog.Calls.MISSED_TYPE, 0L, "Перезвоню позже"),
            Triple(CallLog.Calls.REJECTED_TYPE, 0L, "Перезвоню позже"),
            Triple(CallLog.Calls.OUTGOING_TYPE, 15L, "Мои контакты: site.example"),
            Triple(CallLog.Calls.OUTGOING_TYPE, 0L, "Не дозвонился")
        )
        for ((index, kind) in kinds.withIndex()) {
            // Each case uses its own number, from +79000000000 to +79000000004, so mode 0's
            // once-per-number rule suppresses none of them.
            call("+7900000000$index", kind.first, kind.second)
            assertEquals("+7900000000$index" to kind.third, lastSent())
        }
    }

    @Test
    fun modeZeroSendsOncePerNumberAndModeOneEveryTime() {
        call("+79001112233", CallLog.Calls.INCOMING_TYPE, 42)
        // Clearing means a null lastSent below shows that the second call sent nothing.
        sms.clearLastSentTextMessageParams()
        call("+79001112233", CallLog.Calls.INCOMING_TYPE, 42)
        assertNull(lastSent())
        // номер запомнен навсегда: и для другого вида звонка в режиме 0 он уже не новый
        call("+79001112233", CallLog.Calls.MISSED_TYPE, 0)
        assertNull(lastSent())

        // Mode 1 for in_ok sends the answered-incoming text again to the same number.
        preferences.edit().putInt("in_ok_mode", 1).apply()
        call("+79001112233", CallLog.Calls.INCOMING_TYPE, 42)
        assertEquals("+79001112233" to "Спасибо за звонок!", lastSent())
    }

    @Test
    fun emptyTextSendsNothingAndLongTextGoesInParts() {
        // Thirty copies of a 9-character phrase make 270 characters, more than one SMS holds. So
        // the text must go as a multipart message whose parts join back to the full text.
        preferences.edit().putString("message_in_ok", "").putString("message_out_ok", "Визитка. ".repeat(30)).apply()
        call("+79001112233", CallLog.Calls.INCOMING_TYPE, 42)
        assertNull(lastSent())
        // The number got nothing from the empty text, and the outgoing text must still reach it.
        call("+79001112233", CallLog.Calls.OUTGOING_TYPE, 42)
        val parts = sms.lastSentMultipartTextMessageParams
        assertEquals("+79001112233", parts.destinationAddress)
        assertEquals("Визитка. ".repeat(30), parts.parts.joinToString(""))
    }

    @Test
    fun notificationFollowsNotifSetting() {
        call("+79001112233", CallLog.Calls.INCOMING_TYPE, 42)
        assertEquals("+79001112233" to "Спасибо за звонок!", lastSent())
        // notif is not set in this test, so no notification is expected.
        assertEquals(0, sentNotifications().size)
    }

    @Test
    fun stoppedServiceNoLongerWatchesCalls() {
        // destroy() runs onDestroy, and any call after it must send nothing.
        service.destroy()
        call("+79001112233", CallLog.Calls.INCOMING_TYPE, 42)
        assertNull(lastSent())
    }
}
