package extensions

import androidx.recyclerview.widget.RecyclerView

// Scrolls smoothly until the row at the position shows
fun RecyclerView.smoothScrollToItem(position: Int) {
    smoothScrollToPosition(position)
}
