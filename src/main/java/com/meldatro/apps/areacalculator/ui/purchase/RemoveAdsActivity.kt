package com.meldatro.apps.areacalculator.ui.purchase

import V.W_2
import V.y0_2
import billing.PurchaseManager
import androidx.lifecycle.C_2
import app.ui.base.BaseToolbarActivity
import c.q_2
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
    R.layout.remove_ads,
    RemoveAdsViewModel::class
)
{

    // ---------- 리스너 바인딩 ----------
    val backPressedCallback = object :
        q_2(true) {
        override fun d() {
            finish()
        }
    }

    override fun onPreCreate(savedInstanceState: Bundle?) { }
    //region initialize
    private fun initViews() {}
    private fun initState() {}
    private fun initListeners() { }
    override fun onViewCreated(savedInstanceState: Bundle?) {
        c().h(this, backPressedCallback)
        initViews()
        initState()
        initListeners()
        setupPurchaseUi()
    }

    private fun setupPurchaseUi() {
        W_2.z0(dataBinding.rootConstraint) { v, windowInsets -> applyWindowInsets(v, windowInsets) }
        setupToolbar()
        C_2.z.a().G().a(PurchaseManager.instance)
        BillingManager.instance.loadPlayStoreBillingInfo(this)
        val productMap = BillingManager.instance.getInventoryProductMap()
        val product = productMap?.get("remove_ads") as ProductDetailsData?
        dataBinding.descriptionText.text = getString(R.string.remove_ads_description)
        dataBinding.priceText.text = getString(R.string.remove_ads_title)
        dataBinding.restoreText.text = product?.oneTimePurchaseOfferDetails?.get("formattedPrice") as String? ?: ""
    }

    companion object {
        // Applies the window insets as margins of the view
        @JvmStatic
        fun applyWindowInsets(v: View, windowInsets: y0_2): y0_2 {
            val insets = windowInsets.f(
                y0_2.n_2.e()
                        or y0_2.n_2.a()
                        or y0_2.n_2.b()
            )
            val pLp = v.layoutParams as ViewGroup.MarginLayoutParams
            pLp.leftMargin = insets.a
            pLp.topMargin = insets.b
            pLp.bottomMargin = insets.d
            pLp.rightMargin = insets.c
            v.layoutParams = pLp
            return y0_2.b
        }
    }
    //endregion
    //region toolbar
    private fun setupToolbar() {
        v0(dataBinding.toolbar)
        m0()?.s(false) // 타이틀 숨김
        m0()?.r(true) // ← Up 버튼 표시
    }


    //endregion
    //region config
    override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {
        super.onConfigurationChanged(newConfig)
    }
    //endregion

    //region binding

    fun onClickRemoveAds(view: View) {
        PurchaseManager.instance.launchPurchase("remove_ads")
    }

    fun onClickRestorePurchase(view: View) {
        PurchaseManager.instance.restore(true, "inapp")
    }
    //endregion
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                backPressedCallback.d()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
