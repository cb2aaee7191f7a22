package app.ui.attrs;

import com.meldatro.apps.areacalculator.R;

/**
 * The attribute ids of the CustomToolbar styleable (res/values/attrs.xml).
 */
public final class StyleableAttrIds {

    public static final int[] customToolbarAttrs = R.styleable.CustomToolbar;
}
