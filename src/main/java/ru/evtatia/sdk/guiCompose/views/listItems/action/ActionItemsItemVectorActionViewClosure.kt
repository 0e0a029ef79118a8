/*
 * A singleton no-argument function whose invoke body is empty.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.action

internal object ActionItemsItemVectorActionViewClosure : () -> Unit {
    override fun invoke() {}
}
