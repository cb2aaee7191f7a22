/*
 * Shows one web page inside this screen, with the title and URL read from launch intent extras. A
 * toolbar or a close button is shown depending on the title, and the WebView is configured and
 * loaded once the view exists. Ordinary links stay in the same WebView, while intent, market, sms,
 * tel and mailto links are handed to other apps as intents. Pages that open new windows get a
 * detached WebView whose first navigation is redirected into the main one. Back, the up arrow and
 * the key listener all step back through history before closing.
 */
package com.meldatro.apps.areacalculator.ui.webview

import util.ObjectUtils
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import app.ui.base.BaseToolbarActivity
import databinding.WebViewBinding
import webview.WebViewViewModel
import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.meldatro.apps.areacalculator.R

class WebViewActivity: BaseToolbarActivity<WebViewBinding, WebViewViewModel>(R.layout.activity_webview, WebViewViewModel::class) {

    companion object {

        /**
         * Sets margins on webContainer to the largest of the system bar, keyboard and cutout
         * insets on each side, so the keyboard pushes the page up instead of covering it. CONSUMED
         * stops children applying the same insets again.
         */
        private fun applyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
            val insets = windowInsets.getInsets(
                WindowInsetsCompat.Type.systemBars() or
                        WindowInsetsCompat.Type.ime() or
                        WindowInsetsCompat.Type.displayCutout()
            )
            v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = insets.left
                topMargin = insets.top
                bottomMargin = insets.bottom
                rightMargin = insets.right
            }
            return WindowInsetsCompat.CONSUMED
        }

        /**
         * Acts only on the key-up of BACK while the WebView has history: it goes back one page and
         * returns true to stop the event. Key-down, other keys, or BACK with no history return
         * false, so the event carries on to the activity's own handling.
         */
        fun handleBackKey(
            activity: WebViewActivity,
            view: View?,
            keyCode: Int,
            keyEvent: KeyEvent
        ): Boolean {

            if (keyCode == KeyEvent.KEYCODE_BACK
                && keyEvent.action == KeyEvent.ACTION_UP
                && activity.dataBinding.webView.canGoBack()
            ) {
                activity.dataBinding.webView.goBack()
                return true
            }

            return false
        }
    }

    private var title = ""

    private var url = ""

    override fun onPreCreate(savedInstanceState: Bundle?) {

    }

    override fun onViewCreated(savedInstanceState: Bundle?) {

        // setupViews runs last because it reads the extras and then loads the page.
        onBackPressedDispatcher.addCallback(this, backCallback)

        initViews()

        initState()

        initListeners()
        setupViews()

    }

    private fun initViews() {

    }

    private fun initState() {

    }

    private fun initListeners() {

    }

    private fun setupViews() {

        ViewCompat.setOnApplyWindowInsetsListener(dataBinding.webContainer) { v, windowInsets ->
            applyWindowInsets(v, windowInsets)
        }

        setSupportActionBar(dataBinding.toolbar)

        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // A title extra that is present but empty shows the close button, and a non-empty one
        // shows the toolbar. Without a title extra, neither view's visibility changes here.
        // Without a url extra, url keeps its default.
        val launchIntent = intent
        if (launchIntent != null) {
            val extras = launchIntent.extras
            if (extras != null) {
                if (extras.containsKey("title")) {
                    title = extras.getString("title", "")
                    if (TextUtils.isEmpty(title)) {
                        dataBinding.closeButton.visibility = View.VISIBLE
                    } else {
                        dataBinding.toolbar.visibility = View.VISIBLE
                    }
                    dataBinding.titleText.text = title
                }

                if (extras.containsKey("url")) {
                    url = extras.getString("url", "")
                }
            }
        }

        configureWebView()

    }

    /**
     * Multiple-window support lets the page's new-window requests reach onCreateWindow below.
     * LOAD_NO_CACHE together with clearCache(true) makes every load go to the network. Both
     * clients and the key listener are installed before loadUrl, except the listener, so the first
     * page already passes through the clients.
     */
    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    fun configureWebView() {
        CookieManager.getInstance().setAcceptThirdPartyCookies(dataBinding.webView, true)
        dataBinding.webView.settings.setSupportMultipleWindows(true) //창 멀티윈도우 허용 여부
        dataBinding.webView.settings.javaScriptCanOpenWindowsAutomatically = true //자바스크립트 새 창 허용 여부
        dataBinding.webView.settings.loadWithOverviewMode = true
        dataBinding.webView.settings.useWideViewPort = true
        dataBinding.webView.settings.domStorageEnabled = true
        dataBinding.webView.settings.javaScriptEnabled = true // webview 자바스크립트 사용가능
        dataBinding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW // https 페이지의 http 요청 차단
        dataBinding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        dataBinding.webView.setWebViewClient(object : WebViewClient() {
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?){

            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                dataBinding.progressBar.visibility = View.VISIBLE
            }

            // true is returned on every path, so the WebView never navigates by itself, and plain
            // web links are reloaded into this same view. For each special scheme, a failure
            // inside the try, such as a bad URI or no app to take the intent, is only printed, and
            // the URL then falls through to loadUrl here.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val url = request?.url.toString()

                if (!ObjectUtils.isEmpty(url) && url.startsWith("intent://")) {
                    try {
                        // For an intent URI naming a package such as com.example.app, the
                        // BROWSABLE category is added and the component and selector are cleared,
                        // so only apps that accept browsable links can be targeted. If that
                        // package has no launch intent on the device, the market details page for
                        // it opens instead.
                        val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.component = null
                        intent.selector = null
                        val packageManager = packageManager
                        val info = intent.getPackage()?.let { packageManager.getLaunchIntentForPackage(it) }
                        // 패키지가 없는 intent 는 처리할 수 있는 앱에 맡긴다
                        if (info != null || intent.getPackage() == null) {
                            startActivity(intent)
                        } else {
                            val marketIntent = Intent(Intent.ACTION_VIEW)
                            marketIntent.setData(Uri.parse("market://details?id=" + intent.getPackage()!!))
                            startActivity(marketIntent)
                        }
                        return true
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                } else if (!ObjectUtils.isEmpty(url) && url.startsWith("market://")) {
                    try {
                        // For a plain market URI, parseUri returns a VIEW intent carrying that
                        // URI, so any installed store app can handle it.
                        val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                        if (intent != null) {
                            intent.addCategory(Intent.CATEGORY_BROWSABLE)
                            intent.component = null
                            intent.selector = null
                            startActivity(intent)
                        }
                        return true
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                } else if (!ObjectUtils.isEmpty(url) && url.startsWith("sms:")) {   // 문자메세지 처리
                    try {
                        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(url))
                        if (!ObjectUtils.isEmpty(intent)) {
                            startActivity(intent)
                        }
                        return true
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                } else if (!ObjectUtils.isEmpty(url) && url.startsWith("tel:")) {    // 전화걸기
                    try {
                        // ACTION_CALL dials at once. Without the call permission, startActivity
                        // throws and the catch lets the tel URL fall through to the WebView.
                        val intent = Intent(Intent.ACTION_CALL, Uri.parse(url))
                        if (!ObjectUtils.isEmpty(intent)) {
                            startActivity(intent)
                        }
                        return true
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                } else if (!ObjectUtils.isEmpty(url) && url.startsWith("mailto:")) {    // 메일보내기
                    try {
                        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(url))
                        if (!ObjectUtils.isEmpty(intent)) {
                            startActivity(intent)
                        }
                        return true
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
                view?.loadUrl(url)
                return true
            }
        })

        dataBinding?.webView?.setWebChromeClient(object : WebChromeClient() {
            // The new window is backed by a WebView that is never added to the layout. Its client
            // catches the popup's first navigation and loads that URL in the calling view, so a
            // popup replaces the current page. sendToTarget hands the new WebView back to finish
            // creating the window. true is returned even when resultMsg is null.
            override fun onCreateWindow(view: WebView?, isDlg: Boolean, isUser: Boolean, resultMsg: Message?): Boolean {
                if (resultMsg != null) {
                    val transport = resultMsg.obj as WebView.WebViewTransport
                    // 새 창의 주소는 이 화면의 웹뷰에서 연다
                    transport.webView = WebView(this@WebViewActivity).apply {
                        setWebViewClient(object : WebViewClient() {
                            override fun shouldOverrideUrlLoading(popup: WebView?, request: WebResourceRequest?): Boolean {
                                view?.loadUrl(request?.url.toString())
                                return true
                            }
                        })
                    }
                    resultMsg.sendToTarget()
                }

                return true
            }

            // onPageStarted shows the bar and this callback hides it at 100. For example, 40 moves
            // the bar to 40 and keeps it visible, while 100 hides it until the next page starts.
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                dataBinding.progressBar.setProgress(newProgress)

                if (newProgress == 100) {
                    dataBinding.progressBar.visibility = View.GONE
                }
                super.onProgressChanged(view, newProgress)

            }

        })

        dataBinding.webView.clearCache(true)
        dataBinding.webView.loadUrl(url)
        // This catches back presses that reach the focused WebView as key events, and
        // handleBackKey decides whether to consume them.
        dataBinding.webView.setOnKeyListener(View.OnKeyListener { view, keyCode, keyEvent ->
            handleBackKey(this@WebViewActivity, view, keyCode, keyEvent)
        })
    }

    fun onClickClose(view: View?) {
        finish()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // The up arrow goes through the same callback, so it also steps back through page
            // history before closing.
            backCallback.handleOnBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Each press goes back one page, and the screen closes only when no history is left.
            if (dataBinding.webView.canGoBack()) {
                dataBinding.webView.goBack()
            } else {
                finish()
            }
        }
    }

}
