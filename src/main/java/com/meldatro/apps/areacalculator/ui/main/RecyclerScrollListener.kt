/*
 * Scroll listener whose two callbacks only forward to the RecyclerView.OnScrollListener defaults,
 * so attaching it adds no behavior of its own.
 */
package com.meldatro.apps.areacalculator.ui.main

import androidx.recyclerview.widget.RecyclerView

class RecyclerScrollListener : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
    }
}
