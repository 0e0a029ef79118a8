/*
 * A single shared no-argument function object whose call does nothing.
 */
package ru.evtatia.sdk.guiCompose.views.informers

internal object InformersInformerViewClosure : () -> Unit {
    override fun invoke() {}
}
