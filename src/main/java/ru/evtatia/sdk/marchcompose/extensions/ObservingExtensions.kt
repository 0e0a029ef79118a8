/*
 * Bridges LiveData and a coroutine channel into Compose. One helper maps LiveData to State, and
 * the other drains a channel while the lifecycle is resumed.
 */
package ru.evtatia.sdk.marchcompose.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.whenResumed
import kotlinx.coroutines.channels.ReceiveChannel

@Composable
fun <STATE, UI_STATE : Any> LiveData<STATE>.observeAsUiState(
    initial: UI_STATE,
    mapToUiState: (STATE) -> UI_STATE
): State<UI_STATE> {
    // With no keys, remember keeps the first mapped LiveData across recompositions, so later
    // receivers or lambdas are ignored.
    val uiStateLiveData: LiveData<UI_STATE> = remember {
        this.map { mapToUiState(it) }
    }
    return uiStateLiveData.observeAsState(initial)
}

@Composable
fun <E> ReceiveChannel<E>.observe(onElement: suspend (E) -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // The Unit key starts the effect once on entering composition, and it is cancelled on leaving.
    LaunchedEffect(key1 = Unit) {
        // The loop is paused while the lifecycle is below RESUMED.
        lifecycleOwner.whenResumed {
            // Iteration ends when the channel closes, and each element is received only once.
            for (element in this@observe) {
                onElement(element)
            }
        }
    }
}
