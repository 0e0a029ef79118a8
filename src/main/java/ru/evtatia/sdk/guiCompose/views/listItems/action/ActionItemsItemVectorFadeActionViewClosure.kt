/*
 * A shared no-argument function object; each call has no effect.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.action

internal object ActionItemsItemVectorFadeActionViewClosure : () -> Unit {
    override fun invoke() {}
}
