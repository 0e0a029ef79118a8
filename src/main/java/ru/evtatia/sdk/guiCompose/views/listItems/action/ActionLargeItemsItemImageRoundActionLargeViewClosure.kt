/*
 * A singleton no-argument function; invoking it returns Unit without effects.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.action

internal object ActionLargeItemsItemImageRoundActionLargeViewClosure : () -> Unit {
    override fun invoke() {}
}
