/*
 * Tests the push service, built directly with Robolectric. With no activity in the foreground,
 * onMessageReceived posts a system notification that opens the splash. With the main screen
 * resumed, it hands the data to a local broadcast instead, and the main screen shows it in a
 * dialog. onNewToken stores the token and subscribes to topics. Results are read from the shadow
 * NotificationManager, a registered receiver and the latest dialog.
 */
package com.meldatro.apps.areacalculator

import android.app.Notification
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.startup.InitializationProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.R as MaterialDialogsR
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.meldatro.apps.areacalculator.application.BaseApplication
import com.meldatro.apps.areacalculator.data.NotificationData
import com.meldatro.apps.areacalculator.services.fcm.FireBaseMessagingService
import com.meldatro.apps.areacalculator.ui.main.MainActivity
import com.meldatro.apps.areacalculator.ui.splash.SplashActivity
import common.utils.AppUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Background or foreground is ProcessLifecycleOwner's state: a sandbox of its own, as in AdsTest. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["androidx.startup"])
class PushTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Data of a full message. Priority and timeStamp are strings, and the timestamp comes back as
     * the notification's when value.
     */
    private val sale = arrayOf("title" to "Sale", "message" to "Half price", "priority" to "1", "timeStamp" to "1700000000000")

    /**
     * Builds the message from a raw Bundle. "from" names the sender and is later read back as
     * NotificationData.from; each pair becomes a data entry.
     */
    private fun message(vararg data: Pair<String, String>) = RemoteMessage(Bundle().apply {
        putString("from", "/topics/notice")
        data.forEach { (key, value) -> putString(key, value) }
    })

    /**
     * create() runs only the service's onCreate; its callbacks are then called directly.
     */
    private fun service() = Robolectric.buildService(FireBaseMessagingService::class.java).create().get()

    private fun posted() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    /**
     * Reads the title and message of the most recent dialog through the library's own view ids.
     * That dialog must be a MaterialDialog.
     */
    private fun dialogTexts() = (ShadowDialog.getLatestDialog() as MaterialDialog).let { dialog ->
        listOf(dialog.findViewById<TextView>(MaterialDialogsR.id.md_text_title), dialog.findViewById<TextView>(MaterialDialogsR.id.md_text_message))
            .map { it.text.toString() }
    }

    @Test
    fun inTheBackgroundAMessageIsPostedAndOpensTheSplash() {
        // No activity is started here, so the process is not in the foreground and the service
        // posts a notification.
        service().onMessageReceived(message(*sale))

        val notification = posted().single()
        assertEquals("Sale", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Half price", notification.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(1700000000000L, notification.`when`)
        assertEquals("GENERAL_NOTIFICATION", notification.channelId)
        // The content intent is a PendingIntent. Its saved intent opens the splash and carries the
        // message as a NotificationData extra.
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, opened.component!!.className)
        assertEquals("Sale", opened.getParcelableExtra<NotificationData>("notification")!!.title)
    }

    @Test
    fun untitledMessagesTakeTheAppNameAndDisabledEmptyOrMalformedOnesPostNothing() {
        // One service takes four messages, and single() below proves only the first, with its
        // empty title, was posted. A message with no data, one with a non-numeric priority, and
        // one sent after notifications are turned off each post nothing.
        val service = service()
        service.onMessageReceived(message("title" to "", "message" to "Half price"))
        service.onMessageReceived(message())
        service.onMessageReceived(message("title" to "Sale", "priority" to "high"))
        AppUtils.putPrefInt(app, "NOTIFICATION_IS_ENABLE", 0)
        service.onMessageReceived(message(*sale))

        assertEquals("Area Calculator", posted().single().extras.getString(Notification.EXTRA_TITLE))
    }

    @Test
    fun inTheForegroundTheMainScreenShowsAMessageAndANewTokenSubscribes() {
        // Registers the startup provider as the system would, so ProcessLifecycleOwner tracks the
        // activity and the process counts as in the foreground.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.meldatro.apps.areacalculator.androidx-startup")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val received = ArrayList<NotificationData>()
        // Collects every message the service hands to the local broadcast on the app's action.
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                received.add(intent.getParcelableExtra("notification")!!)
            }
        }, IntentFilter("com.meldatro.apps.areacalculator.NOTIFICATION_RECEIVER"))

        val service = service()
        service.onMessageReceived(message(*sale))
        shadowOf(Looper.getMainLooper()).idle()

        val data = received.single()
        assertEquals("Sale", data.title)
        assertEquals("Half price", data.message)
        assertEquals(0, data.priority)
        assertEquals(1700000000000L, data.timeStamp)
        assertEquals("/topics/notice", data.from)
        // the main screen shows it in a dialog, an untitled one under the app name
        assertEquals(listOf("Sale", "Half price"), dialogTexts())
        service.onMessageReceived(message("title" to "", "message" to "Half price"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Area Calculator", "Half price"), dialogTexts())
        // In the foreground nothing reaches the notification manager.
        assertTrue(posted().isEmpty())

        // A new token is stored under PUSH_TOKEN, and the topics notice and notice_android are
        // subscribed.
        service.onNewToken("abc")
        assertEquals("abc", AppUtils.getPrefString(app, "PUSH_TOKEN", null))
        assertTrue(FirebaseMessaging.getInstance().subscribedTopics.containsAll(listOf("notice", "notice_android")))

        // leave the process in the background for the next test in this sandbox
        main.pause().stop().destroy()
        // ProcessLifecycleOwner reports the process stopped only a short delay after the last
        // activity stops, so the clock is advanced a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @After
    fun stopApp() {
        // The application observes ProcessLifecycleOwner, which outlives this test's Application.
        // Removing it keeps later tests from notifying a stale instance.
        ProcessLifecycleOwner.get().lifecycle.removeObserver(app as BaseApplication)
        endApp()
    }
}
