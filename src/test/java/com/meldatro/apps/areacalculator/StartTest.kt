package com.meldatro.apps.areacalculator

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.startup.InitializationProvider
import com.meldatro.apps.areacalculator.ui.intro.IntroActivity
import com.meldatro.apps.areacalculator.ui.main.MainActivity
import com.meldatro.apps.areacalculator.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun launcherGoesThroughIntroToMainScreen() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.meldatro.apps.areacalculator.androidx-startup")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val introIntent = shadowOf(splash).nextStartedActivityForResult
        assertEquals(IntroActivity::class.java.name, introIntent.intent.component!!.className)

        val intro = Robolectric.buildActivity(IntroActivity::class.java, introIntent.intent).setup()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(intro.get().isFinishing)
        shadowOf(splash).receiveResult(introIntent.intent, shadowOf(intro.get()).resultCode, shadowOf(intro.get()).resultIntent)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)

        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertNotNull(manager.getNotificationChannel("GENERAL_NOTIFICATION"))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }
}
