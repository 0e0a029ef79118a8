/*
 * A shared function object with no arguments and an empty body.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.action

internal object ActionLargeItemsItemValueActionLargeViewClosure : () -> Unit {
    override fun invoke() {}
}
