/*
 * Registers the high-importance GENERAL_NOTIFICATION channel, the channel that NotificationHelper
 * uses when the payload names none. Creating a channel whose id already exists only updates its
 * name and description, so calling this again is harmless.
 */
package notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import com.meldatro.apps.areacalculator.R

/**
 * Creates the channel push notifications are posted on (API 26 and up; the caller checks).
 */
fun createNotificationChannels(context: Context) {
    val channel = NotificationChannel(
        "GENERAL_NOTIFICATION",
        context.getString(R.string.notification_channel_general_name),
        NotificationManager.IMPORTANCE_HIGH
    )
    channel.description = context.getString(R.string.notification_channel_general_description)
    val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    notificationManager.createNotificationChannel(channel)
}
