/*
 * A singleton no-argument function that does nothing when invoked.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.action

internal object ActionItemsItemImageActionViewClosure : () -> Unit {
    override fun invoke() {}
}
