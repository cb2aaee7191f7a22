package com.meldatro.apps.areacalculator

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.InitializationProvider
import com.google.android.gms.ads.AdView
import com.meldatro.apps.areacalculator.application.BaseApplication
import com.meldatro.apps.areacalculator.ui.items.ItemsActivity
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/**
 * androidx.startup initializes ProcessLifecycleOwner once per sandbox and other test classes leave
 * activities started in it, so a config no other class uses gives this class a sandbox of its own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["androidx.lifecycle"])
class AdsTest {

    private val app = RuntimeEnvironment.getApplication()

    /** The app logs each app-open ad it loads and shows. */
    private fun loads() = ShadowLog.getLogs().count { it.msg == "onAdLoaded." }

    private fun shows() = ShadowLog.getLogs().count { it.msg == "onAdShowedFullScreenContent." }

    private fun count() = AppUtils.getPrefInt(app, "RANDOM_OPEN_AD_COUNT", 1)

    /** Puts the process in the background past ProcessLifecycleOwner's delay and brings it back. */
    private fun <T : Activity> awayAndBack(screen: ActivityController<T>) {
        screen.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        screen.restart().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun returnsFromTheBackgroundCountAndShowAppOpenAdsUnlessRemoved() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.meldatro.apps.areacalculator.androidx-startup")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible()
        assertTrue(main.get().binding.contentLayout.getChildAt(0) is AdView)
        val items = Robolectric.buildActivity(ItemsActivity::class.java).setup()
        val banner = items.get().binding.contentLayout.getChildAt(0) as AdView
        assertEquals(1, banner.childCount)
        items.pause().stop().destroy()

        val shown = shows()
        val loaded = loads()
        for (next in 2..4) {
            awayAndBack(main)
            assertEquals(next, count())
        }
        // the fourth return is due, but no ad is loaded yet: the turn is stepped back and an ad loaded
        awayAndBack(main)
        assertEquals(4, count())
        assertEquals(loaded + 1, loads())
        assertEquals(shown, shows())
        // the next return shows it and loads the next one
        awayAndBack(main)
        assertEquals(5, count())
        assertEquals(shown + 1, shows())
        assertEquals(loaded + 2, loads())

        // with the ads removed a due return shows none, and the banner containers are hidden
        AppUtils.putPrefInt(app, "RANDOM_OPEN_AD_COUNT", 4)
        AppUtils.putPrefBoolean(app, "remove_ads", true)
        awayAndBack(main)
        assertEquals(4, count())
        assertEquals(shown + 1, shows())
        assertEquals(View.GONE, main.get().binding.contentLayout.visibility)
        val noAds = Robolectric.buildActivity(ItemsActivity::class.java).setup()
        assertEquals(View.GONE, noAds.get().binding.contentLayout.visibility)
        assertEquals(0, noAds.get().binding.contentLayout.childCount)
        noAds.pause().stop().destroy()

        // back on the splash screen a due return counts and shows nothing
        AppUtils.putPrefBoolean(app, "remove_ads", false)
        main.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(4, count())
        assertEquals(shown + 1, shows())
        // leave the process in the background for the next test in this sandbox
        splash.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** ProcessLifecycleOwner outlives the test: leave it no observer. */
    @After
    fun stopApp() {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(app as BaseApplication)
        endApp()
    }
}
