package ru.evtatia.sdk.kassa.payments

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The SDK's interfaces are suspend functions in their compiled form: a Continuation last (or first) and an Object result.

/** Calls such a function from a coroutine. */
internal suspend fun <T> callSuspend(function: (Continuation<T>) -> Any?): T =
    suspendCoroutineUninterceptedOrReturn { function(it) }

/** Implements such a function with a suspend block. */
internal fun <T> Continuation<T>.runSuspend(block: suspend () -> T): Any? =
    block.startCoroutineUninterceptedOrReturn(this)
