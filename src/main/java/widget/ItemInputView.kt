package widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.DataBindingUtil
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.meldatro.apps.areacalculator.R
import common.utils.AppUtils
import databinding.InputBinding
import entity.ItemsInfo
import resources.ResourceUtils
import viewholder.InputViewHolder

/**
 * The view of the add and edit item dialogs: the name, the value and a row that picks the area
 * unit. itemsInfo is the given item (a new one when adding) with what was entered.
 */
class ItemInputView(context: Context, private val item: ItemsInfo = ItemsInfo()) : LinearLayout(context), InputViewHolder {

    val nameEdit = AppCompatEditText(context)
    val binding: InputBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_items_input, this, false)
    private var areaUnit = item.areaUnit

    val itemsInfo: ItemsInfo
        get() = item.clone().also {
            it.name = nameEdit.text.toString()
            it.value = binding.commaEditText.commaLessText.toDoubleOrNull() ?: 0.0
            it.areaUnit = areaUnit
        }

    init {
        orientation = VERTICAL
        nameEdit.setHint(R.string.item_name)
        nameEdit.setText(item.name)
        addView(nameEdit)
        addView(binding.root)
        binding.textInputLayout.hint = context.getString(R.string.main_value)
        if (item.value != 0.0) {
            binding.commaEditText.setText(AppUtils.formatDecimal(item.value))
        }
        showAreaUnit()
        binding.setViewModel(this)
        binding.executePendingBindings()
    }

    private fun showAreaUnit() {
        binding.titleText.text = ResourceUtils.getStringArray(context, R.array.text_units_area)[areaUnit]
    }

    // A tap on the unit row picks the area unit from the list
    override fun onClickItem(view: View) {
        MaterialDialog(context).listItemsSingleChoice(R.array.text_units_area, initialSelection = areaUnit) { _, index, _ ->
            areaUnit = index
            showAreaUnit()
        }.show()
    }
}
