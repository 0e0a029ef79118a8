/*
 * Runs a foreground service that reads the newest call-log entry after each call ends and may text
 * that number a configured message. A PhoneStateListener tracks whether a call is active; when the
 * phone returns to idle, the service waits CALL_LOG_DELAY before querying the log. sendCard picks
 * a message kind from the call type and duration and checks the shared-preference settings. It
 * then sends through the default SMS subscription, records the number, and can post a
 * notification. The listener is registered in onCreate; in onDestroy it is removed together with
 * any pending delayed call.
 */
package ru.renlenex.businesscard

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.provider.CallLog
import android.telephony.PhoneStateListener
import android.telephony.SmsManager
import android.telephony.TelephonyManager

// Служба: после каждого звонка отправляет SMS-визитку, выбранную по виду звонка
class SendMessageService : Service() {

    private lateinit var telephonyManager: TelephonyManager
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Set on ringing or off-hook. Only an idle state that follows a non-idle one counts as a call
     * end, so an idle report on registration triggers nothing.
     */
    private var inCall = false

    @Suppress("DEPRECATION")
    private val listener = object : PhoneStateListener() {
        @Deprecated("Deprecated in Java")
        override fun onCallStateChanged(state: Int, phoneNumber: String?) {
            // Ringing, then off-hook, then idle gives exactly one onCallEnded, because inCall is
            // reset before the delayed call is posted.
            if (state != TelephonyManager.CALL_STATE_IDLE) {
                inCall = true
            } else if (inCall) {
                inCall = false
                // журнал звонков дописывается чуть позже окончания звонка
                handler.postDelayed({ onCallEnded() }, CALL_LOG_DELAY)
            }
        }
    }

    /**
     * Binding is not supported: null means the service can only be started.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    @Suppress("DEPRECATION")
    override fun onCreate() {
        super.onCreate()
        createNotificationChannel(this, CHANNEL_SERVICE, "Сервис")
        // The notification id is the hash code of CHANNEL_SERVICE, so the service notification
        // always reuses one id.
        startForeground(CHANNEL_SERVICE.hashCode(),
            showNotification(this, CHANNEL_SERVICE, getString(R.string.app_name), getString(R.string.service_on)))
        telephonyManager = getSystemService(TelephonyManager::class.java)
        telephonyManager.listen(listener, PhoneStateListener.LISTEN_CALL_STATE)
    }

    @Suppress("DEPRECATION")
    override fun onDestroy() {
        telephonyManager.listen(listener, PhoneStateListener.LISTEN_NONE)
        // Drops any pending onCallEnded so it cannot run after the service is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun onCallEnded() {
        // Sorting by DATE descending makes the first row the newest call. A null cursor ends the
        // method without sending.
        val cursor = contentResolver.query(
            CallLog.Calls.CONTENT_URI,
            arrayOf(CallLog.Calls.NUMBER, CallLog.Calls.TYPE, CallLog.Calls.DURATION),
            null, null, CallLog.Calls.DATE + " DESC"
        ) ?: return
        cursor.use {
            // An empty log sends nothing. A null number becomes "", which sendCard rejects.
            if (it.moveToFirst()) sendCard(it.getString(0) ?: "", it.getInt(1), it.getLong(2))
        }
    }

    private fun sendCard(number: String, type: Int, duration: Long) {
        // An incoming call with duration 0 gets "in_def", the same kind as a missed or rejected
        // call. An unanswered outgoing call gets "out_def". Any other type returns without
        // sending.
        val kind = when (type) {
            CallLog.Calls.INCOMING_TYPE -> if (duration > 0) "in_ok" else "in_def"
            CallLog.Calls.MISSED_TYPE, CallLog.Calls.REJECTED_TYPE -> "in_def"
            CallLog.Calls.OUTGOING_TYPE -> if (duration > 0) "out_ok" else "out_def"
            else -> return
        }
        val preferences = getSharedPreferences("shared_preferences", Context.MODE_PRIVATE)
        // The message is stored per kind, for example under "message_in_ok". A missing entry gives
        // "", which stops the send.
        val text = preferences.getString("message_$kind", "") ?: ""
        // The returned set is only read. Adding the number later builds a new set with sentTo +
        // number.
        val sentTo = preferences.getStringSet("sent_numbers", emptySet())!!
        // режим 0 - только новым номерам, 1 - всем
        if (number.isEmpty() || text.isEmpty() || preferences.getInt("${kind}_mode", 0) == 0 && number in sentTo) {
            return
        }
        // SIM-карта, выбранная для SMS по умолчанию
        @Suppress("DEPRECATION")
        val smsManager = SmsManager.getSmsManagerForSubscriptionId(SmsManager.getDefaultSmsSubscriptionId())
        // divideMessage splits the text into SMS-sized parts. More than one part is sent as a
        // multipart message.
        val parts = smsManager.divideMessage(text)
        if (parts.size > 1) {
            // No sent or delivery intents are passed, so the number is recorded as soon as the
            // send is requested.
            smsManager.sendMultipartTextMessage(number, null, parts, null, null)
        } else {
            smsManager.sendTextMessage(number, null, text, null, null)
        }
        preferences.edit().putStringSet("sent_numbers", sentTo + number).apply()
        // Notifications are off unless the "notif" preference is true. The text shows the
        // recipient number.
        if (preferences.getBoolean("notif", false)) {
            createNotificationChannel(this, CHANNEL_SENT, "Отправленные сообщения")
            showNotification(this, CHANNEL_SENT, getString(R.string.message_sent), number)
        }
    }

    companion object {
        /**
         * Notification channel ids. CHANNEL_SERVICE's hash code is also the foreground
         * notification id.
         */
        const val CHANNEL_SERVICE = "111"
        const val CHANNEL_SENT = "222"
        /**
         * Delay in milliseconds between the phone going idle and the call-log query.
         */
        const val CALL_LOG_DELAY = 2000L
    }
}
