/*
 * Shows a single result row. create inflates item_result and passes the binding to the
 * constructor. The init block casts the binding to RowBindingBase and records the parent and
 * context. It sets the adapter as listener only when that adapter is a CustomMultiItemAdapter, and
 * leaves it unset otherwise. bind casts the incoming data to RowItem and passes it to bindItem.
 * bindItem sets no view directly and relies entirely on the layout's binding expressions.
 */
package app.holder

import databinding.RowBindingBase

import app.ui.base.BaseViewHolder

import row.RowItem

import com.meldatro.apps.areacalculator.custom.adapter.CustomMultiItemAdapter

import com.meldatro.apps.areacalculator.BR
import com.meldatro.apps.areacalculator.R

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class ResultViewHolder(
    parent: ViewGroup,
    view: View,
    binding: ViewDataBinding
) : BaseViewHolder(view), View.OnClickListener {

    companion object {
        fun create(
            parent: ViewGroup
        ): ResultViewHolder {
            val binding: ViewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_result,
                parent,
                false
            )
            return ResultViewHolder(parent, binding.root, binding)
        }
    }

    var binding: RowBindingBase

    init {
        // The item_result layout must generate a RowBindingBase, or this cast throws.
        this.binding = binding as RowBindingBase
        this.parent = parent
        context = parent.context
        // The type check lets this holder live under other adapters without failing in the init
        // block.
        if ((this.parent as RecyclerView).adapter is CustomMultiItemAdapter) {
            listener = (this.parent as RecyclerView).adapter as CustomMultiItemAdapter
        }

        initListeners()
        initViews()
    }

    override fun bind(data: Any?) {
        bindItem(data as RowItem?)
    }

    private fun initListeners() {
    }

    private fun initViews() {
    }

    override fun onClick(v: View) {
    }

    fun bindItem(info: RowItem?) {
        // The item variable carries the row data, and executePendingBindings applies it at
        // once so the recycled view never shows the old row.
        binding.setVariable(BR.item, info)
        binding.executePendingBindings()
    }
}
