/*
 * Turns any throwable into a Failure by its type: connection errors become network failures, other
 * interrupted I/O becomes a processing failure, proxy wrappers are unwrapped recursively, and the
 * rest become technical failures.
 */
package ru.evtatia.sdk.two_fa.exception

import java.io.InterruptedIOException
import java.lang.reflect.UndeclaredThrowableException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

internal open class BaseExceptionResolver: ExceptionResolver {

    override fun resolve(e: Throwable): Failure =
        when (e) {
            is SocketException, is SocketTimeoutException, is UnknownHostException -> {
                NetworkConnectionFailure(e.message)
            }

            is InterruptedIOException -> {
                ProcessingRequestFailure(e.message)
            }

            is UndeclaredThrowableException -> {
                resolve(e.undeclaredThrowable)
            }

            else -> TechnicalFailure(e.message)
        }
}

internal val baseExceptionResolver = BaseExceptionResolver()
