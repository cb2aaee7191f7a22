package listener

import app.ui.base.BaseViewHolder

/**
 * Starts dragging a row.
 */
interface DragStartListener {
    fun onStartDrag(viewHolder: BaseViewHolder)
}
