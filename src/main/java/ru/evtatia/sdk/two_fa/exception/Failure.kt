/*
 * Sealed root of the failures: a Throwable so it fits Result, and Parcelable.
 */
package ru.evtatia.sdk.two_fa.exception

import android.os.Parcelable

sealed class Failure: Throwable(), Parcelable
