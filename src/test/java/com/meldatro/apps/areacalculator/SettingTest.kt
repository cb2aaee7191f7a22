/*
 * Drives the settings screen through its click handlers, passing null for the view. Options that
 * open a list dialog are answered by choose. Results are read from preferences, AppCompat's
 * default night mode, the intents the screen starts, and its result code. A language change is
 * kept by ActivityTracker and ends the screen; a screen built after it comes up in Korean.
 */
package com.meldatro.apps.areacalculator

import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import app.ActivityTracker
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.list.checkItem
import com.meldatro.apps.areacalculator.ui.setting.SettingActivity
import common.utils.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingTest {

    /**
     * Picks an item in the newest dialog, which must be the MaterialDialog list just opened, and
     * confirms it with the positive button.
     */
    private fun choose(index: Int) {
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        dialog.checkItem(index)
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
    }

    @Test
    fun themeLanguageLinksAndDevModeTaps() {
        val controller = Robolectric.buildActivity(SettingActivity::class.java).setup()
        val activity = controller.get()
        assertEquals("ver 1.0.2", activity.binding.versionText.text.toString())

        activity.onClickTheme(null)
        // Item 0 is the light theme: it is stored as "light" and turns night mode off.
        choose(0)
        assertEquals("light", AppUtils.getPrefString(activity, "THEME_PREF", null))
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())

        // Dev mode needs 50 taps. The first 49 leave it off; the 50th turns it on and also sets
        // remove_ads and backup_restore.
        repeat(49) { activity.binding.versionLayout.performClick() }
        assertFalse(AppUtils.getPrefBoolean(activity, "DEV_MODE", false))
        activity.binding.versionLayout.performClick()
        assertTrue(AppUtils.getPrefBoolean(activity, "DEV_MODE", false))
        assertTrue(AppUtils.getPrefBoolean(activity, "remove_ads", false))
        assertEquals(1, AppUtils.getPrefInt(activity, "backup_restore", -1))

        activity.onClickShare(null)
        // Share goes through a chooser, and the text sent ends with this package's store id.
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=com.meldatro.apps.areacalculator"))
        activity.onClickRating(null)
        assertEquals("market://details?id=com.meldatro.apps.areacalculator", shadowOf(activity).nextStartedActivity.dataString)
        activity.onClickPrivacyPolicy(null)
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)

        // the language already set changes nothing; another one is stored and ends the screen with 5
        ActivityTracker.setLanguage("en")
        activity.onClickLanguage(null)
        choose(0)
        assertFalse(activity.isFinishing)
        activity.onClickLanguage(null)
        choose(1)
        assertEquals("ko", ActivityTracker.getLanguage())
        assertEquals(5, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)

        // A screen built after the change uses the ko configuration, names the language in Korean,
        // and shows Korean strings.
        val next = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        assertEquals("ko", next.resources.configuration.locales[0].language)
        assertEquals("한국어", ActivityTracker.getCurrentName())
        assertEquals("설정", next.findViewById<TextView>(R.id.toolbarTitle).text.toString())
    }

    @After
    fun stopApp() = endApp()
}
