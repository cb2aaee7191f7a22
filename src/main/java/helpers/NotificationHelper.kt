/*
 * Builds and posts notifications that start the given intent when tapped. Both public show methods
 * start from the same builder, and the posting goes through one notify step. showImageNotification
 * posts later, from a Glide callback, once the bitmap is loaded or the load fails. The companion's
 * isAppInBackground reads the process lifecycle state and shares nothing with the posting path.
 */
package helpers

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.meldatro.apps.areacalculator.data.NotificationData
import log.AppLogger

/**
 * Posts push notifications on the channel the payload names; tapping one starts the given intent.
 */
class NotificationHelper(private val context: Context) {

    fun showNotification(
        title: String,
        message: String,
        timeStamp: String,
        intent: Intent,
        priority: Int,
        data: NotificationData
    ) {
        notify(builder(title, message, timeStamp, intent, priority, data))
    }

    /**
     * Loads the image with Glide on the main thread; when the load fails the notification is posted
     * without it.
     */
    fun showImageNotification(
        title: String,
        message: String,
        timeStamp: String,
        intent: Intent,
        priority: Int,
        data: NotificationData,
        imageUrl: String
    ) {
        val builder = builder(title, message, timeStamp, intent, priority, data)
        // Glide's into() has to be called on the main thread, so the load is posted to the main
        // looper and the already built builder is finished inside the callbacks.
        Handler(Looper.getMainLooper()).post {
            Glide.with(context.applicationContext).asBitmap().load(imageUrl)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        builder.setLargeIcon(resource)
                            .setStyle(NotificationCompat.BigPictureStyle().bigPicture(resource))
                        notify(builder)
                    }

                    // On a failed load the same builder is posted with no large icon and no big
                    // picture, so the message still shows.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        AppLogger.info("notification image load failed : $imageUrl")
                        notify(builder)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        }
    }

    private fun builder(
        title: String,
        message: String,
        timeStamp: String,
        intent: Intent,
        priority: Int,
        data: NotificationData
    ): NotificationCompat.Builder {
        // Request code 0 is used for every notification, so an intent that matches an earlier one
        // by Intent.filterEquals reuses its PendingIntent and FLAG_UPDATE_CURRENT replaces that
        // one's extras with the new ones.
        val pendingIntent = PendingIntent.getActivity(
            context, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // A null channelId falls back to GENERAL_NOTIFICATION, the channel that
        // createNotificationChannels creates.
        val builder = NotificationCompat.Builder(context, data.channelId ?: "GENERAL_NOTIFICATION")
            .setSmallIcon(android.R.drawable.stat_notify_chat)
            .setContentTitle(title)
            .setContentText(message)
            .setPriority(priority)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
        // timeStamp is read as epoch milliseconds; text that does not parse as a Long leaves the
        // builder's default time.
        timeStamp.toLongOrNull()?.let { builder.setWhen(it) }
        return builder
    }

    private fun notify(builder: NotificationCompat.Builder) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The id is the current time in milliseconds truncated to an Int; a later post with the
        // same id would replace the shown notification rather than add another.
        notificationManager.notify(System.currentTimeMillis().toInt(), builder.build())
    }

    companion object {
        /** The app is in the background unless one of its activities is started. */
        @JvmStatic
        fun isAppInBackground(context: Context): Boolean {
            // STARTED and RESUMED count as foreground, every earlier state as background.
            // ProcessLifecycleOwner sends its stop with a short delay after the last activity
            // stops, so just after leaving the app this can still return false.
            return !ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
        }
    }
}
