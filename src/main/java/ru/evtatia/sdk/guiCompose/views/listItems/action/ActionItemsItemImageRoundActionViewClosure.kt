/*
 * A singleton function object taking no arguments; invoking it does nothing.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.action

internal object ActionItemsItemImageRoundActionViewClosure : () -> Unit {
    override fun invoke() {}
}
