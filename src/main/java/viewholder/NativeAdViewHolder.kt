package viewholder

import android.view.View
import app.ui.base.BaseViewHolder

/**
 * Holder of a native ad row (view_native_ad); the ads stand-in serves no native ads, so there is
 * nothing to bind.
 */
class NativeAdViewHolder(view: View) : BaseViewHolder(view) {

    override fun bind(data: Any?) {
    }
}
