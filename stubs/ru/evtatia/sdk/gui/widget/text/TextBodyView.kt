// Stand-in for the gui library's text view (ru.evtatia.sdk.gui.widget.text), which is not available: a text
// in the body style. Layouts only inflate it.
package ru.evtatia.sdk.gui.widget.text

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

class TextBodyView(context: Context, attrs: AttributeSet?) : TextView(context, attrs)
