package emptyview

import androidx.recyclerview.widget.RecyclerView
import com.meldatro.apps.areacalculator.custom.adapter.CustomMultiItemAdapter
import com.meldatro.apps.areacalculator.custom.recyclerview.KRecyclerView

/**
 * Puts the recycler view's empty data in its adapter's list when the list has no row left.
 */
class EmptyDataObserver(private val recyclerView: KRecyclerView) : RecyclerView.AdapterDataObserver() {

    override fun onChanged() {
        showEmptyData()
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        showEmptyData()
    }

    private fun showEmptyData() {
        val adapter = recyclerView.adapter as? CustomMultiItemAdapter ?: return
        val emptyData = recyclerView.recyclerEmptyData ?: return
        if (adapter.items.isEmpty()) {
            adapter.items.add(emptyData)
            adapter.notifyItemInserted(0)
        }
    }
}
