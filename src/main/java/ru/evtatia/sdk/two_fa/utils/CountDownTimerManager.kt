/*
 * Counts down to a target time, reporting the time left as mm:ss through onTick about once a
 * second and calling onFinish at the end. Compose remembers the manager, and startTimerIfNeed is
 * called on every recomposition but restarts only when the target changes. Leaving the composition
 * cancels the timer.
 */
package ru.evtatia.sdk.two_fa.utils

import android.os.CountDownTimer
import androidx.compose.runtime.RememberObserver
import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime
import java.util.Locale

private const val EMPTY_DURATION = 0L
private const val SECOND_IN_MILLS = 1000L

/**
 * Обратный отсчёт до [LocalDateTime] в виде `мм:сс`; останавливается, когда его забывает композиция.
 */
internal class CountDownTimerManager(
    private val onTick: (String) -> Unit,
    private val onFinish: () -> Unit
) : RememberObserver {
    private var timer: CountDownTimer? = null
    private var availableFrom: LocalDateTime? = null

    fun startTimerIfNeed(availableFrom: LocalDateTime) {
        if (this.availableFrom == availableFrom) return
        this.availableFrom = availableFrom
        timer?.cancel()
        // A target already in the past clamps to zero, so the timer finishes at once.
        val duration = maxOf(Duration.between(LocalDateTime.now(), availableFrom).toMillis(), EMPTY_DURATION)
        onTick(format(duration))
        timer = object : CountDownTimer(duration, SECOND_IN_MILLS) {
            override fun onTick(millisUntilFinished: Long) = this@CountDownTimerManager.onTick(format(millisUntilFinished))
            override fun onFinish() = this@CountDownTimerManager.onFinish()
        }.start()
    }

    override fun onRemembered() = Unit

    override fun onForgotten() {
        timer?.cancel()
    }

    override fun onAbandoned() = onForgotten()

    private fun format(millis: Long): String {
        // Rounds up to whole seconds, so 1 ms left still shows 00:01 and 00:00 appears only at
        // zero. For example, 61500 ms becomes (61500 + 999) / 1000 = 62 seconds, shown as 01:02.
        val seconds = (millis + SECOND_IN_MILLS - 1) / SECOND_IN_MILLS
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60)
    }
}
