package ru.renlenex.businesscard.standin

import android.app.Application
import android.app.NotificationManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.app.NotificationCompat
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Stand-in for the Android device's launcher (the host): starts the app's launcher activity under
 * Robolectric with the subscription server's stand-in running, and prints what the screen shows.
 * It does the host's part only: the device's ANDROID_ID, the app's declared startup provider
 * (WorkManager), the launch intent. Run: mvn -B test -Dtest=Launcher -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
class Launcher {
    @Test
    fun start() {
        val app: Application = ApplicationProvider.getApplicationContext()
        // Each run sets a new ANDROID_ID, the first 16 characters of a random UUID and so
        // containing a dash. On a device it is 16 hex digits and, from Android 8.0, stays fixed
        // for an app's signing key and user.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, java.util.UUID.randomUUID().toString().take(16))
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        val server = SubscriptionServer.start()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(launch.component!!.className) as Class<android.app.Activity>
        val activity = Robolectric.buildActivity(activityClass, launch).setup().get()
        println("== ${activity.title} (${launch.component!!.shortClassName})")
        print(activity.window.decorView, "")
        println("== permissions asked: ${shadowOf(activity).lastRequestedPermission?.requestedPermissions?.joinToString()}")
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val deadline = System.currentTimeMillis() + 15_000
        while (notifications.allNotifications.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        for (n in notifications.allNotifications) {
            println("== notification: ${n.extras.getString(NotificationCompat.EXTRA_TITLE)}: ${n.extras.getString(NotificationCompat.EXTRA_TEXT)}")
        }
        server.stop()
    }

    private fun print(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        when (view) {
            is CompoundButton -> println("$indent[${if (view.isChecked) "on" else "off"}] ${view.text}")
            is Button -> println("$indent[${view.text}]")
            is TextView -> if (view.text.isNotEmpty()) println("$indent${view.text}")
            is ViewGroup -> (0 until view.childCount).forEach { print(view.getChildAt(it), indent) }
        }
    }
}
