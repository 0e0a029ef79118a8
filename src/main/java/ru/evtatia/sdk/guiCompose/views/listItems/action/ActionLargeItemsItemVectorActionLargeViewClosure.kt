/*
 * A singleton function taking no arguments; its invoke is empty.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.action

internal object ActionLargeItemsItemVectorActionLargeViewClosure : () -> Unit {
    override fun invoke() {}
}
