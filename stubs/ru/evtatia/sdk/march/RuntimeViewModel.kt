// Stand-in for the march runtime library (ru.evtatia.sdk.march), which is not available: runs a feature's
// state machine in a ViewModel. Only the members the SDK calls.
package ru.evtatia.sdk.march

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select

class RuntimeViewModelDependencies<S : Any, A : Any, E : Any>(
    /** Shows the state and waits for the user's next action. */
    val showState: suspend (S) -> A,
    val showEffect: suspend (E) -> Unit,
    /** Waits for the user's next action. */
    val source: suspend () -> A,
)

class RuntimeViewModel<S : Any, A : Any, E : Any>(
    val featureName: String,
    initial: RuntimeViewModelDependencies<S, A, E>.() -> Out<S, A>,
    logic: RuntimeViewModelDependencies<S, A, E>.() -> (S, A) -> Out<S, A>,
) : ViewModel() {

    private val mutableStates = MutableLiveData<S>()
    val states: LiveData<S> = mutableStates

    private val effectChannel = Channel<E>(Channel.UNLIMITED)
    val effects: ReceiveChannel<E> = effectChannel

    private val actions = Channel<A>(Channel.UNLIMITED)

    init {
        val dependencies = RuntimeViewModelDependencies<S, A, E>(
            showState = { mutableStates.value = it; actions.receive() },
            showEffect = { effectChannel.send(it) },
            source = { actions.receive() },
        )
        val reducer = dependencies.logic()
        viewModelScope.launch {
            var out = dependencies.initial()
            while (out.sources.isNotEmpty()) {
                out.outputs.forEach { launch { it() } }
                val action = coroutineScope {
                    val answers = out.sources.map { async { it() } }
                    select { answers.forEach { answer -> answer.onAwait { it } } }
                        .also { coroutineContext.cancelChildren() }
                }
                out = reducer(out.state, action)
            }
            out.outputs.forEach { launch { it() } }
        }
    }

    fun handleAction(action: A) {
        actions.trySend(action)
    }
}
