package com.meldatro.apps.areacalculator.ui.items

import androidx.recyclerview.widget.RecyclerView

/**
 * Told of the swipes, moves and drag state changes of the saved areas list.
 */
interface ItemTouchCallback {
    fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int)

    fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean

    fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int)
}
