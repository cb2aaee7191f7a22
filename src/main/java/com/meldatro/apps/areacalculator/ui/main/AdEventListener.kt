package com.meldatro.apps.areacalculator.ui.main

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import log.AppLogger

class AdEventListener : AdListener() {

    override fun onAdClicked() {
        // Called when a click is recorded for an ad.
        super.onAdClicked()

        AppLogger.log("onAdClicked")
    }

    override fun onAdClosed() {
        // Called when ad is closed.
        super.onAdClosed()

        AppLogger.log("onAdClosed")
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // Called when ad fails to load.
        super.onAdFailedToLoad(loadAdError)

        AppLogger.log("onAdFailedToLoad")
    }

    override fun onAdImpression() {
        // Called when an impression is recorded for an ad.
        super.onAdImpression()

        AppLogger.log("onAdImpression")
    }

    override fun onAdLoaded() {
        // Called when an ad is loaded.
        super.onAdLoaded()

        AppLogger.log("onAdLoaded")
    }

    override fun onAdOpened() {
        // Called when ad is opened.
        super.onAdOpened()

        AppLogger.log("onAdOpened")
    }
}
