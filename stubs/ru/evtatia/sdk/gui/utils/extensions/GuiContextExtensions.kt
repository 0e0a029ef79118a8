// Stand-in for the gui library's GuiContextExtensions (ru.evtatia.sdk.gui), which is not available:
// resolves a color attribute of the context's theme. Only the member the SDK calls.
package ru.evtatia.sdk.gui.utils.extensions

import android.content.Context
import android.util.TypedValue

object GuiContextExtensions {
    @JvmStatic
    fun getThemedColor(context: Context, attr: Int): Int =
        TypedValue().also { context.theme.resolveAttribute(attr, it, true) }.data
}
