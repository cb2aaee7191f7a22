/*
 * Shows a SimpleInfo item as a RecyclerView row inflated from viewholder_more and bound through
 * data binding, with the holder itself set as handlers. It takes the adapter as its listener only
 * when that adapter is a CustomMultiItemAdapter, so it can sit under other adapters too.
 */
package app.holder

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseViewHolder
import com.meldatro.apps.areacalculator.BR
import com.meldatro.apps.areacalculator.R
import com.meldatro.apps.areacalculator.custom.adapter.CustomMultiItemAdapter
import databinding.SimpleBinding
import log.AppLogger
import model.SimpleInfo

class SimpleHolder (parent: ViewGroup, view: View,
                    binding: ViewDataBinding
) : BaseViewHolder(view), View.OnClickListener {

    private val binding = binding as SimpleBinding

    init {
        this.parent = parent
        this.context = parent.context

        // With any other adapter the listener stays unset.
        if ((this.parent as RecyclerView).adapter is CustomMultiItemAdapter) {
            setListener((this.parent as RecyclerView).adapter as CustomMultiItemAdapter)
        }
        initViews()
        initListeners()
    }

    companion object {
        fun create(parent: ViewGroup): SimpleHolder {

            val binding: ViewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.viewholder_more, parent, false
            )

            return SimpleHolder(parent, binding.root, binding)
        }
    }

    private fun initViews() {
    }

    private fun initListeners() {
    }

    override fun bind(data: Any?) {
        // The cast throws unless data is a SimpleInfo or null.
        bindData(data as SimpleInfo?)
    }


    fun bindData(item: SimpleInfo?) {
        // binding 에 정보 전달
        binding.run{
            setVariable(BR.item, item)
            setVariable(BR.handlers, this@SimpleHolder)
            executePendingBindings()
        }

        // Logs the item's name, or null when item is null.
        AppLogger.log(item?.name)

        item.let {
            // itemName is null when item is null, else the item's name.
            val itemName : String? = when(item){
                is SimpleInfo -> {
                    item.name
                }
                else -> null
            }

            // Passes only for a name that is neither null, empty, nor the string "0".
            if(!TextUtils.isEmpty(itemName) && itemName != "0")
            {

            }

        }
    }

    fun onItemClick(view: View) {
    }

    override fun onClick(v: View) {
    }
}
