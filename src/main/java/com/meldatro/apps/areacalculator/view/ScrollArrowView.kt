package com.meldatro.apps.areacalculator.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.meldatro.apps.areacalculator.R
import databinding.ContainerBinding

/**
 * The scroll-to-top arrow (view_scroll_arrow); BindingAdapters makes a tap scroll its list or
 * scroll view back to the top. Hidden until the list is scrolled.
 */
class ScrollArrowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    val binding: ContainerBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_scroll_arrow, this, false)

    init {
        addView(binding.root)
        setVisibleArrow(View.GONE)
    }

    fun setVisibleArrow(visibility: Int) {
        binding.root.visibility = visibility
    }
}
