/*
 * Shows a flat button whose label counts down until availableFrom. It can be clicked only after
 * that time and only while isEnabled is true. A remembered CountDownTimerManager writes the mm:ss
 * text and the finished flag into state, and each change recomposes the button.
 */
package ru.evtatia.sdk.two_fa.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import org.threeten.bp.LocalDateTime
import ru.evtatia.sdk.guiCompose.views.buttons.FlatButtonView

@Composable
internal fun ResendTimerButton(
    modifier: Modifier,
    enabledTextRes: Int,
    disabledTextRes: Int,
    availableFrom: LocalDateTime,
    isEnabled: Boolean,
    onClick: () -> Unit,
) {
    val timerDuration = remember { mutableStateOf("") }
    val timerIsFinished = remember { mutableStateOf(false) }

    val onCountDownTick = remember(timerDuration) {
        { duration: String ->
            timerDuration.value = duration
        }
    }
    val onFinishTimer = remember(timerIsFinished) {
        {
            timerIsFinished.value = true
        }
    }

    remember { CountDownTimerManager(onCountDownTick, onFinishTimer) }.startTimerIfNeed(availableFrom)
    // This is recomputed on every recomposition, so a new, later availableFrom clears the finished
    // flag that the previous timer set.
    timerIsFinished.value = availableFrom.isBefore(LocalDateTime.now())

    val text = if (timerIsFinished.value) {
        stringResource(enabledTextRes)
    } else {
        stringResource(disabledTextRes, timerDuration.value)
    }

    FlatButtonView(
        text = text,
        enabled = timerIsFinished.value && isEnabled,
        modifier = modifier,
        onClick = onClick
    )
}
