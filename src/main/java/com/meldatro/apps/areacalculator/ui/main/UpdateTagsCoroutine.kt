package com.meldatro.apps.areacalculator.ui.main

import android.view.View
import common.utils.AppUtils
import databinding.MainBindingBase
import entity.ItemsInfo
import kotlinx.coroutines.CoroutineScope

class UpdateTagsCoroutine(val mActivity: MainActivity, val mListItems: List<ItemsInfo>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        (mActivity.dataBinding as MainBindingBase).hashtagView.removeAll()

        (mActivity.dataBinding as MainBindingBase).hashtagView
            .setData<ItemsInfo?>(mListItems) { item ->
                // Tag 텍스트 변경
                StringBuffer(AppUtils.Helper.formatNumber(item!!.value))
                    .append(mActivity.unitSymbols[item.areaUnit])
                    .toString()
            }

        if (mListItems.isNotEmpty()) {
            (mActivity.dataBinding as MainBindingBase).horizontalScroll.visibility = View.VISIBLE
            (mActivity.dataBinding as MainBindingBase).titleText.visibility = View.GONE
        } else {
            (mActivity.dataBinding as MainBindingBase).horizontalScroll.visibility = View.GONE
            (mActivity.dataBinding as MainBindingBase).titleText.visibility = View.VISIBLE
        }

    }
}
