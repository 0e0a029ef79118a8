/*
 * Reads the device's Android ID, registers notification channels and posts notifications to them.
 * From Android 8.0, createNotificationChannel must have run for an id before showNotification uses
 * it, or the system does not show the notification.
 */
package ru.renlenex.businesscard

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationCompat

// Android ID устройства: по нему сервер подписок узнаёт пользователя (AID)
@SuppressLint("HardwareIds")
fun getAndroidId(context: Context): String =
    Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

fun createNotificationChannel(context: Context, id: String, name: String) {
    // Channels exist only from API 26; below it nothing is created.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val channel = NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT)
        context.getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
    }
}

// Показывает уведомление (одно на канал) и возвращает его
fun showNotification(context: Context, channelId: String, title: String, text: String): Notification {
    val notification = NotificationCompat.Builder(context, channelId)
        .setSmallIcon(android.R.drawable.stat_notify_chat)
        .setContentTitle(title)
        .setContentText(text)
        .setStyle(NotificationCompat.BigTextStyle().bigText(text))
        .build()
    // The channel id's hash is the notification id, so each post to a channel replaces its
    // previous one.
    context.getSystemService(NotificationManager::class.java).notify(channelId.hashCode(), notification)
    return notification
}
