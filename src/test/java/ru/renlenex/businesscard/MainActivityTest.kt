/*
 * Checks the main settings screen: first-start setup, the service and notification switches, the
 * four message dialogs, the email dialog and the about list. Each test builds MainActivity through
 * start(), reads results from the shared_preferences file, and inspects dialogs through the latest
 * shown one and launched screens through shadows. setUp installs a test WorkManager and a fixed
 * ANDROID_ID before any activity starts. The first-start test expects that id to be stored as aid
 * and a worker to be enqueued.
 */
package ru.renlenex.businesscard

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Tests seed and read the app's settings through this shared_preferences file directly.
     */
    private val preferences = context.getSharedPreferences("shared_preferences", Context.MODE_PRIVATE)

    @Before
    fun setUp() {
        // Installs a test WorkManager before any activity starts, so enqueued work can be queried
        // afterwards.
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        // Fixed device id: the first-start test expects exactly this value to be saved as aid.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3")
    }

    /**
     * setup() moves the activity through create, start, postCreate, resume and visible; an intent
     * can carry extras such as act.
     */
    private fun start(intent: Intent? = null): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup()

    /**
     * Casts to the AndroidX AlertDialog, so any other kind of latest dialog throws
     * ClassCastException.
     */
    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * Runs all due tasks on the main looper, so posted UI work and dialog callbacks take effect
     * before the asserts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Collects the text of every TextView in the tree, depth-first. Buttons and edit texts are
     * included because they extend TextView; other leaf views add nothing.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    @Test
    fun firstStartKeepsAidAsksPermissionsAndPingsLicence() {
        val activity = start().get()
        assertEquals("a1b2c3", preferences.getString("aid", null))
        assertEquals(
            listOf(Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_PHONE_STATE, Manifest.permission.SEND_SMS),
            shadowOf(activity).lastRequestedPermission.requestedPermissions.toList()
        )
        // The worker is found by its class-name tag, and any non-empty list passes.
        assertTrue(WorkManager.getInstance(context).getWorkInfosByTag(MyWorker::class.java.name).get().isNotEmpty())
    }

    @Test
    fun keptAidIsNotGeneratedAgain() {
        // apply() updates the in-memory preferences at once, so the activity started next already
        // sees old-aid.
        preferences.edit().putString("aid", "old-aid").apply()
        start()
        assertEquals("old-aid", preferences.getString("aid", null))
    }

    @Test
    fun serviceSwitchWithoutLicenceShowsSnackbarAndTurnsBackOff() {
        val activity = start().get()
        val switch = activity.findViewById<SwitchCompat>(R.id.serviceSwitch)
        // Setting isChecked fires the change listener as a user toggle would; idle() then runs
        // whatever the listener posted before the switch is read again.
        switch.isChecked = true
        idle()
        assertFalse(switch.isChecked)
        // The snackbar is detected by scanning every text under the decor view.
        assertTrue(activity.getString(R.string.sub_no_active) in activity.window.decorView.texts())
        // No service may be started while the licence is missing.
        assertNull(shadowOf(activity.application).nextStartedService)
    }

    @Test
    fun notificationSwitchIsSavedAsksPermissionAndBothSwitchesAreRestored() {
        val controller = start()
        val activity = controller.get()
        val notif = activity.findViewById<SwitchCompat>(R.id.notifSwitch)
        notif.isChecked = true
        assertTrue(preferences.getBoolean("notif", false))
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS),
            shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        notif.isChecked = false
        assertFalse(preferences.getBoolean("notif", true))

        // Preferences are written between pause and resume, so resume must restore both switches
        // from storage.
        controller.pause()
        preferences.edit().putBoolean("notif", true).putBoolean("preference_btn_service_position", true).apply()
        controller.resume()
        assertTrue(notif.isChecked)
        // без лицензии восстановленный переключатель службы снова выключается
        assertFalse(activity.findViewById<SwitchCompat>(R.id.serviceSwitch).isChecked)
    }

    @Test
    fun messageDialogsSaveAndReloadTextAndMode() {
        val activity = start().get()
        // Each button maps to the key its dialog uses: the text goes to message_<key> and the
        // chosen mode to <key>_mode.
        val buttons = mapOf(R.id.btnInOk to "in_ok", R.id.btnInDef to "in_def", R.id.btnOutOk to "out_ok", R.id.btnOutDef to "out_def")
        for ((id, key) in buttons) {
            activity.findViewById<View>(id).performClick()
            var dialog = latestDialog()
            dialog.findViewById<EditText>(R.id.et_editText)!!.setText("Визитка $key")
            // Clicks list position 1, the second mode choice, which must be saved as mode 1.
            dialog.listView.performItemClick(null, 1, 1)
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            idle()
            assertEquals("Визитка $key", preferences.getString("message_$key", null))
            assertEquals(1, preferences.getInt("${key}_mode", 0))

            // Reopening the same button must show the saved text with position 1 preselected;
            // Negative closes the dialog before the next button is tried.
            activity.findViewById<View>(id).performClick()
            dialog = latestDialog()
            assertEquals("Визитка $key", dialog.findViewById<EditText>(R.id.et_editText)!!.text.toString())
            assertEquals(1, dialog.listView.checkedItemPosition)
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
            idle()
        }
    }

    @Test
    fun emailDialogSavesValidAddressAndReopensAfterError() {
        val activity = start().get()
        activity.findViewById<View>(R.id.btnSetEmail).performClick()
        var dialog = latestDialog()
        dialog.findViewById<EditText>(R.id.et_editText)!!.setText("user@mail.example")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("user@mail.example", preferences.getString("email", null))

        // Both an invalid address and an empty one must show the retry error and leave the saved
        // email unchanged.
        for (wrong in listOf("not an address", "")) {
            activity.findViewById<View>(R.id.btnSetEmail).performClick()
            dialog = latestDialog()
            dialog.findViewById<EditText>(R.id.et_editText)!!.setText(wrong)
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            idle()
            val error = latestDialog()
            assertTrue(activity.getString(R.string.text_err_email_try_again) in error.window!!.decorView.texts())
            error.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            idle()
            // «Попробовать ещё раз» снова открывает диалог с сохранённым адресом
            assertEquals("user@mail.example", latestDialog().findViewById<EditText>(R.id.et_editText)!!.text.toString())
            // Dismissed so the next round starts from the button rather than from this reopened
            // dialog.
            latestDialog().dismiss()
        }
        assertEquals("user@mail.example", preferences.getString("email", null))
    }

    @Test
    fun actExtraOpensEmailDialogAtStart() {
        // With act set to true, the email dialog must open during startup; it is recognised by its
        // edit field.
        start(Intent(context, MainActivity::class.java).putExtra("act", true))
        assertNotNull(latestDialog().findViewById<EditText>(R.id.et_editText))
    }

    @Test
    fun aboutUsItemsOpenLinksAndMail() {
        addMailApp(context)
        val activity = start().get()
        // Drops the activities started during startup, so nextStartedActivity returns the one
        // launched by the first item.
        shadowOf(activity).clearNextStartedActivities()
        val links = listOf(
            "https://app-site.example", "https://t.me/example_channel", "https://vk.com/example_channel", "mailto:",
            "https://www.rustore.ru/catalog/app/ru.renlenex.businesscard",
            "https://app-site.example/use_conditions.html",
            "https://app-site.example/business_card_privacy_policy.html"
        )
        // The about list is reopened for each index, and the next started activity must carry the
        // link at that same index.
        for ((item, link) in links.withIndex()) {
            activity.findViewById<View>(R.id.txtInfo).performClick()
            latestDialog().listView.performItemClick(null, item, item.toLong())
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(link, intent.data.toString())
            // Position 3 is the mail item: it must be a SENDTO intent whose only recipient is the
            // developer address from resources.
            if (item == 3) {
                assertEquals(Intent.ACTION_SENDTO, intent.action)
                assertEquals(listOf(activity.getString(R.string.email_dev)), intent.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
            }
        }
    }
}
