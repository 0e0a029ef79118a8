/*
 * Appends a type's name and a suffix to the caller's builder and returns its text.
 */
package ru.evtatia.sdk.auth.api.login

object ArgsErrorMessages {

    @JvmStatic
    fun typeErrorMessage(type: Class<*>, builder: StringBuilder, suffix: String): String =
        builder.append(type.name).append(suffix).toString()
}
