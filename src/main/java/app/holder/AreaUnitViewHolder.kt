/*
 * Displays one row of an area conversion list, converting the entered value from the unit index
 * stored under the FROM_AREA_UNIT preference into the unit whose index equals this row's adapter
 * position. create inflates the layout and passes the binding to the constructor. The init block
 * takes the context and the adapter from the parent RecyclerView and loads the unit names once.
 * bind routes to bindItem, which hands the item and holder to data binding, then sets the value,
 * title and divider directly. The row position indexes both AdConfig.factors and the unit-name
 * array, so both must be ordered like the list rows.
 */
package app.holder

import resources.ResourceUtils

import databinding.ItemBindingBase

import entity.ItemsInfo

import app.ui.base.BaseViewHolder

import calculator.CalculatorViewModel

import log.AppLogger

import config.AdConfig

import com.meldatro.apps.areacalculator.custom.adapter.CustomMultiItemAdapter

import com.meldatro.apps.areacalculator.BR
import com.meldatro.apps.areacalculator.R

import common.utils.AppUtils

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class AreaUnitViewHolder(
    parent: ViewGroup,
    view: View,
    binding: ViewDataBinding,
    var viewModel: CalculatorViewModel?
) : BaseViewHolder(view), View.OnClickListener {

    companion object {
        fun create(parent: ViewGroup, viewModel: CalculatorViewModel?): AreaUnitViewHolder {
            val binding: ViewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.viewholder_area_unit,
                parent,
                false
            )
            return AreaUnitViewHolder(parent, binding.root, binding, viewModel)
        }
    }

    var binding: ItemBindingBase
    var item: ItemsInfo? = null
    private var unitNames: Array<String>? = null

    init {
        // The layout's generated binding must be an ItemBindingBase, or this cast throws.
        this.binding = binding as ItemBindingBase
        this.parent = parent
        context = parent.context
        // The parent must be a RecyclerView whose adapter is a CustomMultiItemAdapter, because the
        // cast here is unconditional.
        listener = (this.parent as RecyclerView).adapter as CustomMultiItemAdapter

        // Names are read once per holder and reused on every rebind. They stay null when there is
        // no context, and the title is then set to null.
        loadUnitNames()
        initListeners()
    }

    override fun bind(data: Any?) {
        bindItem(data as ItemsInfo?)
    }

    fun initListeners() {
    }

    override fun onClick(v: View) {
    }

    fun loadUnitNames() {
        unitNames = context?.let { ResourceUtils.getStringArray(it, R.array.text_units_area) }
    }

    fun bindItem(info: ItemsInfo?) {
        item = info

        binding.setVariable(BR.item, info)
        binding.setVariable(BR.holder, this)
        binding.executePendingBindings()

        val fromAreaUnit = AppUtils.getPrefInt(context, "FROM_AREA_UNIT", 0)
        val selectedAreaUnit = adapterPosition

        // A null item or a null value is treated as 0.0.
        var fromValueDouble = info?.value ?: 0.0

        //fromUnitIndex 와 SelectedItem 관계에 따라 결과값을 바로 구해놓는다
        AppLogger.log("fromValueDouble : $fromValueDouble")

        // The value is multiplied by the source factor and divided by the target factor. For
        // example, 3.0 with factors 2.0 and 0.5 gives 3.0 × 2.0 / 0.5 = 12.0.
        val fromFactor = AdConfig.factors[fromAreaUnit]
        val resultFactor = AdConfig.factors[selectedAreaUnit]

        // On the row for the source unit itself, the arithmetic is skipped and the entered value
        // is shown unchanged.
        if (fromAreaUnit != selectedAreaUnit) {
            fromValueDouble = (fromValueDouble * fromFactor / resultFactor)
        }

        AppLogger.log("result : $fromValueDouble")

        val newToValueDouble = AppUtils.formatNumber(fromValueDouble)
        binding.valueText.text = newToValueDouble

        binding.titleText.text = unitNames?.get(adapterPosition)

        // The last item in the list hides its divider
        if (listener?.itemCount!! - 1 == adapterPosition) {
            binding.divider.visibility = View.GONE
        } else {
            binding.divider.visibility = View.VISIBLE
        }
    }
}
