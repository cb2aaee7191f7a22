package com.meldatro.apps.areacalculator.ui.main

import d3.d_2
import d3.m_2
import logging.AppLogger

class AdEventListener : d_2() {

    override fun T0() {
        // Called when a click is recorded for an ad.
        super.T0()

        AppLogger.writer.log("onAdClicked")
    }

    override fun e() {
        // Called when ad is closed.
        super.e()

        AppLogger.writer.log("onAdClosed")
    }

    override fun f(loadAdError: m_2) {
        // Called when ad fails to load.
        super.f(loadAdError)

        AppLogger.writer.log("onAdFailedToLoad")
    }

    override fun i() {
        // Called when an impression is recorded for an ad.
        super.i()

        AppLogger.writer.log("onAdImpression")
    }

    override fun n() {
        // Called when an ad is loaded.
        super.n()

        AppLogger.writer.log("onAdLoaded")
    }

    override fun r() {
        // Called when ad is opened.
        super.r()

        AppLogger.writer.log("onAdOpened")
    }
}
