/*
 * Declares the native ad layout's sixteen views as public final fields. They include the
 * NativeAdView container, its MediaView and AdChoicesView, text views for headline, body, price
 * and store, and the call-to-action button. The constructor passes the binding component, root and
 * local field count to ViewDataBinding, then copies each argument into its field. The parameter
 * order fixes which mapped slot lands in which field, so it must match the casts in the subclass
 * constructor.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class NativeAdBindingBase extends ViewDataBinding {

    public final com.google.android.gms.ads.nativead.AdChoicesView adChoicesView;

    public final TextView headlineText;

    public final TextView bodyText;

    public final ImageView iconImage;

    public final android.widget.ProgressBar progressBar;

    public final androidx.constraintlayout.widget.ConstraintLayout adContainer;

    public final Button callToActionButton;

    public final LinearLayout advertiserLayout;

    public final com.google.android.gms.ads.nativead.NativeAdView nativeAdView;

    public final com.google.android.gms.ads.nativead.MediaView mediaView;

    public final TextView priceText;

    public final TextView storeText;

    public final RelativeLayout starRatingLayout;

    public final ImageView secondaryImage;

    /**
     * bottomLayout receives slot 0, the root view, while rootLayout receives slot 2.
     */
    public final RelativeLayout bottomLayout;

    public final LinearLayout rootLayout;

    /**
     * The binding component arrives typed as Object and goes straight to ViewDataBinding, as in
     * the other binding bases.
     */
    public NativeAdBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.gms.ads.nativead.AdChoicesView adChoicesView, TextView headlineText, TextView bodyText, ImageView iconImage, android.widget.ProgressBar progressBar, androidx.constraintlayout.widget.ConstraintLayout adContainer, Button callToActionButton, LinearLayout advertiserLayout, com.google.android.gms.ads.nativead.NativeAdView nativeAdView, com.google.android.gms.ads.nativead.MediaView mediaView, TextView priceText, TextView storeText, RelativeLayout starRatingLayout, ImageView secondaryImage, RelativeLayout bottomLayout, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adChoicesView = adChoicesView;
        this.headlineText = headlineText;
        this.bodyText = bodyText;
        this.iconImage = iconImage;
        this.progressBar = progressBar;
        this.adContainer = adContainer;
        this.callToActionButton = callToActionButton;
        this.advertiserLayout = advertiserLayout;
        this.nativeAdView = nativeAdView;
        this.mediaView = mediaView;
        this.priceText = priceText;
        this.storeText = storeText;
        this.starRatingLayout = starRatingLayout;
        this.secondaryImage = secondaryImage;
        this.bottomLayout = bottomLayout;
        this.rootLayout = rootLayout;
    }

}
