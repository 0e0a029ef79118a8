/*
 * Contract for turning any caught throwable into a Failure.
 */
package ru.evtatia.sdk.two_fa.exception

interface ExceptionResolver {

    fun resolve(e: Throwable): Failure
}
