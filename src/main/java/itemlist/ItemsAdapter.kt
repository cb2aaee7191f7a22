/*
 * Builds one of two row kinds for the saved areas list, chosen by the type of each element in the
 * inherited items list. The touch callback is kept here so that ItemTouchHelperCallback can
 * forward drags to it, and setDragStartListener turns the inherited selection handler's long press
 * into a drag start.
 */
package itemlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.holder.ItemHolder
import app.ui.base.BaseViewHolder
import com.bumptech.glide.RequestManager
import com.meldatro.apps.areacalculator.R
import com.meldatro.apps.areacalculator.custom.adapter.CustomMultiItemAdapter
import com.meldatro.apps.areacalculator.ui.items.ItemTouchCallback
import databinding.EmptyHolderBinding
import emptyview.EmptyViewData
import items.ItemsViewModel
import listener.DragStartListener
import listeners.ItemListener

/**
 * Adapter of the saved areas: an ItemHolder row per item, or the empty row when the list holds the
 * empty data. A long press on a row starts dragging it.
 */
class ItemsAdapter(private val viewModel: ItemsViewModel, private val glide: RequestManager) : CustomMultiItemAdapter() {

    private var editMode = false
    var touchCallback: ItemTouchCallback? = null
        /**
         * Only the adapter sets it, through setItemTouchCallback; it stays null until that is
         * called.
         */
        private set

    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
    }

    fun setItemTouchCallback(itemTouchCallback: ItemTouchCallback) {
        touchCallback = itemTouchCallback
    }

    fun setDragStartListener(dragStartListener: DragStartListener) {
        // The holder that the long press reports is passed on unchanged, so the drag starts on
        // that row.
        selectionHandler = ItemListener.SelectionHandler { holder -> dragStartListener.onStartDrag(holder) }
    }

    /**
     * Type 1 marks the EmptyViewData row and type 0 marks every other element; onCreateViewHolder
     * relies on these same two values.
     */
    override fun getItemViewType(position: Int): Int = if (items[position] is EmptyViewData) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        if (viewType == 1) {
            return EmptyHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.viewholder_empty, parent, false))
        }
        return ItemHolder.create(parent, viewModel)
    }

    class EmptyHolder(private val binding: EmptyHolderBinding) : BaseViewHolder(binding.root) {
        override fun bind(data: Any?) {
            // executePendingBindings applies the text and icon during the bind rather than on the
            // next frame, so a recycled row never shows stale data.
            binding.setItem(data as EmptyViewData?)
            binding.executePendingBindings()
        }
    }
}
