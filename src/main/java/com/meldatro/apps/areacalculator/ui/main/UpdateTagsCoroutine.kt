/*
 * Rebuilds MainActivity's hashtag strip from a list of ItemsInfo. It clears the old tags, then
 * sets one tag per item, labeled with the item's formatted value followed by the symbol looked up
 * for its area unit. The strip is shown and the title hidden when the list has items, and the
 * reverse when it is empty.
 */
package com.meldatro.apps.areacalculator.ui.main

import android.view.View
import common.utils.AppUtils
import entity.ItemsInfo
import kotlinx.coroutines.CoroutineScope

class UpdateTagsCoroutine(val activity: MainActivity, val items: List<ItemsInfo>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        activity.dataBinding.hashtagView.removeAll()

        activity.dataBinding.hashtagView
            .setData<ItemsInfo?>(items) { item ->
                // Tag 텍스트 변경
                StringBuffer(AppUtils.Helper.formatNumber(item!!.value))
                    .append(activity.unitSymbols[item.areaUnit])
                    .toString()
            }

        if (items.isNotEmpty()) {
            activity.dataBinding.horizontalScroll.visibility = View.VISIBLE
            activity.dataBinding.titleText.visibility = View.GONE
        } else {
            activity.dataBinding.horizontalScroll.visibility = View.GONE
            activity.dataBinding.titleText.visibility = View.VISIBLE
        }

    }
}
