/*
 * Screen for buying or restoring the remove_ads one-time product. When the view is created, it
 * registers a back callback that finishes the activity, turns window insets into margins on the
 * root layout, and sets up the toolbar with an Up button. It also starts the shared
 * BillingClientLifecycle and adds it as an observer of the process lifecycle. The price comes from
 * the remove_ads entry in BillingManager's inventory map, and the two click handlers pass purchase
 * and restore to BillingClientLifecycle.
 */
package com.meldatro.apps.areacalculator.ui.purchase

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ProcessLifecycleOwner
import app.billing.BillingClientLifecycle
import app.ui.base.BaseToolbarActivity
import androidx.activity.OnBackPressedCallback
import com.meldatro.apps.areacalculator.application.BaseApplication
import com.meldatro.apps.areacalculator.R
import com.meldatro.apps.areacalculator.data.ProductDetailsData
import com.meldatro.apps.areacalculator.manager.BillingManager
import viewmodel.RemoveAdsViewModel
import databinding.RemoveAdsBindingBase
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

class RemoveAdsActivity : BaseToolbarActivity<RemoveAdsBindingBase, RemoveAdsViewModel>(
    R.layout.activity_remove_ads,
    RemoveAdsViewModel::class
)
{

    // ---------- 리스너 바인딩 ----------
    val backPressedCallback = object :
        OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    override fun onPreCreate(savedInstanceState: Bundle?) { }
    //region initialize
    private fun initViews() {}
    private fun initState() {}
    private fun initListeners() { }
    override fun onViewCreated(savedInstanceState: Bundle?) {
        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        initViews()
        initState()
        initListeners()
        setupPurchaseUi()
    }

    private fun setupPurchaseUi() {
        ViewCompat.setOnApplyWindowInsetsListener(dataBinding.rootConstraint) { v, windowInsets -> applyWindowInsets(v, windowInsets) }
        setupToolbar()
        // Each time this screen is built, the singleton is initialized with the application and
        // pointed at this activity; its observer goes on the process lifecycle, which outlives
        // this activity.
        BillingClientLifecycle.INSTANCE.initialize(application as BaseApplication)
        BillingClientLifecycle.INSTANCE.setActivity(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(BillingClientLifecycle.INSTANCE)
        BillingManager.instance.loadPlayStoreBillingInfo(this)
        val productMap = BillingManager.instance.getInventoryProductMap()
        // The cast is nullable, so a missing remove_ads key leaves product null instead of
        // throwing.
        val product = productMap?.get("remove_ads") as ProductDetailsData?
        dataBinding.descriptionText.text = getString(R.string.remove_ads_description)
        dataBinding.priceText.text = getString(R.string.remove_ads_title)
        // Falls back to an empty string when the product, its offer details or the formattedPrice
        // entry is missing.
        dataBinding.restoreText.text = product?.oneTimePurchaseOfferDetails?.get("formattedPrice") as String? ?: ""
    }

    companion object {
        // Applies the window insets as margins of the view
        @JvmStatic
        fun applyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
            // Adds keyboard insets to system bars and cutout, so margins grow when the keyboard
            // opens; for example, a 24px status bar and a 48px navigation bar give top 24 and
            // bottom 48.
            val insets = windowInsets.getInsets(
                WindowInsetsCompat.Type.systemBars()
                        or WindowInsetsCompat.Type.displayCutout()
                        or WindowInsetsCompat.Type.ime()
            )
            // Requires the parent to supply MarginLayoutParams; any other type throws
            // ClassCastException here.
            val lp = v.layoutParams as ViewGroup.MarginLayoutParams
            lp.leftMargin = insets.left
            lp.topMargin = insets.top
            lp.bottomMargin = insets.bottom
            lp.rightMargin = insets.right
            v.layoutParams = lp
            // Returning CONSUMED keeps child views from applying the same insets again.
            return WindowInsetsCompat.CONSUMED
        }
    }
    //endregion
    //region toolbar
    private fun setupToolbar() {
        setSupportActionBar(dataBinding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false) // 타이틀 숨김
        supportActionBar?.setDisplayHomeAsUpEnabled(true) // ← Up 버튼 표시
    }


    //endregion
    //region config
    override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {
        super.onConfigurationChanged(newConfig)
    }
    //endregion

    //region binding

    fun onClickRemoveAds(view: View) {
        // Uses the same product id that setupPurchaseUi looks up in the inventory map.
        BillingClientLifecycle.INSTANCE.startPurchase("remove_ads", "")
    }

    fun onClickRestorePurchase(view: View) {
        BillingClientLifecycle.INSTANCE.queryPurchases(true, "inapp")
    }
    //endregion
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar Up button reuses the back callback, so both paths end by finishing
                // the activity.
                backPressedCallback.handleOnBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
