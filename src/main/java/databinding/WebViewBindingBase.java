/*
 * Declares the web view layout's seven views as public final fields, together with mutable
 * WebViewViewModel and WebViewActivity references that the subclass's setters write. The
 * constructor passes the binding component, root and local field count to ViewDataBinding, then
 * copies each view once. The parameter order must match the slot casts in the subclass.
 */
package databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meldatro.apps.areacalculator.ui.webview.WebViewActivity;

import webview.WebViewViewModel;

public abstract class WebViewBindingBase extends ViewDataBinding {

    public final android.widget.ImageButton closeButton;

    public final android.widget.ProgressBar progressBar;

    public final androidx.constraintlayout.widget.ConstraintLayout webContainer;

    public final com.meldatro.apps.areacalculator.custom.toolbar.CustomToolbar toolbar;

    public final TextView titleText;

    public final LinearLayout bottomLayout;

    public final WebView webView;

    /**
     * Written by setViewModel; no binding code reads it.
     */
    public WebViewViewModel mViewModel;

    /**
     * handleClick reads this at each click; while it is null, taps on the close button do nothing.
     */
    public WebViewActivity mActivity;

    public WebViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageButton closeButton, android.widget.ProgressBar progressBar, androidx.constraintlayout.widget.ConstraintLayout webContainer, com.meldatro.apps.areacalculator.custom.toolbar.CustomToolbar toolbar, TextView titleText, LinearLayout bottomLayout, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.progressBar = progressBar;
        this.webContainer = webContainer;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.bottomLayout = bottomLayout;
        this.webView = webView;
    }

}
