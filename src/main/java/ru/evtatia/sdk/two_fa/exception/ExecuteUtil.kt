/*
 * Runs suspend blocks that return Result, converting thrown exceptions into resolved Failures, and
 * optionally retries processing failures that carry a retry delay.
 */
package ru.evtatia.sdk.two_fa.exception

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

internal suspend fun <T> execute(
    exceptionResolver: ExceptionResolver = baseExceptionResolver,
    block: suspend () -> Result<T>
): Result<T> = try {
    block()
} catch (e: CancellationException) {
    // Rethrown so coroutine cancellation still propagates instead of becoming a failure.
    throw e
} catch (e: Exception) {
    Result.failure(exceptionResolver.resolve(e))
}

private const val RETRY_COUNT = 5

internal suspend fun <T> executeWithRetry(block: suspend () -> Result<T>) =
    execute {
        var result = block()
        var count = 0
        // At most five retries, six calls in all, and only when the block itself returns a
        // ProcessingRequestFailure with retryAfter; the delay is in milliseconds.
        while (count < RETRY_COUNT && result.isFailure) {
            val failure = result.exceptionOrNull()
            if (failure is ProcessingRequestFailure && failure.retryAfter != null) {
                delay(failure.retryAfter.toLong())
                result = block()
                count++
            } else {
                break
            }
        }
        result
    }
