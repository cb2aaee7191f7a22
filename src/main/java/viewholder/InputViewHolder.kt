package viewholder

import android.view.View

/**
 * Handles a tap on the input row of view_items_input.
 */
interface InputViewHolder {
    fun onClickItem(view: View)
}
