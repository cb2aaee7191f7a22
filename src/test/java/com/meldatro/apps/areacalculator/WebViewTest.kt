/*
 * Opens the web screen with title and url extras. It checks the toolbar title, the loaded URL and
 * the mixed-content setting, and that back steps through the WebView's history before finishing.
 * It also checks that an empty title shows the close button.
 */
package com.meldatro.apps.areacalculator

import android.content.Intent
import android.view.View
import android.webkit.WebSettings
import com.meldatro.apps.areacalculator.ui.webview.WebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewTest {

    /**
     * Builds the screen from an explicit intent, so each call gets a fresh activity with its own
     * extras.
     */
    private fun open(title: String) = Robolectric.buildActivity(WebViewActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java)
            .putExtra("title", title).putExtra("url", "https://example.com/help")).setup().get()

    @Test
    fun showsTheTitleLoadsTheUrlAndGoesBackInHistoryFirst() {
        val activity = open("Help")
        assertEquals("Help", activity.binding.titleText.text.toString())
        assertEquals(View.VISIBLE, activity.binding.toolbar.visibility)
        val web = shadowOf(activity.binding.webView)
        assertEquals("https://example.com/help", web.lastLoadedUrl)
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, activity.binding.webView.settings.mixedContentMode)

        // Two entries give one step back: the first back press goes back in history, and the
        // second finishes the screen.
        web.pushEntryToHistory("https://example.com/help")
        web.pushEntryToHistory("https://example.com/help/more")
        activity.onBackPressedDispatcher.onBackPressed()
        assertFalse(activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)

        assertEquals(View.VISIBLE, open("").binding.closeButton.visibility)
    }

    @After
    fun stopApp() = endApp()
}
