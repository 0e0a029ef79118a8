/*
 * Reports whether a Bundle holds a key, after first setting the bundle's class loader to the args
 * class's loader.
 */
package ru.evtatia.sdk.auth.api.login

import android.os.Bundle

object ArgsBundleChecks {

    @JvmStatic
    fun hasRequiredArg(argsClass: Class<*>, bundle: Bundle, key: String): Boolean {
        bundle.classLoader = argsClass.classLoader
        return bundle.containsKey(key)
    }
}
