/*
 * Shows a toolbar navigation icon (a back or close image) chosen by a string key. The constructor
 * zeroes the content insets, applies an elevation from dimens, reads the key from the view's XML
 * attributes into backButtonBackground, then calls updateBackKeyResId to turn it into a drawable
 * id. setDisplayHomeAsUpEnabled later shows that drawable as the navigation icon, or clears it.
 * NavIcon.values holds the ten accepted keys. A key given to setBackButtonBackground takes effect
 * only after updateBackKeyResId and then setDisplayHomeAsUpEnabled(true) run again.
 */
package com.meldatro.apps.areacalculator.custom.toolbar;

import util.ObjectUtils;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import app.ui.attrs.StyleableAttrIds;

import com.meldatro.apps.areacalculator.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class CustomToolbar extends Toolbar {

    public Context context;
    public ImageButton backIb;
    /**
     * Drawable id that setDisplayHomeAsUpEnabled shows; it keeps its last value when the key
     * matches no known name.
     */
    public int backKeyResId;
    public boolean back = true;

    @Retention(RetentionPolicy.RUNTIME)
    public @interface NavIcon {
        /**
         * Shared singleton through which callers read the key names.
         */
        NavIconNames values = NavIconNames.INSTANCE;

        /**
         * The getters read static fields through the instance, so every caller sees the same ten
         * strings set in the static block; each is one value the toolbar's key attribute may take.
         */
        final class NavIconNames {
            public static final NavIconNames INSTANCE;

            public static String backKey;
            public static String closeKey;
            public static String blackBackKey;
            public static String whiteBackKey;
            public static String whiteBgBlackBackKey;
            public static String blackBgWhiteBackKey;
            public static String blackCloseKey;
            public static String whiteCloseKey;
            public static String whiteBgBlackCloseKey;
            public static String blackBgWhiteCloseKey;

            static {
                INSTANCE = new NavIconNames();
                backKey = "back";
                closeKey = "close";
                blackBackKey = "black_back";
                whiteBackKey = "white_back";
                whiteBgBlackBackKey = "white_bg_black_back";
                blackBgWhiteBackKey = "black_bg_white_back";
                blackCloseKey = "black_close";
                whiteCloseKey = "white_close";
                whiteBgBlackCloseKey = "white_bg_black_close";
                blackBgWhiteCloseKey = "black_bg_white_close";
            }


            public final String getBackKey() {
                return this.backKey;
            }

            public final String getBlackBack() {
                return this.blackBackKey;
            }

            public final String getBlackBgWhiteBack() {
                return this.blackBgWhiteBackKey;
            }

            public final String getBlackBgWhiteClose() {
                return this.blackBgWhiteCloseKey;
            }

            public final String getBlackClose() {
                return this.blackCloseKey;
            }

            public final String getClose() {
                return this.closeKey;
            }


            public final String getWhiteBack() {
                return this.whiteBackKey;
            }

            public final String getWhiteBgBlackBack() {
                return this.whiteBgBlackBackKey;
            }

            public final String getWhiteBgBlackClose() {
                return this.whiteBgBlackCloseKey;
            }

            public final String getWhiteClose() {
                return this.whiteCloseKey;
            }
        }
    }

    public CustomToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Set before the attributes are read, so a missing or unknown key still leaves the plain
        // back drawable.
        this.backKeyResId = R.drawable.icon_back_back;
        this.context = context;

        // Removing the default start and end insets here, and the gap after the navigation icon
        // below, keeps content flush with the toolbar's edges.
        setContentInsetsAbsolute(0, 0);

        setContentInsetStartWithNavigation(0);

        // getDimension returns pixels as a float and the int cast truncates, e.g. 10.5px becomes
        // 10.
        setElevation((int) getResources().getDimension(R.dimen.toolbar_elevation));

        int[] toolbarAttrs = StyleableAttrIds.customToolbarAttrs;

        // Index 0 of this TypedArray is the first attribute id in customToolbarAttrs.
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, toolbarAttrs);


        try {
            // A null or empty value keeps the initial "back" key, which field initializers assign
            // before this constructor body runs.
            if (!ObjectUtils.isEmpty(mTypedArray.getString(0))) {
                String string = mTypedArray.getString(0);
                Intrinsics.checkNotNull(string);
                backButtonBackground = string;
            }
        } finally {
            // 사용 후 항상 recycle()을 호출하여 리소스 해제
            mTypedArray.recycle();
        }

        // Must run after the key is read, or backKeyResId keeps the default drawable.
        updateBackKeyResId(context);
    }

    public final void updateBackKeyResId(Context context) {
        // Compares the key against each known name in turn; areEqual accepts a null key, which
        // matches nothing. Example: "white_close" reaches the eighth branch and selects
        // icon_back_white_close, while an unlisted key changes nothing.
        if (Intrinsics.areEqual(backButtonBackground, NavIcon.values.getBackKey())) {
            this.backKeyResId = R.drawable.icon_back_back;
        } else if (Intrinsics.areEqual(backButtonBackground, NavIcon.values.getBlackBack())) {
            this.backKeyResId = R.drawable.icon_back_black_back;
        } else if (Intrinsics.areEqual(backButtonBackground, NavIcon.values.getWhiteBack())) {
            this.backKeyResId = R.drawable.icon_back_white_back;
        } else if (Intrinsics.areEqual(backButtonBackground, NavIcon.values.getWhiteBgBlackBack())) {
            this.backKeyResId = R.drawable.icon_back_white_bg_black_back;
        } else if (Intrinsics.areEqual(backButtonBackground, NavIcon.values.getBlackBgWhiteBack())) {
            this.backKeyResId = R.drawable.icon_back_black_bg_white_back;
        } else if (Intrinsics.areEqual(backButtonBackground, NavIcon.values.getClose())) {
            this.backKeyResId = R.drawable.icon_back_close;
        } else if (Intrinsics.areEqual(backButtonBackground, NavIcon.values.getBlackClose())) {
            this.backKeyResId = R.drawable.icon_back_black_close;
        } else if (Intrinsics.areEqual(backButtonBackground, NavIcon.values.getWhiteClose())) {
            this.backKeyResId = R.drawable.icon_back_white_close;
        } else if (Intrinsics.areEqual(backButtonBackground, NavIcon.values.getWhiteBgBlackClose())) {
            this.backKeyResId = R.drawable.icon_back_white_bg_black_close;
        } else if (Intrinsics.areEqual(backButtonBackground, NavIcon.values.getBlackBgWhiteClose())) {
            this.backKeyResId = R.drawable.icon_back_black_bg_white_close;
        }
    }

    public String backButtonBackground = NavIcon.values.getBackKey();

    /**
     * Stores the key only; the drawable id is not recomputed here, and a null argument throws.
     */
    public final void setBackButtonBackground(String mBackButtonBackground) {
        Intrinsics.checkNotNullParameter(mBackButtonBackground, "mBackButtonBackground");
        this.backButtonBackground = mBackButtonBackground;
    }

    public final int getBackKeyResId() {
        return backKeyResId;
    }

    public final void setBackKeyResId(int backKeyResId) {
        this.backKeyResId = backKeyResId;
    }

    public final ImageButton getBackIb() {
        return backIb;
    }

    /**
     * true shows the drawable for backKeyResId as the navigation icon and false removes the icon;
     * the typed array is recycled in finally even if loading the drawable throws.
     */
    public final void setDisplayHomeAsUpEnabled(boolean display) {
        if (display) {
            android.content.res.TypedArray array = getContext().obtainStyledAttributes(
                    null,
                    new int[]{android.R.attr.homeAsUpIndicator},
                    android.R.attr.actionBarStyle,
                    0);

            try {
                // 알려진 백 키로 모양을 변경하려면 공개 백 드로어블을 설정합니다.
                setNavigationIcon(ContextCompat.getDrawable(getContext(), backKeyResId));
            } finally {
                array.recycle();
            }
        } else {
            setNavigationIcon(null);
        }
    }

    public final View.OnClickListener getOnBackClickListener() {
        return backClickListener;
    }

    public View.OnClickListener backClickListener;

    /**
     * The listener is kept even when backIb is null, so getOnBackClickListener still returns it;
     * it is attached only when that button exists.
     */
    public final void setOnBackClickListener(View.OnClickListener listener) {
        backClickListener = listener;
        View backIb = this.backIb;
        if (backIb != null) {
            backIb.setOnClickListener(listener);
        }
    }

    final public void setBack(boolean isBack) {
        back = isBack;
    }


}
