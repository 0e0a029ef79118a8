/*
 * A single shared no-argument function object that does nothing when invoked.
 */
package ru.evtatia.sdk.guiCompose.views.informers

internal object InformersInformerAlertViewClosure : () -> Unit {
    override fun invoke() {}
}
