/*
 * A shared function object taking nothing; invoking it does nothing.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.action

internal object ActionItemsItemValuePrimaryActionViewClosure : () -> Unit {
    override fun invoke() {}
}
