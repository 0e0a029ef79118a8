/*
 * A singleton function taking no arguments and doing nothing when called.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.action

internal object ActionItemsItemVectorPrimaryActionViewClosure : () -> Unit {
    override fun invoke() {}
}
