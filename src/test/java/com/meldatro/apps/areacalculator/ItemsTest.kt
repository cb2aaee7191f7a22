/*
 * Exercises the saved areas screen under Robolectric against the real Room database. It covers
 * seeding by language and a full session: adding, editing, selecting, deleting, dragging and
 * clearing items. The tests check the database through the dao and the screen through the
 * adapter's items and laid-out holders. They rely on the main looper running only when the test
 * idles it, so work read on IO is seen in the adapter only after that.
 */
package com.meldatro.apps.areacalculator

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.ActivityTracker
import app.holder.ItemHolder
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.customview.getCustomView
import com.meldatro.apps.areacalculator.room.database.DatabaseManager
import com.meldatro.apps.areacalculator.ui.items.ItemsActivity
import emptyview.EmptyViewData
import entity.ItemsInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import widget.ItemInputView

@RunWith(RobolectricTestRunner::class)
class ItemsTest {

    /**
     * The database is looked up again on each access, so every test reaches whatever instance
     * DatabaseManager currently holds.
     */
    private val dao get() = DatabaseManager.companion.getDatabase(RuntimeEnvironment.getApplication()).itemsInfoDao

    /** Opens (and so creates) the database, then lets the default items be written. */
    private fun openDatabase(): List<ItemsInfo> {
        dao.getAll()
        shadowOf(Looper.getMainLooper()).idle()
        return dao.getAll()
    }

    @Test
    fun defaultItemsAreSeededWhenTheDatabaseIsCreated() {
        ActivityTracker.setLanguage("ko")
        val items = openDatabase()
        // The Korean seed gives eight rows: four in area unit 0, then four in unit 8, in this
        // order.
        assertEquals(listOf(59.0, 82.0, 109.0, 145.0, 23.0, 32.0, 44.0, 57.0), items.map { it.value })
        assertEquals(listOf(0, 0, 0, 0, 8, 8, 8, 8), items.map { it.areaUnit })
    }

    @Test
    fun defaultItemsInOtherLanguagesAreSquareMetresOnly() {
        ActivityTracker.setLanguage("en")
        // Any language other than Korean gets only the first four rows, all in unit 0.
        assertEquals(listOf(59.0, 82.0, 109.0, 145.0), openDatabase().map { it.value })
    }

    private fun holder(activity: ItemsActivity, position: Int): ItemHolder {
        val list = activity.binding.itemsRecyclerView
        // Until it is measured and laid out, the RecyclerView has no holders to find; the 5000
        // pixel height leaves room for every row.
        list.measure(0, 0); list.layout(0, 0, 1080, 5000)
        return list.findViewHolderForAdapterPosition(position) as ItemHolder
    }

    private fun confirm(fill: ((ItemInputView) -> Unit)? = null) {
        // The dialog the tested action just opened is the latest one, so this must follow that
        // action directly.
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        fill?.invoke(dialog.getCustomView() as ItemInputView)
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
    }

    /** Lets work on Dispatchers.IO go on, without running the main looper, until the condition holds and a little after. */
    private fun waitOffMain(condition: () -> Boolean = { true }) {
        val end = System.currentTimeMillis() + 5000
        // Polls every 20 ms for at most 5 seconds; the last 300 ms let IO work that begins after
        // the condition holds run its course.
        while (!condition() && System.currentTimeMillis() < end) Thread.sleep(20)
        Thread.sleep(300)
    }

    @Test
    fun itemsAreAddedEditedSelectedReorderedAndDeleted() {
        ActivityTracker.setLanguage("en")
        // Names Room 0 to Room 3 mark the seeded rows, so their order can be checked after the
        // drag and after reopening the screen.
        openDatabase().forEachIndexed { i, item -> item.name = "Room $i"; dao.update(item) }
        val activity = Robolectric.buildActivity(ItemsActivity::class.java).setup().get()
        val adapter = activity.adapter
        waitFor { adapter.items.size == 4 }
        assertEquals(4, adapter.itemCount)
        val first = adapter.items[0]
        activity.loadItems() // as pull to refresh does
        waitOffMain() // the rows read on IO are handed to the adapter on the main thread only
        // The reloaded rows have not reached the adapter yet, because the main looper has not run,
        // so the old first element is still in place.
        assertSame(first, adapter.items[0])
        waitFor { adapter.items[0] !== first }

        activity.onClickAddItem(activity.binding.root)
        confirm { it.nameEdit.setText("Office"); it.binding.commaEditText.setText("50") }
        waitFor { adapter.items.size == 5 }
        val office = dao.getAll().single { it.name == "Office" }
        assertEquals(50.0, office.value, 0.0)
        val position = adapter.items.indexOfFirst { (it as ItemsInfo).name == "Office" }
        // A value of 50 in unit 0 is shown as 50㎡.
        assertEquals("50㎡", holder(activity, position).itemView.findViewById<TextView>(R.id.priceText).text.toString())

        holder(activity, position).showEditDialog(activity.binding.root)
        confirm { it.binding.commaEditText.setText("60") }
        waitFor { dao.getAll().single { it.name == "Office" }.value == 60.0 }
        assertEquals(60.0, dao.getAll().single { it.name == "Office" }.value, 0.0)

        val row = adapter.items[position]
        holder(activity, position).toggleSelected(activity.binding.root)
        waitOffMain { dao.getAll().single { it.name == "Office" }.favorite != 0L }
        assertTrue(dao.getAll().single { it.name == "Office" }.favorite != 0L)
        // The favorite is already written, but the row object is replaced only once the main
        // looper runs.
        assertSame(row, adapter.items[position])
        waitFor { adapter.items[position] !== row }

        holder(activity, position).showOptionsDialog(activity.binding.root)
        confirm()
        // Confirming the options dialog deletes Office, which brings the list back to the four
        // seeded rows.
        waitFor { adapter.itemCount == 4 }
        assertEquals(4, dao.getAll().size)

        // drag the last row to the top: the new order is written back as sort and kept on reopening
        val list = activity.binding.itemsRecyclerView
        val callback = adapter.touchCallback!!
        // Three neighbouring swaps, 3 to 2, 2 to 1 and 1 to 0, carry the last row to the top.
        for (from in 3 downTo 1) callback.onMove(list, holder(activity, from), holder(activity, from - 1))
        // The drag counts as finished only when the state goes idle; the new sort order is written
        // then, which the waits below depend on.
        callback.onSelectedChanged(null, ItemTouchHelper.ACTION_STATE_IDLE)
        waitFor { dao.getAll().first().value == 145.0 }
        assertEquals(listOf(145.0, 59.0, 82.0, 109.0), dao.getAll().map { it.value })
        val reopened = Robolectric.buildActivity(ItemsActivity::class.java).setup().get()
        waitFor { reopened.adapter.items.size == 4 }
        // A new activity reads the order from the database, which shows that the sort order was
        // saved.
        assertEquals("Room 3", (reopened.adapter.items[0] as ItemsInfo).name)

        activity.onClickAllDelete(activity.binding.root)
        confirm()
        waitFor { adapter.items.firstOrNull() is EmptyViewData }
        assertEquals(0, dao.getAll().size)
        // After everything is deleted, the only row left is the empty data row; its second child
        // shows the empty-state text.
        assertEquals(1, adapter.itemCount)
        assertEquals(activity.getString(R.string.empty_state_item), ((list.findViewHolderForAdapterPosition(0)!!.itemView as android.view.ViewGroup)
            .getChildAt(1) as TextView).text.toString())

        activity.onClickOk(activity.binding.root)
        assertEquals(6, shadowOf(activity).resultCode)
    }

    @After
    fun stopApp() = endApp()
}
