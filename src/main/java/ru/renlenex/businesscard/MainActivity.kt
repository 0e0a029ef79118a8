/*
 * Runs the main settings screen. It inflates the layout through view binding and asks for
 * call-log, phone-state and SMS permissions. Its switches and buttons read and write one
 * SharedPreferences file named shared_preferences. Four near-identical dialogs each store a
 * message text and a send-mode index under their own key pair, and an email dialog stores an
 * address only after a pattern check. The service switch starts SendMessageService only while lic,
 * loaded from state_sub, is true. Switch positions are saved in onPause and restored in onResume,
 * and MyWorker is queued on create, on resume and as a unique hourly job on destroy.
 */
package ru.renlenex.businesscard

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.Patterns
import android.view.View
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.google.android.material.snackbar.Snackbar
import ru.renlenex.businesscard.databinding.ActivityMainBinding
import java.util.concurrent.TimeUnit

class MainActivity : AppCompatActivity() {

    /**
     * Set in onCreate before any listener is attached; as a lateinit, reading it earlier throws.
     */
    private lateinit var binding: ActivityMainBinding
    /**
     * Registered in onCreate before requestPermission launches it; its callback writes each
     * answered permission into the three flags below.
     */
    private lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>
    /**
     * These three flags start from checkSelfPermission in requestPermission and are then
     * overwritten by the launcher callback; a permission missing from the result map leaves its
     * flag unchanged.
     */
    private var isListPhonePermissionGranted = false
    private var isPhonePermissionGranted = false
    private var isSMSPermissionGranted = false
    /**
     * Copied from the state_sub preference in onCreate and onResume; while false, turning
     * serviceSwitch on shows a snackbar and flips the switch back off.
     */
    private var lic = false
    /**
     * Holds the stored aid preference, or the marker EMPTY when none is saved, which makes
     * onCreate call genAid.
     */
    private var aid = ""

    /**
     * Registered from the init block at construction, so it exists before the activity reaches
     * STARTED, which registerForActivityResult requires.
     */
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    /**
     * Takes a View so it can serve as a click handler; the view itself is unused. The tapped
     * item's index selects the action: indexes 0 to 2 and 4 to 6 open a page through ACTION_VIEW,
     * and 3 composes an email.
     */
    fun alertInfo(view: View) {
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.information_about_us))
            .setItems(
                arrayOf(
                    getString(R.string.the_applications_website),
                    getString(R.string.we_are_in_telegram),
                    getString(R.string.we_are_in_vk),
                    getString(R.string.write_to_the_developer),
                    getString(R.string.leave_a_review_in_RuStore),
                    getString(R.string.terms_of_use),
                    getString(R.string.privacy_policy)
                )
            ) { _, which ->
                when (which) {
                    // Case numbers must follow the order of the strings in the array above;
                    // inserting an item shifts every case after it.
                    0 -> {
                        // Opens the application's site in whichever app handles the link.
                        val intent: Intent = Intent(Intent.ACTION_VIEW)
                        intent.setData(Uri.parse("https://app-site.example"))
                        startActivity(intent)
                    }
                    1 -> {
                        val intent: Intent = Intent(Intent.ACTION_VIEW)
                        intent.setData(Uri.parse("https://t.me/example_channel"))
                        startActivity(intent)
                    }
                    2 -> {
                        val intent: Intent = Intent(Intent.ACTION_VIEW)
                        intent.setData(Uri.parse("https://vk.com/example_channel"))
                        startActivity(intent)
                    }
                    3 -> {
                        // SENDTO with a bare mailto: URI offers only email apps; the recipient
                        // comes from the email_dev string, wrapped in an array because EXTRA_EMAIL
                        // takes a String array.
                        val intent: Intent = Intent(Intent.ACTION_SENDTO)
                        intent.setData(Uri.parse("mailto:"))
                        intent.putExtra(
                            Intent.EXTRA_EMAIL,
                            arrayOf(getString(R.string.email_dev))
                        )
                        intent.putExtra(
                            Intent.EXTRA_SUBJECT,
                            "Вопрос по приложению - SMS Визитка"
                        )
                        intent.putExtra(
                            Intent.EXTRA_TEXT,
                            "Здравствуйте!\n\n"
                        )
                        // Started only when some activity resolves the intent, so with no email
                        // app the tap does nothing.
                        if (intent.resolveActivity(packageManager) != null) {
                            startActivity(intent)
                        }
                    }
                    4 -> {
                        val intent: Intent = Intent(Intent.ACTION_VIEW)
                        intent.setData(Uri.parse("https://www.rustore.ru/catalog/app/ru.renlenex.businesscard"))
                        startActivity(intent)
                    }
                    5 -> {
                        val intent: Intent = Intent(Intent.ACTION_VIEW)
                        intent.setData(Uri.parse("https://app-site.example/use_conditions.html"))
                        startActivity(intent)
                    }
                    6 -> {
                        val intent: Intent = Intent(Intent.ACTION_VIEW)
                        intent.setData(Uri.parse("https://app-site.example/business_card_privacy_policy.html"))
                        startActivity(intent)
                    }
                }
            }
            .setPositiveButton(getString(R.string.close)) { dialog, _ ->
                // Обработчик нажатия "Закрыть"

            }
            .create()
            .show()
    }

    /**
     * Persists the notification choice under notif and mirrors it onto notifSwitch. Setting
     * isChecked to the value it already has fires no change listener, so calls made from inside
     * that listener do not loop.
     */
    private fun setConfigNotification(param: Boolean) {
        val preferences = baseContext.getSharedPreferences("shared_preferences", MODE_PRIVATE)
        val editor = preferences?.edit()

        editor?.putBoolean("notif", param)
        // apply writes in the background; the switch below is updated at once, whether or not the
        // write has finished.
        editor?.apply()

        binding.notifSwitch.isChecked = param
    }

    // region Notification
    init {
        // Runs at construction; the callback touches binding only when a result arrives, and by
        // then onCreate has set it.
        requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
                if (isGranted) {
                    // A grant keeps the switch on. A refusal flips it off, which fires the
                    // notifSwitch listener and stores false under notif.
                    binding.notifSwitch.isChecked = true

                } else {
                    binding.notifSwitch.isChecked = false
                }
            }
    }

    /**
     * Called only on API 33 and above. When the permission is already held, nothing happens and
     * the switch stays on; both other branches launch the same request, so the rationale check
     * does not change behaviour.
     */
    private fun reqNotif() {
        when {
            (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED) -> {
                // Permission is already granted
            }

            (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) -> {
                // Permission was denied before: request it again
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }

            else -> {
                // Handle case where permission is being requested for the first time
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }
    // end region

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be inflated and set as content before any listener below is attached or
        // any handler reads it.
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (intent.getBooleanExtra("act", false)) {
            binding.btnSetEmail.callOnClick()
        }
        // Must be registered before requestPermission on the next step launches it.
        permissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
                permissions[Manifest.permission.READ_CALL_LOG]?.let { isPermissionGranted ->
                    isListPhonePermissionGranted = isPermissionGranted
                }
                permissions[Manifest.permission.READ_PHONE_STATE]?.let { isPermissionGranted ->
                    isPhonePermissionGranted = isPermissionGranted
                }
                permissions[Manifest.permission.SEND_SMS]?.let { isPermissionGranted ->
                    isSMSPermissionGranted = isPermissionGranted
                }
            }
        // Checks the current grants and asks only for the ones that are missing.
        requestPermission()

        // Queues one immediate MyWorker run through WorkManager.
        pingLic()

        binding.serviceSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Example: with lic false, turning the switch on shows sub_no_active and sets
                // isChecked to false. That re-enters this listener with isChecked false, which
                // calls stopService and sets the label to service_off.
                if (!lic) {
                    Snackbar.make(
                        binding.root,
                        getString(R.string.sub_no_active),
                        Snackbar.LENGTH_SHORT
                    ).show()
                    binding.serviceSwitch.isChecked = false
                } else {
                    // startForegroundService lets the service start from here on newer API levels;
                    // the platform then expects the service to call startForeground promptly.
                    ContextCompat.startForegroundService(
                        baseContext,
                        Intent(
                            baseContext,
                            SendMessageService::class.java
                        )
                    )
                    binding.serviceSwitch.text = getString(R.string.service_on)

                }
            } else {
                // stopService is called on every uncheck, including the flip-back above; stopping
                // a service that is not running has no effect.
                baseContext.stopService(
                    Intent(
                        baseContext, SendMessageService::class.java
                    )
                )
                binding.serviceSwitch.text = getString(R.string.service_off)
            }
        }

        binding.notifSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older
                // versions save the choice without asking.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    reqNotif()
                }

                // Saved as true before the permission answer arrives; a later refusal flips the
                // switch, and its listener then stores false.
                setConfigNotification(true)

            } else {

                setConfigNotification(false)

            }
        }

        // Each of the four message buttons repeats this pattern with its own keys: here
        // message_in_ok holds the text and in_ok_mode the send mode.
        binding.btnInOk.setOnClickListener { _ ->
            // Действия на нажатие
            val dialogBuilder = AlertDialog.Builder(this)
            val inflater = layoutInflater
            // Inflated with a null parent because the dialog supplies its own container.
            val dialogView = inflater.inflate(R.layout.edit_text_box, null)
            val edt = dialogView.findViewById<EditText>(R.id.et_editText)

            val preferences = baseContext.getSharedPreferences("shared_preferences", MODE_PRIVATE)

            // извлечение сообщения и режима отправки
            val savedState = preferences.getString("message_in_ok", "")
            // Mode 0 is the first list item (send_only_to_new_users) and 1 the second
            // (send_to_all); the default 0 preselects the first.
            val modeMsg = preferences.getInt("in_ok_mode", 0)

            edt?.setText(savedState)

            dialogBuilder.setTitle(getString(R.string.in_yes))
            // Save writes only the text. The mode is written as soon as a list item is tapped, so
            // it persists even when the dialog is cancelled.
            dialogBuilder.setPositiveButton(getString(R.string.save)) { _, _ ->

                val text = edt.text.toString()
                val preferences2 = baseContext.getSharedPreferences("shared_preferences", MODE_PRIVATE)
                val editor = preferences2?.edit()

                editor?.putString("message_in_ok", text)
                editor?.apply()

            }

            dialogBuilder.setNegativeButton(getString(R.string.cancel)) { dialog, which ->
                // Обработка нажатия на кнопку Cancel
            }

            // The dialog holds both the EditText view and the single-choice list set below.
            dialogBuilder.setView(dialogView)

            val items =
                arrayOf(
                    getString(R.string.send_only_to_new_users),
                    getString(R.string.send_to_all)
                )
            // The checked item comes from the stored mode; any other saved value would leave no
            // item checked.
            dialogBuilder.setSingleChoiceItems(
                items,
                modeMsg
            ) { _, which ->
                // Обработчик выбора элемента в списке
                val prfs = baseContext.getSharedPreferences("shared_preferences", MODE_PRIVATE)
                val editor = prfs?.edit()

                // which is the tapped index, so only 0 or 1 is ever stored here.
                editor?.putInt("in_ok_mode", which)
                editor?.apply()

            }

            dialogBuilder.show()
        }

        // Same dialog for the in_no case, using the message_in_def and in_def_mode keys.
        binding.btnInDef.setOnClickListener { _ ->
            // Действия на нажатие
            val dialogBuilder = AlertDialog.Builder(this)
            val inflater = layoutInflater
            val dialogView = inflater.inflate(R.layout.edit_text_box, null)
            val edt = dialogView.findViewById<EditText>(R.id.et_editText)

            val preferences = baseContext.getSharedPreferences("shared_preferences", MODE_PRIVATE)

            // извлечение сообщения и режима отправки
            val savedState = preferences.getString("message_in_def", "")
            // Same mapping as above: 0 means send only to new users and 1 means send to all.
            val modeMsg = preferences.getInt("in_def_mode", 0)

            edt?.setText(savedState)

            dialogBuilder.setTitle(getString(R.string.in_no))
            dialogBuilder.setPositiveButton(getString(R.string.save)) { _, _ ->

                val text = edt.text.toString()
                val pr = baseContext.getSharedPreferences("shared_preferences", MODE_PRIVATE)
                val editor = pr?.edit()

                editor?.putString("message_in_def", text)
                editor?.apply()
            }

            dialogBuilder.setNegativeButton(getString(R.string.cancel)) { dialog, which ->
                // Обработка нажатия на кнопку Cancel
            }

            dialogBuilder.setView(dialogView)

            val items =
                arrayOf(
                    getString(R.string.send_only_to_new_users),
                    getString(R.string.send_to_all)
                )
            dialogBuilder.setSingleChoiceItems(
                items,
                modeMsg
            ) { _, which ->
                // Обработчик выбора элемента в списке
                val pr = baseContext.getSharedPreferences("shared_preferences", MODE_PRIVATE)
                val editor = pr?.edit()

                // Written on each tap, independent of Save or Cancel.
                editor?.putInt("in_def_mode", which)
                editor?.apply()

            }

            dialogBuilder.show()
        }

        // Same dialog for the out_yes case, using the message_out_ok and out_ok_mode keys.
        binding.btnOutOk.setOnClickListener { _ ->
            // Действия на нажатие
            val dialogBuilder = AlertDialog.Builder(this)
            val inflater = layoutInflater
            val dialogView = inflater.inflate(R.layout.edit_text_box, null)
            val edt = dialogView.findViewById<EditText>(R.id.et_editText)

            val preferences = baseContext.getSharedPreferences("shared_preferences", MODE_PRIVATE)

            // извлечение сообщения и режима отправки
            val savedState = preferences.getString("message_out_ok", "")
            val modeMsg = preferences.getInt("out_ok_mode", 0)

            edt?.setText(savedState)

            dialogBuilder.setTitle(getString(R.string.out_yes))
            dialogBuilder.setPositiveButton(getString(R.string.save)) { _, _ ->

                val text = edt.text.toString()
                val pr = baseContext.getSharedPreferences("shared_preferences", MODE_PRIVATE)
                val editor = pr?.edit()

                editor?.putString("message_out_ok", text)
                editor?.apply()
            }

            dialogBuilder.setNegativeButton(getString(R.string.cancel)) { dialog, which ->
                // Обработка нажатия на кнопку Cancel
            }

            dialogBuilder.setView(dialogView)

            val items =
                arrayOf(
                    getString(R.string.send_only_to_new_users),
                    getString(R.string.send_to_all)
                )
            dialogBuilder.setSingleChoiceItems(
                items,
                modeMsg
            ) { _, which ->
                // Обработчик выбора элемента в списке
                val pr = baseContext.getSharedPreferences("shared_preferences", MODE_PRIVATE)
                val editor = pr?.edit()

                // Stored at once on each tap, so Cancel does not undo the mode change.
                editor?.putInt("out_ok_mode", which)
                editor?.apply()
            }

            dialogBuilder.show()
        }

        // Same dialog for the out_no case, using the message_out_def and out_def_mode keys.
        binding.btnOutDef.setOnClickListener { _ ->
            // Действия на нажатие
            val dialogBuilder = AlertDialog.Builder(this)
            val inflater = layoutInflater
            val dialogView = inflater.inflate(R.layout.edit_text_box, null)
            val edt = dialogView.findViewById<EditText>(R.id.et_editText)

            val preferences = baseContext.getSharedPreferences("shared_preferences", MODE_PRIVATE)

            // извлечение сообщения и режима отправки
            val savedState = preferences.getString("message_out_def", "")
            val modeMsg = preferences.getInt("out_def_mode", 0)

            edt?.setText(savedState)

            dialogBuilder.setTitle(getString(R.string.out_no))
            dialogBuilder.setPositiveButton(getString(R.string.save)) { _, _ ->

                val text = edt.text.toString()
                val pr = baseContext.getSharedPreferences("shared_preferences", MODE_PRIVATE)
                val editor = pr?.edit()

                editor?.putString("message_out_def", text)
                editor?.apply()
            }
            dialogBuilder.setNegativeButton(getString(R.string.cancel)) { dialog, which ->
                // Обработка нажатия на кнопку Cancel
            }

            dialogBuilder.setView(dialogView)

            val items =
                arrayOf(
                    getString(R.string.send_only_to_new_users),
                    getString(R.string.send_to_all)
                )
            dialogBuilder.setSingleChoiceItems(
                items,
                modeMsg
            ) { _, which ->
                // Обработчик выбора элемента в списке
                val pr = baseContext.getSharedPreferences("shared_preferences", MODE_PRIVATE)
                val editor = pr?.edit()

                // As in the other three dialogs, the tapped index is saved immediately.
                editor?.putInt("out_def_mode", which)
                editor?.apply()

            }

            dialogBuilder.show()
        }

        // Создание диалогового окна для Email
        binding.btnSetEmail.setOnClickListener { _ ->
            // Действия на нажатие
            val dialogBuilder = AlertDialog.Builder(this)
            // Uses the edit_email_box layout, but looks up the same et_editText id as the message
            // dialogs.
            val inflater = layoutInflater
            val dialogView = inflater.inflate(R.layout.edit_email_box, null)
            val edt = dialogView.findViewById<EditText>(R.id.et_editText)

            val preferences = baseContext.getSharedPreferences("shared_preferences", MODE_PRIVATE)

            // Извлекаем сохраненное состояние EMAIL
            val savedState = preferences?.getString("email", "")
            // Prefills the field with the stored address, or leaves it empty on first use.
            edt?.setText(savedState)

            dialogBuilder.setTitle(getString(R.string.email_for_check))
            dialogBuilder.setMessage(getString(R.string.rulse_for_chek))
            dialogBuilder.setPositiveButton(getString(R.string.save)) { _, _ ->

                val text = edt.text.toString() // Присваиваем введеное значение

                // Проверка на правильность adress email
                if (Patterns.EMAIL_ADDRESS.matcher(edt.text.toString()).matches()) {
                    // Доступ к объекту SharedPreferences
                    val preferences = baseContext.getSharedPreferences(
                        "shared_preferences",
                        MODE_PRIVATE
                    )
                    // Извлечение редактора
                    val editor = preferences?.edit()
                    // Сохраняем введенный текст
                    editor?.putString("email", text)
                    // Only a matching address reaches this write, so the email key never holds
                    // text that failed the pattern.
                    editor?.apply()
                } else {
                    // Built on the builder's context, so the error dialog uses the same theme as
                    // the email dialog.
                    val d = AlertDialog.Builder(dialogBuilder.context)
                        .setTitle(getString(R.string.error))
                        .setMessage(getString(R.string.text_err_email_try_again))
                        .setPositiveButton(getString(R.string.try_again)) { _, _ ->
                            binding.btnSetEmail.callOnClick()
                        }
                        .create()
                    d.show()
                }
            }
            dialogBuilder.setNegativeButton(getString(R.string.cancel)) { dialog, which ->
            }

            dialogBuilder.setView(dialogView)
            dialogBuilder.show()

        }

        // Переход на активность подписки
        binding.btnMyLic.setOnClickListener { _ ->
            startActivity(Intent(this, MySubActivity::class.java))
        }

        // Область обработки ID Android
        // Прямой доступ к SharedPreferences в Kotlin
        val sharedPreferences = baseContext.getSharedPreferences("shared_preferences", Context.MODE_PRIVATE)

        // Sets the first value of lic; onResume reads state_sub again, so the flag also picks up
        // changes made while the screen was away.
        lic = sharedPreferences.getBoolean("state_sub", false)

        // Извлечение AID если он есть
        aid = sharedPreferences.getString("aid", "EMPTY").toString()

        // Logs the stored value, or EMPTY when none has been saved yet.
        Log.d("MTB", "Извлек Android ID: $aid")

        // Обработка AID если его нет
        if (aid == "EMPTY") {
            // EMPTY, the default passed to getString, marks that no aid has been stored yet.
            genAid()
        }
        // end region

    }

    /**
     * Uses plain enqueue rather than unique work, so each call from onCreate and onResume adds
     * another MyWorker run.
     */
    private fun pingLic() {
        WorkManager.getInstance(applicationContext).enqueue(
            OneTimeWorkRequest.Builder(
                MyWorker::class.java
            ).build()
        )

    }

    /**
     * Writes the value from getAndroidId under the aid key; later launches find that key and skip
     * this call.
     */
    private fun genAid() {

        // Генерация Android ID
        val aid = getAndroidId(this)

        Log.d("MTB", "Сгенерировал Android ID: $aid")

        // Доступ к объекту SharedPreferences
        val sharedPreferences =
            baseContext.getSharedPreferences("shared_preferences", Context.MODE_PRIVATE)

        // Изменение значения "aid" в SharedPreferences
        val editor = sharedPreferences.edit()
        editor.putString("aid", aid)
        editor.apply()
    }


    private fun requestPermission() {
        isListPhonePermissionGranted = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_CALL_LOG
        ) == PackageManager.PERMISSION_GRANTED

        isPhonePermissionGranted = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_PHONE_STATE
        ) == PackageManager.PERMISSION_GRANTED

        isSMSPermissionGranted = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.SEND_SMS
        ) == PackageManager.PERMISSION_GRANTED

        // Collects only the permissions not yet held; launch is skipped when all three are
        // granted, so no system prompt appears.
        val permissionRequest: MutableList<String> = ArrayList()
        if (!isListPhonePermissionGranted) {
            permissionRequest.add(Manifest.permission.READ_CALL_LOG)
        }

        if (!isPhonePermissionGranted) {
            permissionRequest.add(Manifest.permission.READ_PHONE_STATE)
        }

        if (!isSMSPermissionGranted) {
            permissionRequest.add(Manifest.permission.SEND_SMS)
        }

        if (permissionRequest.isNotEmpty()) {
            permissionLauncher.launch(permissionRequest.toTypedArray())
        }
    }

    override fun onResume() {
        super.onResume()

        val preferences = baseContext.getSharedPreferences("shared_preferences", MODE_PRIVATE)

        // извлечение состояния службы
        val savedState = preferences?.getBoolean("preference_btn_service_position", false)
        val savedStateNotif = preferences?.getBoolean("notif", false)

        // Falls back to false when the key is absent.
        lic = preferences?.getBoolean("state_sub", false) ?: false

        // Changing isChecked here fires serviceSwitch's listener. A restored true with lic true
        // starts the service again. A restored true with lic false shows the snackbar and flips
        // the switch back off.
        binding.serviceSwitch.isChecked =
            savedState ?: false // Установка состояния службы на Switch

        // Restoring true here, when the switch was off, fires the notif listener, which on API 33
        // and above runs reqNotif again.
        binding.notifSwitch.isChecked = savedStateNotif ?: false

        pingLic()
        // The act extra opens the email dialog once; removing it keeps later resumes of the same
        // intent from reopening it.
        if (intent.getBooleanExtra("act", false)) {
            binding.btnSetEmail.callOnClick()
            intent.removeExtra("act")
        }
    }

    /**
     * Saves both switch positions so onResume can restore them; notif is also written by
     * setConfigNotification on every toggle.
     */
    override fun onPause() {
        super.onPause()

        // запись состояния Switch
        val switchState = binding.serviceSwitch.isChecked
        val switchStateNotif = binding.notifSwitch.isChecked
        val savedState = baseContext.getSharedPreferences("shared_preferences", MODE_PRIVATE)
        val editor = savedState?.edit()
        editor?.putBoolean("preference_btn_service_position", switchState)
        editor?.putBoolean("notif", switchStateNotif)

        editor?.apply()
    }

    override fun onDestroy() {
        super.onDestroy()
        // One-hour interval with a 15-minute flex window: each run may happen during the last 15
        // minutes of every hour-long period.
        val periodicWorkRequest = PeriodicWorkRequestBuilder<MyWorker>(
            1, TimeUnit.HOURS, // Интервал выполнения
            15, TimeUnit.MINUTES // Гибкость выполнения
        ).addTag("load_lic")
            .build()
        // Unique work under license_update with the UPDATE policy keeps a single periodic job;
        // repeated destroys update the existing request instead of adding another.
        WorkManager
            .getInstance(applicationContext)
            .enqueueUniquePeriodicWork("license_update", ExistingPeriodicWorkPolicy.UPDATE, periodicWorkRequest)

    }

}
