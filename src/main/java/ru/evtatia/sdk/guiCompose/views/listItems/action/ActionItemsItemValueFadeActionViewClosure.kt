/*
 * A singleton no-argument function; calling it has no effect.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.action

internal object ActionItemsItemValueFadeActionViewClosure : () -> Unit {
    override fun invoke() {}
}
