/*
 * Follows start-up. The splash starts the intro for a result, the intro finishes by itself, and
 * its result makes the splash open the main screen and finish; launchOpensMain repeats this with
 * RESULT_OK. Other checks cover what application start sets up (a notification channel, night
 * mode, a debug log line) and a stored theme applied when the application is created again. They
 * also cover how the RANDOM_OPEN_AD_COUNT preference decides whether an app-open ad comes before
 * the main screen.
 */
package com.meldatro.apps.areacalculator

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.startup.InitializationProvider
import com.meldatro.apps.areacalculator.ui.intro.IntroActivity
import com.meldatro.apps.areacalculator.ui.main.MainActivity
import com.meldatro.apps.areacalculator.ui.splash.SplashActivity
import common.utils.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import java.io.FileOutputStream
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun launcherGoesThroughIntroToMainScreen() {
        // Registers the startup provider as the system does at start, so the androidx.startup
        // initializers run.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.meldatro.apps.areacalculator.androidx-startup")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The splash waits for the intro's result, so the intro is read from the for-result queue.
        val introIntent = shadowOf(splash).nextStartedActivityForResult
        assertEquals(IntroActivity::class.java.name, introIntent.intent.component!!.className)

        val intro = Robolectric.buildActivity(IntroActivity::class.java, introIntent.intent).setup()
        // Idling lets the intro finish on its own.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(intro.get().isFinishing)
        // Hands the intro's actual result code and data back to the splash.
        shadowOf(splash).receiveResult(introIntent.intent, shadowOf(intro.get()).resultCode, shadowOf(intro.get()).resultIntent)
        val mainIntent = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, mainIntent.component!!.className)
        assertTrue(splash.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, mainIntent).setup().visible().get()
        // a fresh install: the first main screen shows the default areas as tags
        waitFor { main.binding.hashtagView.childCount > 0 }
        val texts = ArrayList<String>()
        collectTexts(main.window.decorView, texts)
        println("Main screen shows: " + texts.joinToString(" | "))
        // The first name in the area unit array is on screen.
        assertTrue(texts.contains(main.resources.getStringArray(R.array.text_units_area)[0]))
        assertTrue(texts.containsAll(listOf("59㎡", "82㎡", "109㎡", "145㎡")))
        // Only Robolectric's native graphics mode draws real pixels, so the screenshot is taken
        // only then and written under target.
        if (System.getProperty("robolectric.graphicsMode") == "NATIVE") {
            val root = main.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            FileOutputStream("target/main-screen.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Saved target/main-screen.png")
        }

        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertNotNull(manager.getNotificationChannel("GENERAL_NOTIFICATION"))
        // With no stored theme, start-up leaves night mode on.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertTrue(ShadowLog.getLogs().any { it.msg == "DEBUG true" })
    }

    @Test
    fun theStoredThemeIsAppliedAtStart() {
        val app = RuntimeEnvironment.getApplication()
        // Stops Koin first, since onCreate starts it again and Koin refuses a second start while
        // one is running.
        stopKoin()
        AppUtils.putPrefString(app, "THEME_PREF", "light")
        app.onCreate()
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
    }

    /** Launches the app and lets the intro succeed: true when the splash then opens the main screen. */
    private fun launchOpensMain(): Boolean {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val intro = shadowOf(splash).nextStartedActivityForResult
        shadowOf(splash).receiveResult(intro.intent, Activity.RESULT_OK, null)
        // True only when the main screen was started and the splash is finishing.
        return shadowOf(splash).nextStartedActivity?.component?.className == MainActivity::class.java.name && splash.isFinishing
    }

    @Test
    fun aDueStartShowsTheAppOpenAdBeforeTheMainScreenUnlessAdsAreRemoved() {
        val app = RuntimeEnvironment.getApplication()
        fun count() = AppUtils.getPrefInt(app, "RANDOM_OPEN_AD_COUNT", 1)
        // every Application created in this sandbox planted a log tree, so a line may show more than once
        fun logged(text: String) = ShadowLog.getLogs().count { it.msg == text }
        // A count of 3 opens the main screen without an ad and steps the count to 4.
        AppUtils.putPrefInt(app, "RANDOM_OPEN_AD_COUNT", 3)
        assertTrue(launchOpensMain())
        assertEquals(4, count())
        // due, but no ad is loaded yet: the turn is stepped back and one is loaded
        assertTrue(launchOpensMain())
        assertEquals(4, count())
        assertTrue(logged("onAdLoaded.") > 0)
        assertEquals(0, logged("onAdShowedFullScreenContent."))
        // the next start shows it; the main screen opens once it is dismissed
        assertTrue(launchOpensMain())
        // This time the ad is shown and dismissed, the count steps to 5, and the main screen
        // follows.
        assertEquals(5, count())
        val shown = logged("onAdDismissedFullScreenContent.")
        assertTrue(shown > 0)

        // With ads removed, the due count of 4 is left unchanged and no further dismissal is
        // logged.
        AppUtils.putPrefBoolean(app, "remove_ads", true)
        AppUtils.putPrefInt(app, "RANDOM_OPEN_AD_COUNT", 4)
        assertTrue(launchOpensMain())
        assertEquals(4, count())
        assertEquals(shown, logged("onAdDismissedFullScreenContent."))
    }

    private fun collectTexts(view: View, texts: MutableList<String>) {
        // Hidden views and their children are skipped, and blank texts are left out.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), texts)
    }

    @After
    fun stopApp() = endApp()
}
