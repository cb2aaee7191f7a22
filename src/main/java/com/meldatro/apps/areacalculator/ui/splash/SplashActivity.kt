package com.meldatro.apps.areacalculator.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import app.ActivityTracker
import com.meldatro.apps.areacalculator.application.BaseApplication
import common.utils.AppUtils
import com.meldatro.apps.areacalculator.R
import com.meldatro.apps.areacalculator.ui.intro.IntroActivity
import com.meldatro.apps.areacalculator.ui.main.MainActivity

/**
 * The launcher: opens the intro for a result, then the main screen when it succeeds.
 */
class SplashActivity : AppCompatActivity() {

    private val introLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            // A due app-open ad shows over the splash; the main screen opens when it is done
            if (AppUtils.getPrefBoolean(this, "remove_ads", false)
                || !(application as BaseApplication).showRandomOpenAd(this, object : BaseApplication.OnShowAdCompleteListener {
                    override fun onShowAdComplete() = openMain()
                })
            ) openMain()
        } else if (result.resultCode == RESULT_CANCELED) {
            finish()
        }
    }

    private fun openMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // Tracked so that the app-open ad is not shown over the start
        ActivityTracker.setActivity(this)
        if (savedInstanceState == null) {
            introLauncher.launch(Intent(this, IntroActivity::class.java))
        }
    }
}
