package ru.evtatia.sdk.auth.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * Большое состояние ожидания.
 */
class EmptyStateLargeView(context: Context, attrs: AttributeSet?) : ProgressBar(context, attrs)
