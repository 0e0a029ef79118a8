@file:JvmName("BaseExceptionResolverKt")

package ru.evtatia.sdk.two_fa.exception

internal val baseExceptionResolver = BaseExceptionResolver()
