/*
 * Sets up the process once at launch (logging, the ads SDK, the saved theme, Koin modules and
 * notification channels) and then decides when to show a full-screen app-open ad. Process
 * lifecycle events drive the ad: onStop marks the app as backgrounded, and the next onStart checks
 * a preference counter to decide whether this return gets an ad. It only checks if ads are not
 * removed and the tracked activity is not the splash screen. The inner AppOpenAdManager holds at
 * most one loaded ad, shows it, and requests a new one after each show or failure. The activity
 * callbacks keep currentActivity pointing at the last screen started while no ad was showing, and
 * that screen hosts the ad.
 */
package com.meldatro.apps.areacalculator.application

import app.ActivityTracker
import config.AdConfig
import di.calculatorModule
import di.settingModule
import log.AppLogger
import notification.createNotificationChannels
import ui.ThemeManager
import common.utils.AppUtils
import com.meldatro.apps.areacalculator.BuildConfig
import com.meldatro.apps.areacalculator.ui.splash.SplashActivity
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.appopen.AppOpenAd
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.context.startKoin
import java.util.Date

class BaseApplication : Application(), DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Host for the ad; onActivityStarted sets it, and onStart passes it to the delayed show.
     */
    private var currentActivity: Activity? = null

    /**
     * onActivityStarted reads this, and reading a lateinit before it is assigned throws, so it
     * must be assigned before any activity can start.
     */
    private lateinit var appOpenAdManager: AppOpenAdManager
    /**
     * True between a process onStop and the next onStart; it starts false, so the first onStart
     * after launch never shows an ad.
     */
    private var inBackground = false

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        super<Application>.onCreate()
        registerActivityLifecycleCallbacks(this)

        AppLogger.plant(AppLogger.LogcatTree())
        AppLogger.log("DEBUG " + BuildConfig.DEBUG)
        ActivityTracker.initialize(this)

        // Initialize the Mobile Ads SDK off the main thread.
        CoroutineScope(Dispatchers.Default).launch {
            MobileAds.initialize(this@BaseApplication) {}
        }

        // Falls back to "dark" when the key is missing, and the elvis on the next line also covers
        // a null result from the helper.
        val themePref = AppUtils.getPrefString(this, "THEME_PREF", "dark")
        AppLogger.log("themePref : $themePref")
        ThemeManager.applyTheme(themePref ?: "dark")

        // Koin starts after the theme is applied; initKoin gives it the Android context and the
        // two modules.
        startKoin { initKoin(this@BaseApplication, this) }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the notification channels
            createNotificationChannels(this)
        }

        // Application lifecycle observer
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        appOpenAdManager = AppOpenAdManager()
    }

    /**
     * 외부에서 호출할 수 있는 슬림한 Public 함수입니다.
     */
    fun shouldShowRandomOpenAd(context: Context,  key: String): Boolean {

        // The counter starts at 1 when the key is absent. A call is an ad turn when the stored
        // value is a multiple of AdConfig.interstitialInterval, which must be nonzero for the
        // modulo. The value is incremented on every call, turn or not; with an interval of 4,
        // stored values 1, 2 and 3 give false, 4 gives true, and 5 is left stored.
        val current = AppUtils.getPrefInt(context, key, 1)

        AppLogger.log("randomOpenCount : $current, randomInterstitialCount % 4 : ${current % AdConfig.interstitialInterval}")

        val shouldShow: Boolean = (current % AdConfig.interstitialInterval == 0)

        val newCount = current + 1
        AppUtils.putPrefInt(context, key, newCount)

        return shouldShow
    }

    /**
     * Returns whether this call was an ad turn, not whether an ad appeared. On a turn with no
     * cached ad, showAd calls the listener at once and starts a load. Off a turn the listener is
     * never called, so callers must handle both outcomes.
     */
    fun showRandomOpenAd(activity: Activity, onShowAdCompleteListener: OnShowAdCompleteListener): Boolean {
        val isShowAd = shouldShowRandomOpenAd(activity, "RANDOM_OPEN_AD_COUNT")
        if (isShowAd) {
            appOpenAdManager.showAd(activity, onShowAdCompleteListener)
        }

        return isShowAd
    }

    /**
     * Fired once the ad attempt ends: after dismissal, after a failure to show, or at once when no
     * ad is cached.
     */
    interface OnShowAdCompleteListener {
        fun onShowAdComplete()
    }

    /** AppOpenAd 광고 로드를 관리하는 내부 클래스 */
    private inner class AppOpenAdManager {
        /**
         * Blocks overlapping load requests; both load callbacks clear it.
         */
        private var loadingAd = false
        private var appOpenAd: AppOpenAd? = null
        /**
         * True from just before show() until dismissal or a show failure; onActivityStarted reads
         * it through isShowingAd.
         */
        var showingAd = false
        /**
         * Wall-clock milliseconds of the last successful load, 0 before any. isAdAvailable checks
         * appOpenAd first, so the 0 alone never counts as fresh.
         */
        private var loadTime: Long = 0

        /**
         * AppOpenAd 광고 객체 로드 요청
         */
        fun loadAd(context: Context) {
            // 로드 조건: 현재 로드 중이 아니고, 광고가 준비되지 않았거나 유효 시간이 지났을 경우
            if (loadingAd || isAdAvailable) {
                return
            }
            // Set before the asynchronous request, so a second call while the request is in flight
            // returns early.
            loadingAd = true
            val request = AdRequest.Builder().build()
            // The ad unit id is a string resource looked up by name. Only showAd calls loadAd, so
            // the first show attempt after launch finds nothing cached and starts the first load.
            AppOpenAd.load(
                context, AppUtils.getStringByName(context, "admob_app_open_ad_unitId"), request, object : AppOpenAd.AppOpenAdLoadCallback() {
                    override fun onAdLoaded(ad: AppOpenAd) {
                        appOpenAd = ad
                        loadingAd = false
                        loadTime = Date().time
                        AppLogger.log("onAdLoaded.")
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        loadingAd = false
                        AppLogger.log("onAdFailedToLoad: " + loadAdError.message)
                    }
                })
        }

        /**
         * Check if a cached ad is available to show.
         */
        val isAdAvailable: Boolean
            get() {
                // An ad older than 4 hours counts as unavailable, so it is not shown, and loadAd
                // goes ahead and replaces it.
                return appOpenAd != null && wasLoadedWithin(4)
            }

        /**
         * 동작되는 Activity마다 처리하는 function
         * @param activity
         */
        fun showAdIfAvailable(activity: Activity) {
            // Used by the foreground path in onStart, which has no follow-up work, hence the empty
            // listener.
            showAd(activity, EmptyOnShowAdCompleteListener())
        }

        /**
         * Shows the ad if one isn't already showing.
         */
        fun showAd(activity: Activity, onShowAdCompleteListener: OnShowAdCompleteListener) {
            // If the app open ad is already showing, do not show the ad again.
            if (showingAd) {
                AppLogger.log( "The app open ad is already showing.")
                return
            }

            // If the app open ad is not available yet, invoke the callback then load the ad.
            if (!isAdAvailable) {
                // Undoes the increment that shouldShowRandomOpenAd made just before this call, so
                // the missed turn is retried. Example: a stored 4 gives a turn and leaves 5
                // stored; with no ad ready this reads 5 and writes back 4, so the next check reads
                // 4 and gets a turn again. The modulo result is only logged.
                var randomOpenCount = AppUtils.getPrefInt(applicationContext, "RANDOM_OPEN_AD_COUNT", 1)

                randomOpenCount--

                val randomInterstitialCount = randomOpenCount % AdConfig.interstitialInterval

                AppLogger.log("-# randomOpenCount : $randomOpenCount, randomInterstitialCount % : $randomInterstitialCount")
                AppUtils.putPrefInt(applicationContext, "RANDOM_OPEN_AD_COUNT", randomOpenCount)

                AppLogger.log("The app open ad is not ready yet.")
                // The listener runs before the load is requested, so callers continue without
                // waiting for an ad.
                onShowAdCompleteListener.onShowAdComplete()
                loadAd(activity)
                return
            }
            AppLogger.log("Will show ad.")
            // The callbacks are attached before show(), so a dismissal or a failure to show is
            // always handled.
            appOpenAd!!.setFullScreenContentCallback(
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        // Set the reference to null so isAdAvailable() returns false.
                        appOpenAd = null
                        showingAd = false
                        AppLogger.log("onAdDismissedFullScreenContent.")
                        // The host resumes through the listener, and a new ad is requested for the
                        // next turn.
                        onShowAdCompleteListener.onShowAdComplete()
                        loadAd(activity)
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        // Set the reference to null so isAdAvailable() returns false.
                        appOpenAd = null
                        showingAd = false
                        AppLogger.log("onAdFailedToShowFullScreenContent: " + adError.message)
                        onShowAdCompleteListener.onShowAdComplete()
                        loadAd(activity)
                    }

                    override fun onAdShowedFullScreenContent() {
                        AppLogger.log("onAdShowedFullScreenContent.")
                    }
                })
            // Set before show(), so an activity that starts while the ad covers the screen does
            // not replace currentActivity.
            showingAd = true
            appOpenAd!!.show(activity)
        }

        val isShowingAd: Boolean
            get() = showingAd

        /** Utility method to check if ad was loaded less than n hours ago. */
        private fun wasLoadedWithin(numHours: Long): Boolean {
            // Example with numHours 4: the limit is 3,600,000 × 4 = 14,400,000 ms. An ad loaded 3
            // h 59 min ago passes, and one loaded exactly 4 h ago fails because the comparison is
            // strict.
            val dateDifference = Date().time - loadTime
            val numMilliSecondsPerHour: Long = 3600000
            return (dateDifference < numMilliSecondsPerHour * numHours)
        }

        /** Empty listener class. */
        private inner class EmptyOnShowAdCompleteListener : OnShowAdCompleteListener {
            override fun onShowAdComplete() {
            }
        }
    }

    /**
     * Called when fully in the foreground.
     *
     * @param owner the [LifecycleOwner] which owns this lifecycle.
     */
    override fun onStart(owner: LifecycleOwner) {
        // Runs each time the process returns to the foreground. The remove_ads preference defaults
        // to false, so an ad is tried unless that flag has been set.
        AppLogger.log("DefaultLifecycleObserver onStart (App in foreground)")

        // Show the ad (if available) when the app moves to foreground.
        // 광고 제거 여부 확인 (true이면 광고를 띄우지 않음)
        val removeAds = AppUtils.getPrefBoolean(this, "remove_ads", false)

        // 백그라운드에서 복귀했고, 광고 제거 상태가 아닐 때만 광고 시도
        if (inBackground && !removeAds) {

            // The tracked activity is used only to skip the splash screen. A null result is not a
            // SplashActivity, so the attempt goes on. The ad itself is hosted by currentActivity.
            val trackedActivity: Activity? = ActivityTracker.currentActivity()

            // SplashActivity는 제외하고 광고 표시 시도
            if (trackedActivity !is SplashActivity) {

                AppLogger.log("ca : ${trackedActivity?.javaClass?.name}")

                val activity = currentActivity
                if (activity != null) {
                    AppLogger.log("currentActivity : ${activity.javaClass.name}")
                    // Each qualifying return uses one counter step, even if no ad turns out to be
                    // cached; in that case showAd gives the step back.
                    val isShowingAd: Boolean = shouldShowRandomOpenAd(activity, "RANDOM_OPEN_AD_COUNT")
                    if (isShowingAd) {
                        // Posted to the main looper with a 300 ms delay, and the activity captured
                        // here hosts the ad even if another activity starts in between.
                        Handler(Looper.getMainLooper()).postDelayed({ showAppOpenAd(this, activity) }, 300)
                    }

                }
            }
        }

        // 다음 백그라운드 전환을 위해 상태 초기화
        inBackground = false
    }

    /**
     * 지연된 runnable에서 실행되어 광고를 준비하고 표시합니다.
     */
    private fun showAppOpenAd(application: BaseApplication, activity: Activity) {
        // The application passed in is the same instance that posted the runnable, so this uses
        // its manager.
        application.appOpenAdManager.showAdIfAvailable(activity)
    }

    override fun onStop(owner: LifecycleOwner) {
        AppLogger.log("DefaultLifecycleObserver onStop (App in background)")
        // Arms the next onStart to try an ad.
        inBackground = true
    }

    override fun onDestroy(owner: LifecycleOwner) {
        AppLogger.log("DefaultLifecycleObserver onDestroy")
    }

    override fun onCreate(owner: LifecycleOwner) {
        AppLogger.log("DefaultLifecycleObserver onCreate")
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Drops Glide's in-memory caches when the system reports low memory.
        Glide.get(this).clearMemory()
    }


    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Passes the level on so Glide trims according to how severe it is.
        Glide.get(this).trimMemory(level)
    }


    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        // While an ad is showing, newly started activities are not recorded, so currentActivity
        // keeps the screen that was in front before the ad.
        if (!appOpenAdManager.isShowingAd) {
            currentActivity = activity
        }
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    private fun initKoin(
        applicationContext: Context,
        koinApplication: KoinApplication
    ) {

        // Registers the context so module definitions can resolve it, then loads calculatorModule
        // and settingModule.
        koinApplication.androidContext(applicationContext)
        koinApplication.modules(listOf(calculatorModule(), settingModule()))

    }
}
