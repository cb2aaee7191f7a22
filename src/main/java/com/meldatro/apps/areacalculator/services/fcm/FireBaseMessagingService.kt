/*
 * Turns each incoming push data payload into a NotificationData and routes it by app state, and
 * keeps the push token and topic subscriptions current when the token changes. A received data map
 * is serialised to JSON and read back with Jackson. With the app in the foreground the result goes
 * out as an in-process local broadcast. With the app in the background it becomes a system
 * notification, with or without an image, unless a preference turns notifications off. The two
 * send methods read NotificationData back out of the intent, so showNotification has to attach it
 * as an extra before calling them.
 */
package com.meldatro.apps.areacalculator.services.fcm

import helpers.NotificationHelper
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.text.TextUtils
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import log.AppLogger
import common.utils.AppUtils
import com.meldatro.apps.areacalculator.R
import com.meldatro.apps.areacalculator.data.NotificationData
import com.meldatro.apps.areacalculator.ui.splash.SplashActivity
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import util.ObjectUtils

class FireBaseMessagingService : FirebaseMessagingService() {

    @JvmField
    var notificationHelper : NotificationHelper? = null

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val from = remoteMessage.from
        AppLogger.info("From: $from")
        // Stops here, with only a log line, when ObjectUtils treats the message as empty.
        if ( ObjectUtils.isEmpty(remoteMessage) ) {
            AppLogger.info("remoteMessage == null")
            return
        }

        // 데이터가 있으면
        if ( remoteMessage.data.size > 0 ) {
            try {
                // The data map is written to a JSON string and then read as NotificationData, so
                // the payload keys have to match that class's properties. Any failure in that
                // round trip, or in showing the notification, is caught and logged below.
                val objectMapper = ObjectMapper()
                objectMapper.configure( JsonParser.Feature.ALLOW_UNQUOTED_FIELD_NAMES, true )
                val remoteMsgData = remoteMessage.data
                val message = objectMapper.writeValueAsString( remoteMsgData )
                AppLogger.info("Message Data $message" )
                val notificationData =  objectMapper.readValue( message, NotificationData::class.java )
                notificationData?.let {
                    // The sender is set on the parsed object here because it comes from the
                    // message itself, not from the data map.
                    it.from = from
                    showNotification( remoteMessage, it )
                }
            } catch ( e: Exception) {
                AppLogger.error ( e, "notification data json parsing" )
            }
        }
    }

    override fun onNewToken(token: String) {
        AppLogger.info("Refreshed token: $token")
        // 토근을 저장
        saveToken( token )
        sendRegistrationToServer(token)

        // Both topic subscriptions are repeated on every token refresh.
        FirebaseMessaging.getInstance().subscribeToTopic( "notice" )
        FirebaseMessaging.getInstance().subscribeToTopic( "notice_android" )

    }

    fun showNotification( remoteMessage: RemoteMessage, notificationData: NotificationData ) {
        // The app name is the default title, used when the payload has no title or an empty one.
        var notificationTitle = applicationContext.getString(R.string.app_name)
        if ( !ObjectUtils.isEmpty( notificationData.title )) {
            notificationTitle = notificationData.title!!
            AppLogger.info( "타이틀 : $notificationTitle")
        }
        val intent = Intent(applicationContext, SplashActivity::class.java)
        if (!NotificationHelper.isAppInBackground(applicationContext)) {
            AppLogger.info(  "app is in foreground")
            // In the foreground the priority is forced to 0 and no system notification is posted.
            // The enable preference is not checked on this path.
            notificationData.priority = 0
            broadcastNotification( notificationData )
            return
        } else {
            AppLogger.info(  "app is in background")
            val appContext = applicationContext
            // 백그라운드에서는 설정에 따라 알람 유무 결정
            if ( AppUtils.getPrefInt( appContext, "NOTIFICATION_IS_ENABLE", 1 ) == 0) {
                AppLogger.info( "설정에 알림 설정에 따라 알람 유무 : "
                    + AppUtils.getPrefInt( appContext, "NOTIFICATION_IS_ENABLE", 1 ))
                return
            }
            // This extra has to be attached first, because both send methods read it back with
            // getParcelableExtra and use !! on the result.
            intent.putExtra("notification", notificationData as Parcelable)
            // A null or empty photoUrl gives a plain notification; any other value gives the image
            // version.
            if ( TextUtils.isEmpty(notificationData.photoUrl) ) {
                sendNotification(
                    appContext,
                    notificationTitle,
                    notificationData.message.orEmpty(),
                    notificationData.timeStamp.toString(),
                    intent
                )
            } else {
                sendNotificationWithImage(
                    appContext,
                    notificationTitle,
                    notificationData.message.orEmpty(),
                    notificationData.timeStamp.toString(),
                    intent,
                    notificationData.photoUrl!!
                )
            }
        }
        // This is logged only on the background path after a notification is posted, since the
        // foreground and disabled paths return earlier.
        AppLogger.info("\n[FCM JSON DATA START]\n"
            + notificationData.toString() + "\n[FCM JSON DATA END]\n")

    }

    // 메세지를 수신하면 브로드 캐스트를 보낸다.
    fun broadcastNotification( notificationData: NotificationData) {
        // Only receivers registered with LocalBroadcastManager for this exact action string, in
        // this process, get the broadcast.
        val intent = Intent("com.meldatro.apps.areacalculator.NOTIFICATION_RECEIVER")
        intent.putExtra( "notification", notificationData as Parcelable)
        LocalBroadcastManager.getInstance(this@FireBaseMessagingService).sendBroadcast( intent )
    }

    /* push 토큰을 프리퍼런스에 저장 */
    fun saveToken( token: String ) {
        AppUtils.putPrefString( applicationContext, "PUSH_TOKEN", token )
    }

    fun sendRegistrationToServer(token: String) {
        AppLogger.info ( "sendRegistrationToServer : $token" )
    }

    fun sendNotification(
        context: Context,
        title: String,
        message: String,
        timeStamp: String,
        intent: Intent
    ) {
        // Each call builds a new helper and replaces the one kept in the field.
        this.notificationHelper = NotificationHelper(context)
        val notificationData = intent.getParcelableExtra<NotificationData>( "notification" )
        // These flags start the splash screen in a new task and clear any existing task, so
        // tapping the notification starts the app fresh.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        this.notificationHelper!!.showNotification(
            title, message, timeStamp, intent,
            notificationData!!.priority, notificationData )
    }

    fun sendNotificationWithImage(
        context: Context,
        title: String,
        message: String,
        timeStamp: String,
        intent: Intent,
        imageUrl: String
    ) {
        this.notificationHelper = NotificationHelper(context)
        val notificationData = intent.getParcelableExtra<NotificationData>( "notification" )
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        this.notificationHelper!!.showImageNotification(
            title, message, timeStamp, intent,
            notificationData!!.priority, notificationData, imageUrl )
    }

}
