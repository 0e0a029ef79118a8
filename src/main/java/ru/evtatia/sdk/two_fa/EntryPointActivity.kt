/*
 * Hosts the two-factor confirmation flow in one Compose activity. The entry point screen loads the
 * process and offers session types. The activity then switches between the SMS, e-mail and phone
 * call screens and a help screen, using saveable state. The config arrives as an intent extra
 * written by createIntent, and the screens share one DI component built from it. A confirmed code
 * sets RESULT_OK and finishes; back finishes without setting a result.
 */
package ru.evtatia.sdk.two_fa

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.core.content.IntentCompat
import ru.evtatia.sdk.two_fa.analytics.AnalyticsLogger
import ru.evtatia.sdk.two_fa.confirmationHelp.presentation.ConfirmationHelpController
import ru.evtatia.sdk.two_fa.di.TwoFaComponent
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui.EmailConfirmController
import ru.evtatia.sdk.two_fa.entryPoint.presentation.ui.EntryPointController
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallAnalyticsLogger
import ru.evtatia.sdk.two_fa.phoneCall.presentation.PhoneCallController
import ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui.SmsConfirmController
import ru.evtatia.sdk.two_fa.utils.ResourceMapper

/**
 * Подтверждение процесса аутентификации: загружает контекст процесса по [Config.processId] и открывает
 * подтверждение доступным способом (SMS, e-mail, звонок). Возвращает [Activity.RESULT_OK], когда код подтверждён.
 */
class EntryPointActivity : ComponentActivity() {

    /**
     * Read once on first use; a missing extra throws, so the activity must be started with an
     * intent from createIntent.
     */
    private val config by lazy { checkNotNull(IntentCompat.getParcelableExtra(intent, EXTRA_CONFIG, Config::class.java)) }
    private val component by lazy { TwoFaComponent(applicationContext, config) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val resourceMapper = ResourceMapper(this)
        setContent {
            // rememberSaveable keeps the current type, the fallback type and the help flag across
            // configuration changes.
            var confirmType by rememberSaveable { mutableStateOf<SessionType?>(null) }
            var nextType by rememberSaveable { mutableStateOf<SessionType?>(null) }
            var isHelpShown by rememberSaveable { mutableStateOf(false) }
            // While help is shown, back closes it instead of the activity.
            BackHandler(isHelpShown) { isHelpShown = false }
            val type = confirmType
            // Help is checked before the type branches, so it replaces whichever confirmation
            // screen is active.
            when {
                // Unsupported types are dropped, and with none left the activity finishes.
                // Example: [PHONE_CALL, SMS] gives confirmType PHONE_CALL and nextType SMS, the
                // type the phone call screen can switch to.
                type == null -> EntryPointController(
                    config,
                    component.entryPointInteractor,
                    resourceMapper,
                    onNavigateToConfirm = { options ->
                        val supported = options.filter { it in SUPPORTED_TYPES }
                        if (supported.isEmpty()) finish()
                        nextType = supported.firstOrNull { it != SessionType.PHONE_CALL }
                        confirmType = supported.firstOrNull()
                    },
                    onBack = ::finish
                )
                // The second argument tells the help screen whether there is a support link to
                // open in the browser.
                isHelpShown -> ConfirmationHelpController(
                    type,
                    config.supportUrl != null,
                    onOpenBrowser = { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(config.supportUrl))) },
                    onBack = { isHelpShown = false }
                )
                type == SessionType.SMS -> SmsConfirmController(
                    config,
                    component.smsConfirmInteractor,
                    resourceMapper,
                    analyticsLogger,
                    onBack = ::finish,
                    onHelp = { isHelpShown = true },
                    onSuccessConfirm = ::finishConfirmed
                )
                type == SessionType.EMAIL -> EmailConfirmController(
                    config,
                    component.emailConfirmInteractor,
                    resourceMapper,
                    analyticsLogger,
                    onBack = ::finish,
                    onHelp = { isHelpShown = true },
                    onSuccessConfirm = ::finishConfirmed
                )
                else -> PhoneCallController(
                    config,
                    component.phoneCallInteractor,
                    resourceMapper,
                    nextType,
                    analyticsLogger?.let(::PhoneCallAnalyticsLogger),
                    onBack = ::finish,
                    onSuccessConfirm = ::finishConfirmed,
                    onOpenNextAvailableSession = { confirmType = it }
                )
            }
        }
    }

    /**
     * RESULT_OK is set before finish so that the caller receives it.
     */
    private fun finishConfirmed() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {
        private const val EXTRA_CONFIG = "ru.evtatia.sdk.two_fa.CONFIG"
        /**
         * Types this activity has screens for; any other type from the entry point is dropped.
         */
        private val SUPPORTED_TYPES = listOf(SessionType.SMS, SessionType.EMAIL, SessionType.PHONE_CALL)

        /** The caller's analytics; confirmation screens report to it while it is set. */
        var analyticsLogger: AnalyticsLogger? = null

        /**
         * Puts the config under the key that the lazy config reads back.
         */
        fun createIntent(context: Context, config: Config): Intent =
            Intent(context, EntryPointActivity::class.java).putExtra(EXTRA_CONFIG, config)
    }
}
