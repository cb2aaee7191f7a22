/*
 * Shows one ItemsInfo record as a RecyclerView row inflated from viewholder_item, and lets the
 * user delete it, edit it or mark it as selected. At construction the holder takes the parent
 * RecyclerView's CustomMultiItemAdapter as its listener. The layout calls the handler methods
 * through the handlers variable. Each database change runs in a coroutine on the IO dispatcher,
 * then switches to the main thread to tell the listener to update the list. Long presses on
 * itemLayout go to the listener's selection handler.
 */
package app.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseViewHolder
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.meldatro.apps.areacalculator.BR
import com.meldatro.apps.areacalculator.R
import com.meldatro.apps.areacalculator.custom.adapter.CustomMultiItemAdapter
import com.meldatro.apps.areacalculator.room.database.DatabaseManager
import common.utils.AppUtils
import databinding.ItemHolderBinding
import entity.ItemsInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import log.AppLogger
import resources.ResourceUtils
import items.ItemsViewModel
import widget.ItemInputView

class ItemHolder(parent: ViewGroup, view: View,
                 binding: ViewDataBinding,
                 viewModel: ItemsViewModel?
) : BaseViewHolder(view), View.OnClickListener, View.OnLongClickListener {

    /**
     * The cast needs the binding passed in to be an ItemHolderBinding; create supplies the one
     * inflated from viewholder_item.
     */
    private val binding = binding as ItemHolderBinding
    /**
     * Set by bindItemInfo; the dialogs and toggleSelected read it, so they expect bind to have run
     * first.
     */
    private var itemInfo: ItemsInfo? = null
    private var viewModel: ItemsViewModel? = viewModel
    /**
     * Unit labels indexed by areaUnit; stays null if context is null when loadUnits runs.
     */
    private var units: Array<String>? = null

    init {
        // parent and context must be set before loadUnits, which reads context.
        this.parent = parent
        this.context = parent.context
        // The casts expect the parent to be a RecyclerView that already has a
        // CustomMultiItemAdapter attached; otherwise construction throws.
        setListener(((this.parent  as RecyclerView).adapter as CustomMultiItemAdapter))
        loadUnits()
        setupLongClick()
    }

    companion object {
        fun create(parent: ViewGroup, viewModel: ItemsViewModel?): ItemHolder {
            // attachToParent is false because RecyclerView adds the row view itself.
            val binding : ViewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.viewholder_item, parent, false
            )
            return ItemHolder(parent,binding.root,binding, viewModel)
        }
    }

    private fun setupLongClick() {
        binding.itemLayout.setOnLongClickListener(this)
    }

    private fun loadUnits() {
        // Resources 참조
        units = context?.let { ResourceUtils.getStringArray(it, R.array.units_entries) }
    }

    override fun bind(data: Any?) {
        bindItemInfo(data as ItemsInfo?)
    }

    fun bindItemInfo(itemInfo: ItemsInfo?) {
        this.itemInfo = itemInfo
        binding.setVariable(BR.item, itemInfo)
        binding.setVariable(BR.handlers, this@ItemHolder)
        // Applies the new variables at once, so the row is up to date before it is drawn rather
        // than on the next frame.
        binding.executePendingBindings()

        // Throws if itemInfo is null, because of the !!. areaUnit must be a valid
        // index into units_entries. For example, value 1200 with area unit 0 prints the formatted
        // number followed by the first unit entry.
        binding.priceText.text = StringBuffer(AppUtils.formatNumber(itemInfo?.value!!)).append(units?.get(itemInfo?.areaUnit!!)).toString()
    }

    /**
     * Asks for confirmation before deleting. OK deletes itemInfo from the database on the IO
     * dispatcher, then asks the listener on the main thread to remove this holder.
     */
    fun showOptionsDialog(view : View) {
        context?.let {
            var itemOptionDialog: MaterialDialog =
                MaterialDialog(it).message(R.string.delete_item_message).cancelable(true)
            itemOptionDialog.positiveButton(android.R.string.ok) {

                CoroutineScope(Dispatchers.IO).launch {
                    DatabaseManager.companion.getDatabase(context)?.itemsInfoDao?.delete(itemInfo!!)

                    withContext (Dispatchers.Main){
                        listener?.removeItem(this@ItemHolder, 0)
                    }
                }
            }
            itemOptionDialog.negativeButton(android.R.string.cancel)
            itemOptionDialog.show()
        }
    }

    override fun onClick(v: View) {
    }


    /**
     * Returns false, so the event is not consumed and other long-click handling still runs.
     */
    override fun onLongClick(view: View?): Boolean {
        if (view == binding.itemLayout) {
            listener?.getSelectionHandler()?.onItemLongClick(this@ItemHolder)
        }
        return false
    }

    /**
     * Shows the long_Click string as a toast; the view argument lets the layout bind it as a
     * handler.
     */
    fun showToast(view : View) {
        AppUtils.showToast(context, context?.getString(R.string.long_Click))
    }

    /**
     * The input view is pre-filled from itemInfo. On OK, its itemsInfo is written to the database,
     * copied field by field onto the bound object, and the row at adapterPosition is redrawn.
     */
    fun showEditDialog(view : View) {
        context?.let {
            val addEditItem = ItemInputView(it, itemInfo!!)

            val editItemDialog: MaterialDialog =
                MaterialDialog(it).title(R.string.edit_item).customView(view = addEditItem, scrollable = true, horizontalPadding = true)
            editItemDialog.positiveButton(android.R.string.ok) { dialog ->
                CoroutineScope(Dispatchers.IO).launch {
                    val itemsInfo = addEditItem.itemsInfo
                    AppLogger.log("itemsInfo : " + itemsInfo)
                    DatabaseManager.companion.getDatabase(editItemDialog.context)?.itemsInfoDao?.update(itemsInfo)

                    // Fields are copied into the object the holder already holds rather than
                    // replacing it, so that object shows the new values after notifyItemChanged.
                    itemInfo?.name = itemsInfo.name
                    itemInfo?.value = itemsInfo.value
                    itemInfo?.areaUnit = itemsInfo.areaUnit

                    withContext (Dispatchers.Main){
                        listener?.notifyItemChanged(adapterPosition)
                    }
                }
            }
            editItemDialog.negativeButton(android.R.string.cancel) {
            }
            editItemDialog.show()
        }
    }

    /**
     * Flips the select button and stores a timestamp as the favorite value: the current time in
     * milliseconds when the button becomes selected, or 0 when it is cleared.
     */
    fun toggleSelected(view: View) {
        // 화면 갱신
        // 아이템 겟 업데이트
        var selectedDate = 0L
        // The button is flipped before the database write, so the screen responds at once.
        binding.selectButton.isSelected = !binding.selectButton.isSelected

        if(binding.selectButton.isSelected)
            selectedDate = System.currentTimeMillis()

        CoroutineScope(Dispatchers.IO).launch {
            DatabaseManager.companion.getDatabase(context)?.itemsInfoDao?.updateFavorite(itemInfo?.id, selectedDate)
            // Read after the update, so the list it returns includes the new favorite value.
            val items = DatabaseManager.companion.getDatabase(context)?.itemsInfoDao?.getAll()

            withContext (Dispatchers.Main){
                // The adapter's list is reconciled with a fresh read of every item, on the main
                // thread, before the whole list is redrawn.
                listener?.getItems()?.let { viewModel?.update(it, items) }
                listener?.notifyDataSetChanged()
            }
        }

    }

}
