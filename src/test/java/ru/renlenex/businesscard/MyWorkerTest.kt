package ru.renlenex.businesscard

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.renlenex.businesscard.standin.SubscriptionServer

@RunWith(RobolectricTestRunner::class)
class MyWorkerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val preferences = context.getSharedPreferences("shared_preferences", Context.MODE_PRIVATE)

    @Before
    fun setUp() {
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        preferences.edit().putString("aid", "a1b2c3").putBoolean("state_sub", true)
            .putBoolean("preference_btn_service_position", true).apply()
    }

    private fun pingLicence(): String {
        WorkManager.getInstance(context).enqueue(OneTimeWorkRequest.Builder(MyWorker::class.java).build())
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        val deadline = System.currentTimeMillis() + 10_000
        // Polls for up to ten seconds until the first notification appears; the other effects are
        // only checked after that.
        while (notifications.allNotifications.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertFalse(preferences.getBoolean("state_sub", true))
        assertFalse(preferences.getBoolean("preference_btn_service_position", true))
        // The application shadow records the stopped service's intent, whose component must be
        // SendMessageService.
        assertEquals(SendMessageService::class.java.name, shadowOf(context as android.app.Application).nextStoppedService.component!!.className)
        // single() fails if more than one notification was posted.
        val notification = notifications.allNotifications.single()
        assertEquals("Сервис остановлен", notification.extras.getString(NotificationCompat.EXTRA_TITLE))
        return notification.extras.getString(NotificationCompat.EXTRA_TEXT)!!
    }

    @Test
    fun refusedLicenceStopsServiceAndNotifies() {
        val server = SubscriptionServer.start()
        try {
            assertEquals("У вас закончилась или отсутствует подписка.", pingLicence())
        } finally {
            server.stop()
        }
    }

    @Test
    fun noConnectionStopsServiceAndNotifies() {
        assertEquals("Отсутствует подключение к интернету. Нет возможности проверить лицензию.", pingLicence())
    }
}
