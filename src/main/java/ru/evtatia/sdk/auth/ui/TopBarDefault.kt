package ru.evtatia.sdk.auth.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.Toolbar

/**
 * Верхняя панель экранов входа.
 */
class TopBarDefault(context: Context, attrs: AttributeSet?) : Toolbar(context, attrs)
