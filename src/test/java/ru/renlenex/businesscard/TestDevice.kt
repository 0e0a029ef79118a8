/*
 * Makes Robolectric's package manager resolve an ACTION_SENDTO intent with a bare mailto: URI to
 * one invented activity, so code that looks for a mail app during a test finds one.
 */
package ru.renlenex.businesscard

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import org.robolectric.Shadows.shadowOf

// Почтовое приложение на устройстве: на него отвечает Intent.ACTION_SENDTO mailto:
fun addMailApp(context: Context) {
    val info = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "mail.app"; name = "Compose" } }
    shadowOf(context.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), info)
}
