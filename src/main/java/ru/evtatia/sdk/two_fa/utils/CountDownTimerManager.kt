package ru.evtatia.sdk.two_fa.utils

private const val EMPTY_DURATION = 0L
private const val SECOND_IN_MILLS = 1000L
