/*
 * A singleton no-argument function whose call does nothing.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.action

internal object ActionLargeItemsItemValueFadeActionLargeViewClosure : () -> Unit {
    override fun invoke() {}
}
