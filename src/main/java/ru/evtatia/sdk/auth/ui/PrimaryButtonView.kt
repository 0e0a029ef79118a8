package ru.evtatia.sdk.auth.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.Button

/**
 * Основная кнопка экрана.
 */
class PrimaryButtonView(context: Context, attrs: AttributeSet?) : Button(context, attrs)
