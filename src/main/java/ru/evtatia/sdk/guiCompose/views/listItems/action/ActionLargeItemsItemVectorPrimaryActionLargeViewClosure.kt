/*
 * A singleton no-argument function; each invocation does nothing.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.action

internal object ActionLargeItemsItemVectorPrimaryActionLargeViewClosure : () -> Unit {
    override fun invoke() {}
}
