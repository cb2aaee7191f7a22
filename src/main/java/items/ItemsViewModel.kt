package items

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import entity.ItemsInfo

/**
 * View model of the saved areas screen.
 */
class ItemsViewModel(application: Application) : AndroidViewModel(application) {

    // Makes the adapter's list the given items
    fun update(list: MutableList<Any>, items: List<ItemsInfo>?) {
        list.clear()
        items?.let { list.addAll(it) }
    }
}
