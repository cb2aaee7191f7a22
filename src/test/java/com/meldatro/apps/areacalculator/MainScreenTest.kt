/*
 * Drives the main calculator screen in Robolectric. A typed width shows in each of nine unit rows
 * and is copied into the height input. The swap, share and reset handlers are called directly, and
 * stored items appear as tags that fill the input when tapped. The After hook ends Koin and the
 * database so the next test starts fresh.
 */
package com.meldatro.apps.areacalculator

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.meldatro.apps.areacalculator.room.database.DatabaseManager
import com.meldatro.apps.areacalculator.ui.main.MainActivity
import common.utils.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    private fun rowTexts(list: RecyclerView): List<String> {
        // Rows become children only after measure and layout. The 10000-pixel height lets all of
        // them be laid out at once, not just one screenful.
        list.measure(0, 0); list.layout(0, 0, 1080, 10000)
        return (0 until list.childCount).map {
            val row = list.getChildAt(it)
            (row.findViewById<TextView>(R.id.valueText).text.toString())
        }
    }

    @Test
    fun typedValueIsShownInEveryUnitAndSwapRecomputes() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val binding = activity.binding
        binding.widthInput.setText("100")
        // Runs what the text change queued on the main looper before the rows are read.
        shadowOf(Looper.getMainLooper()).idle()

        val rows = rowTexts(binding.recyclerView)
        assertEquals(9, rows.size)
        assertEquals("100", rows[0])
        assertEquals("30.25", rows[8])
        assertEquals("30.25", binding.heightInput.text.toString())

        // The swap makes unit 8 the source. 100 read in it converts back with the ratio seen
        // above: 100 × 100 / 30.25 ≈ 330.5785124.
        activity.onClickUnitSwap(binding.root)
        assertEquals(8, AppUtils.getPrefInt(activity, "FROM_AREA_UNIT", -1))
        assertEquals("330.5785124", binding.heightInput.text.toString())

        activity.onClickCalculateShare(binding.root)
        val chooser = shadowOf(activity).nextStartedActivity
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(binding.resultText.text.toString(), send.getStringExtra(Intent.EXTRA_TEXT))
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("100 "))

        activity.onClickCalculateReset(binding.root)
        assertEquals("", binding.resultText.text.toString())
        assertEquals(0, binding.recyclerView.adapter!!.itemCount)
    }

    @Test
    fun savedItemsShowAsTagsAndATapFillsTheCalculator() {
        val context = RuntimeEnvironment.getApplication()
        // Opens the database through its DAO before any screen exists, then idles so that work it
        // queued on the main thread runs.
        DatabaseManager.companion.getDatabase(context).itemsInfoDao.getAll()
        shadowOf(Looper.getMainLooper()).idle()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tags = activity.binding.hashtagView
        // Tags load off the main thread, so the looper is idled until they appear.
        waitFor { tags.childCount > 0 }

        assertEquals(4, tags.childCount)
        assertEquals("59㎡", (tags.getChildAt(0) as TextView).text.toString())
        assertEquals(View.GONE, activity.binding.titleText.visibility)

        tags.getChildAt(0).performClick()
        assertEquals("59", activity.binding.widthInput.text.toString())
        assertEquals(0, AppUtils.getPrefInt(activity, "FROM_AREA_UNIT", -1))
    }

    @After
    fun stopApp() = endApp()
}
