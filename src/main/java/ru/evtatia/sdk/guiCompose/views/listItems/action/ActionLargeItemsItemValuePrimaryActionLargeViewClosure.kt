/*
 * A shared no-argument function object; calling it has no effect.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.action

internal object ActionLargeItemsItemValuePrimaryActionLargeViewClosure : () -> Unit {
    override fun invoke() {}
}
