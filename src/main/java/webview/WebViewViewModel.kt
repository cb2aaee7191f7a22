package webview

import android.app.Application
import app.ui.base.BaseViewModel

/**
 * The web page screen's view model; the page state lives in the activity's WebView.
 */
class WebViewViewModel(application: Application) : BaseViewModel(application)
