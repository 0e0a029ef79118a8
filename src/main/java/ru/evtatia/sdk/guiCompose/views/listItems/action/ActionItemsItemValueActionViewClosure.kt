/*
 * A shared no-argument function object with an empty body.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.action

internal object ActionItemsItemValueActionViewClosure : () -> Unit {
    override fun invoke() {}
}
