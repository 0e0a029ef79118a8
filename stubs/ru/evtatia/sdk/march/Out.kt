// Stand-in for the march runtime library (ru.evtatia.sdk.march), which is not available: the next state of a
// feature and the sources of its next action. Only the members the SDK calls.
package ru.evtatia.sdk.march

class Out<out S : Any, out A : Any>(
    val state: S,
    internal val sources: List<suspend () -> A>,
    internal val outputs: List<suspend () -> Unit>,
) {
    class Builder<S : Any, A : Any>(val state: S) {
        internal val sources = mutableListOf<suspend () -> A>()
        internal val outputs = mutableListOf<suspend () -> Unit>()
    }

    companion object {
        operator fun <S : Any, A : Any> invoke(state: S, block: Builder<S, A>.() -> Unit): Out<S, A> =
            Builder<S, A>(state).apply(block).let { Out(it.state, it.sources, it.outputs) }

        /** Keeps [state] and waits for the next action from [source]. */
        fun <S : Any, A : Any> skip(state: S, source: suspend () -> A): Out<S, A> = Out(state) { input(source) }
    }
}

/** Adds a source of the next action; the first source to answer wins, the others are cancelled. */
fun <S : Any, A : Any> Out.Builder<S, A>.input(source: suspend () -> A) {
    sources += source
}

/** Adds a side effect run once, whatever action comes next. */
fun <S : Any, A : Any> Out.Builder<S, A>.output(block: suspend () -> Unit) {
    outputs += block
}
