/*
 * Shows short snackbar messages in Compose, each marked as alert or info. A Notice made by alert
 * or info is handed to a NoticeService, whose mutex lets one snackbar show at a time and which
 * records the notice being shown. NoticeHost draws each snackbar from the same SnackbarHostState
 * and reads that record to pick the alert or inverse background, so service and host must share
 * one host state.
 */
package ru.evtatia.sdk.guiCompose.views.notice

import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * Short message at the bottom of the screen.
 */
class Notice private constructor(val message: String, val isAlert: Boolean) {

    suspend fun show(service: NoticeService) = service.show(this)

    companion object {
        fun alert(message: String): Notice = Notice(message, isAlert = true)
        fun info(message: String): Notice = Notice(message, isAlert = false)
    }
}

/** Shows notices one after another in its [SnackbarHostState]. */
class NoticeService(private val hostState: SnackbarHostState) {
    private val mutex = Mutex()
    internal var current: Notice? = null
        private set

    suspend fun show(notice: Notice) {
        // showSnackbar suspends until the snackbar is dismissed, so the lock holds later callers
        // until then and they show in turn.
        mutex.withLock {
            // Set before showSnackbar so the host already sees this notice when it draws; it stays
            // set after the snackbar goes.
            current = notice
            hostState.showSnackbar(notice.message)
        }
    }
}

/**
 * Keyed on hostState: one service survives recompositions and a new one is made when the host
 * state changes.
 */
@Composable
fun rememberNoticeService(hostState: SnackbarHostState): NoticeService = remember(hostState) { NoticeService(hostState) }

@Composable
fun NoticeHost(hostState: SnackbarHostState, service: NoticeService) {
    // The text comes from the snackbar data, but the background from service.current.
    SnackbarHost(hostState) { data ->
        Snackbar(
            modifier = Modifier.testTag(NoticeTestTags.notice),
            backgroundColor = if (service.current?.isAlert == true) YooTheme.colors.type.alert else YooTheme.colors.background.inverse
        ) {
            Text(text = data.message, color = YooTheme.colors.type.inverse)
        }
    }
}

object NoticeTestTags {
    const val notice = "NoticeTestTags.notice"
}
