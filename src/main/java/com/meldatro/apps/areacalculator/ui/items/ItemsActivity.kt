/*
 * Shows the stored item list in a swipe-to-refresh RecyclerView, where rows can be dragged to
 * reorder or swiped away, with an optional banner ad and dialogs to add items or delete all of
 * them. loadItems reads every row from the database on an IO coroutine, keeps cloned copies as a
 * baseline, then hands the list to the view model and adapter on the main thread. onMove and
 * onSwiped edit the shared items list in place. When a touch gesture ends, hasItemsChanged
 * compares the name order with the baseline, and only then are new sort values written back on IO.
 * Back, the toolbar home arrow and onClickOk all set result code 6 and close without an animation.
 */
package com.meldatro.apps.areacalculator.ui.items

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.activity.OnBackPressedCallback
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseToolbarActivity
import app.ui.base.BaseToolbarActivity.ToolbarClickListener
import app.ui.base.BaseViewHolder
import itemlist.ItemsAdapter
import items.ItemsViewModel
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.meldatro.apps.areacalculator.R
import com.meldatro.apps.areacalculator.room.database.DatabaseManager
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import common.utils.AppUtils
import log.AppLogger
import databinding.ItemsBindingBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import entity.ItemsInfo
import extensions.smoothScrollToItem
import widget.ItemInputView
import touch.ItemTouchHelperCallback
import listener.DragStartListener
import com.meldatro.apps.areacalculator.ui.items.ItemTouchCallback
import emptyview.EmptyViewData
import java.util.ArrayList
import java.util.Collections

class ItemsActivity : BaseToolbarActivity<ItemsBindingBase, ItemsViewModel>(R.layout.activity_items, ItemsViewModel::class), ToolbarClickListener {

    /**
     * Created at the end of setupRecyclerView. The drag-start listener reaches ItemTouchHelper
     * through this field, so it has to be nullable until then.
     */
    private var itemTouchHelper: ItemTouchHelper? = null

    /**
     * Built on first use, in setupRecyclerView or loadItems, and shared by the RecyclerView and
     * every callback below.
     */
    val adapter: ItemsAdapter by lazy { ItemsAdapter(viewModel, Glide.with(this)) }

    /**
     * Working list that the touch callbacks reorder or shrink in place. loadItems replaces it from
     * a background thread.
     */
    private var items: MutableList<ItemsInfo>? = mutableListOf()
    /**
     * Cloned copies taken at load time. hasItemsChanged uses them as the baseline for the original
     * order.
     */
    private var snapshotItems: MutableList<ItemsInfo>? = mutableListOf()

    /**
     * Enabled from construction, so it handles every back press while the activity is registered.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // result code for a changed item list
            setResult(6, Intent())
            finish()
            // Called after finish so the activity closes with no exit animation.
            overridePendingTransition(0, 0)
        }
    }

    override fun onPreCreate(savedInstanceState: Bundle?) {
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {

        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        setupBackHandling()

        initViewModel()

        setupMenu()
        setupViews()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The home arrow reuses the back callback, so both ways out set the same result.
                backPressedCallback.handleOnBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun initViewModel() {
        setToolbarClickListener(this)
    }

    private fun setupBackHandling() {
    }

    /**
     * Internal so ReloadItemsCoroutine can call it. The database read runs on IO, and the view and
     * adapter are touched only inside the Main block.
     */
    internal fun loadItems() {
        CoroutineScope(Dispatchers.IO).launch {

            items =
                DatabaseManager.companion.getDatabase(this@ItemsActivity)?.itemsInfoDao?.getAll() as MutableList<ItemsInfo>?
            snapshotItems = items?.map { item -> item.clone() }?.toMutableList()

            withContext(Dispatchers.Main) {
                viewModel.update(adapter.items, items)
                // The button is disabled only when the list is known to be empty. Size 0 gives
                // false. A null list gives true, because null == 0 is false.
                binding.allDeleteButton.isEnabled = !(items?.size == 0)
                binding.swipeRefresh.isRefreshing = false
                // Edit mode is switched on again after every load, before the full redraw.
                adapter.setEditMode(true)
                adapter.notifyDataSetChanged()
            }

        }
    }

    private fun loadBannerAd() {
        // Clears the container first, so a repeated call never stacks a second ad view.
        binding.contentLayout.removeAllViews()

        val adView = AdView(this)

        // Every callback only logs the event. Load failures are logged and otherwise ignored.
        adView.adListener = object : AdListener() {
            override fun onAdClicked() {
                super.onAdClicked()
                AppLogger.log("onAdClicked")
            }

            override fun onAdClosed() {
                super.onAdClosed()
                AppLogger.log("onAdClosed")
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                AppLogger.log("onAdFailedToLoad")
            }

            override fun onAdImpression() {
                super.onAdImpression()
                AppLogger.log("onAdImpression")
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                AppLogger.log("onAdLoaded")
            }

            override fun onAdOpened() {
                super.onAdOpened()
                AppLogger.log("onAdOpened")
            }
        }

        // Size and unit id come from helpers. The id is looked up by resource name, not through R.
        val adaptiveAdSize: AdSize = AppUtils.Helper.getAdBannerSize(this)
        adView.setAdSize(adaptiveAdSize)

        adView.adUnitId =
            AppUtils.Helper.getStringByName(
                this@ItemsActivity,
                "admob_banner_ad_unitId"
            )

        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        // The ad is full width, as tall as its content, and centred in the container.
        params.addRule(RelativeLayout.CENTER_IN_PARENT)

        binding.contentLayout.addView(adView, params)

        val adRequest: AdRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
    }

    private fun setupViews() {

        // Puts the combined system-bar, cutout and keyboard insets into the layout margins. Each
        // side takes the largest of those types, so with a 48px navigation bar and an 800px
        // keyboard the bottom margin becomes 800. Returning CONSUMED stops the insets from
        // reaching child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.constraintLayout) { v, windowInsets ->
            val systemInsets: Insets =
                windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout() or WindowInsetsCompat.Type.ime())
            val lp = v.layoutParams as ViewGroup.MarginLayoutParams

            lp.leftMargin = systemInsets.left
            lp.topMargin = systemInsets.top
            lp.bottomMargin = systemInsets.bottom
            lp.rightMargin = systemInsets.right

            v.layoutParams = lp

            WindowInsetsCompat.CONSUMED
        }

        setupToolbar()

        // Ads load only while the remove_ads preference is false. onResume hides the container if
        // the preference later turns true.
        val removeAds = AppUtils.Helper.getPrefBoolean(this@ItemsActivity, "remove_ads", false)
        if (!removeAds)
            loadBannerAd()

        setupRecyclerView()

        // Called last, so the adapter and touch helpers are wired before the data arrives.
        loadItems()
    }

    private fun setupMenu() {
    }

    private fun setupRecyclerView() {

        binding.itemsRecyclerView.apply {
            adapter = this@ItemsActivity.adapter
            layoutManager = LinearLayoutManager(context)
            initialize(context)
        }

        binding.itemsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            // The arrow is hidden while the first row is visible and shown once the list scrolls
            // past it. NO_POSITION, as in an empty list, leaves it unchanged.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = binding.itemsRecyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                if (firstVisibleItemPosition != RecyclerView.NO_POSITION) {
                    if (firstVisibleItemPosition == 0) {
                        binding.scrollArrow.setVisibleArrow(View.GONE)
                    } else if (firstVisibleItemPosition > 0) {
                        binding.scrollArrow.setVisibleArrow(View.VISIBLE)
                    }
                }
            }
        })

        val emptyViewData = EmptyViewData(getString(R.string.empty_state_item)).apply {
            iconRes = R.drawable.icon_empty
        }

        binding.itemsRecyclerView.setRecyclerEmptyData(emptyViewData)


        binding.swipeRefresh.setColorSchemeResources(R.color.colorRefresh)
        binding.swipeRefresh.setOnRefreshListener {
            // Cleared at once, and loadItems clears it again when it finishes.
            binding.swipeRefresh.isRefreshing = false
            loadItems()
        }

        adapter.setItemTouchCallback(object : ItemTouchCallback {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // The position is NO_POSITION while the holder is being removed. Only the
                // in-memory list shrinks here; nothing is written to the database.
                val position = viewHolder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    items?.removeAt(position)
                }
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {

                // Moves the dragged item by adjacent swaps, so the rows between shift by one. From
                // 1 to 4 swaps (1,2), (2,3), (3,4). From 4 to 1 swaps (4,3), (3,2), (2,1).
                var fromPosition = viewHolder.bindingAdapterPosition
                val toPosition = target.bindingAdapterPosition

                if (fromPosition != RecyclerView.NO_POSITION && toPosition != RecyclerView.NO_POSITION) {
                    if (fromPosition < toPosition) {
                        for (k in fromPosition until toPosition) {
                            Collections.swap(items, k, k + 1)
                        }
                    } else {
                        for (k in fromPosition downTo toPosition + 1) {
                            Collections.swap(items, k, k - 1)
                        }
                    }
                }

                return false
            }

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                AppLogger.log("onSelectedChanged : $actionState")

                // Work is done only when the gesture ends and the helper returns to idle, so a
                // long drag causes a single write.
                if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {

                    AppLogger.log("onSelectedChanged : $actionState")

                    if (hasItemsChanged()) {
                        val itemCount = items?.size!!

                        // Gives descending sort values by position. With 5 items the top row gets
                        // 5 and the last gets 1.
                        for (i in 0 until items?.size!!) {
                            items?.get(i)?.also {
                                it.sort = itemCount - i
                            }
                        }

                        // IO writes a copy, so later drags and loads on the main thread don't race it
                        val sortedItems = items!!.map { it.clone() }
                        // Fire-and-forget. The snapshot is not refreshed after the write.
                        CoroutineScope(Dispatchers.IO).launch {
                            DatabaseManager.companion.getDatabase(this@ItemsActivity)?.itemsInfoDao?.updateAll(sortedItems)
                        }
                    }
                }
            }
        })

        adapter.setDragStartListener(object : DragStartListener {
            override fun onStartDrag(viewHolder: BaseViewHolder) {
                itemTouchHelper?.startDrag(viewHolder)
            }
        })

        val itemTouchHelperCallback = ItemTouchHelperCallback(adapter)
        itemTouchHelper = ItemTouchHelper(itemTouchHelperCallback)
        itemTouchHelper?.attachToRecyclerView(binding.itemsRecyclerView)
    }

    /**
     * Returns true only when the lists differ by list equality, there are more than one item, and
     * the names are in a different order. [A,B,C] against [B,A,C] gives true. A one-item list
     * always gives false.
     */
    fun hasItemsChanged(): Boolean {
        var changedCount = 0

        if (snapshotItems != items && items?.size!! > 1) {
            val snapshotNames = snapshotItems?.map { it.name }?.toList() as ArrayList<String>
            val itemNames = items?.map { it.name }?.toList() as ArrayList<String>

            // Compares the names in order, element by element. Fields other than name do not count
            // here.
            changedCount = if (snapshotNames.toArray().contentEquals(itemNames.toArray())) 0 else 1
        }

        AppLogger.log("check count : $changedCount")

        return changedCount != 0
    }

    private fun setupToolbar() {

        val toolbar = binding.toolbar
        // The toolbar must become the action bar before the title and up-arrow flags below can
        // apply.
        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        initToolbar(toolbar, null)
    }

    /**
     * Registered through setToolbarClickListener in initViewModel. Tapping the toolbar smoothly
     * scrolls the list back to its first row.
     */
    override fun onClick() {
        val recyclerView: RecyclerView = binding.itemsRecyclerView

        recyclerView.smoothScrollToItem(0)
    }

    fun onClickAddItem(view: View) {

        // A fresh input view for each dialog, passed to SaveItemsCoroutine together with the
        // dialog and this activity.
        val customView: ItemInputView = ItemInputView(this@ItemsActivity)

        val dialog =
            MaterialDialog(this@ItemsActivity).title(R.string.title_add_item)
                .customView(view = customView, scrollable = true, horizontalPadding = true)
                .positiveButton(android.R.string.ok) { dialog ->
                    // Handle positive button click
                    CoroutineScope(Dispatchers.IO).launch(block = SaveItemsCoroutine(customView, dialog, this@ItemsActivity))
                }
                .negativeButton(android.R.string.cancel) {
                }

        dialog.show()
    }

    fun onClickAllDelete(view: View) {

        // A confirmation step. Only OK launches ClearItemsCoroutine on IO.
        val dialog = MaterialDialog(this@ItemsActivity).message(R.string.body_delete_confirm)
            .positiveButton(android.R.string.ok) {
                CoroutineScope(Dispatchers.IO).launch(block = ClearItemsCoroutine(this@ItemsActivity))
            }.negativeButton(android.R.string.cancel)

        // Lets a back press or an outside tap dismiss the dialog without deleting anything.
        dialog.cancelable(true)
        dialog.show()
    }

    fun onClickOk(view: View) {
        val resultIntent = Intent()

        // The same result code and no-animation exit as the back callback.
        setResult(6, resultIntent)
        finish()
        overridePendingTransition(0, 0)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onResume() {
        super.onResume()

        // Re-read on every resume, so the ad container is hidden if the preference became true
        // while the activity was away. Nothing here shows it again.
        val removeAds = AppUtils.Helper.getPrefBoolean(this@ItemsActivity, "remove_ads", false)
        AppLogger.log("removeAds : $removeAds")

        if (removeAds)
            binding.contentLayout.visibility = View.GONE
    }

}
