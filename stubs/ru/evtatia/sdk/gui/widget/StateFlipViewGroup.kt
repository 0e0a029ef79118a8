// Stand-in for the gui library's view (ru.evtatia.sdk.gui.widget), which is not available: a group that shows
// one of its children at a time (content, waiting or empty). Layouts only inflate it.
package ru.evtatia.sdk.gui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewFlipper

class StateFlipViewGroup(context: Context, attrs: AttributeSet?) : ViewFlipper(context, attrs)
