/*
 * Maps an enum to T's same-named constant; throws if absent.
 */
package ru.evtatia.sdk.two_fa.utils

internal inline fun <reified T : Enum<T>> Enum<*>.mapTo(): T {
    return enumValueOf(name)
}
