/*
 * A shared no-argument function object that does nothing when invoked.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.action

internal object ActionLargeItemsItemImageActionLargeViewClosure : () -> Unit {
    override fun invoke() {}
}
