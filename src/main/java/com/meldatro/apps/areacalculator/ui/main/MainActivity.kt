/*
 * Keeps the chosen from and to unit indexes in the preferences and recomputes on each change:
 * setUnits stores both, updates the two unit fields and calls calculate, which converts through
 * the square-metre factors in AdConfig and refills the row list. Saved items are read from the
 * database off the main thread and become tags; tapping one sets the from unit and the typed
 * value. The settings and items screens are opened for a result that decides whether to recreate
 * or reload the tags, and a local broadcast shows incoming notifications as a dialog.
 */
package com.meldatro.apps.areacalculator.ui.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.RelativeLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.holder.AreaUnitViewHolder
import app.ui.base.BaseToolbarActivity
import app.ui.base.BaseViewHolder
import calculator.CalculatorViewModel
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.meldatro.apps.areacalculator.R
import com.meldatro.apps.areacalculator.custom.adapter.CustomMultiItemAdapter
import com.meldatro.apps.areacalculator.data.NotificationData
import com.meldatro.apps.areacalculator.room.database.DatabaseManager
import com.meldatro.apps.areacalculator.ui.items.ItemsActivity
import com.meldatro.apps.areacalculator.ui.purchase.RemoveAdsActivity
import com.meldatro.apps.areacalculator.ui.setting.SettingActivity
import common.utils.AppUtils
import config.AdConfig
import databinding.MainBindingBase
import entity.ItemsInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.ObjectUtils

/**
 * The calculator: a value in the "from" unit (FROM_AREA_UNIT) is shown in the "to" unit
 * (TO_AREA_UNIT), as a result line, and in every unit, one AreaUnitViewHolder row per unit.
 * The saved items show as tags that fill in the calculator.
 */
class MainActivity : BaseToolbarActivity<MainBindingBase, CalculatorViewModel>(R.layout.activity_main, CalculatorViewModel::class) {

    val unitSymbols: Array<String> by lazy { resources.getStringArray(R.array.units_entries) }
    private val unitNames: Array<String> by lazy { resources.getStringArray(R.array.text_units_area) }

    /**
     * Every row holder is created with this screen's view model; the rows are the identical items
     * that calculate puts in the list.
     */
    private val adapter = object : CustomMultiItemAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
            AreaUnitViewHolder.create(parent, viewModel)
    }

    // result code 5: the language changed in the settings
    private val settingLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Recreating rebuilds the screen so its texts load again in the new language.
        if (it.resultCode == 5) recreate()
    }

    // result code 6: the saved items changed
    private val itemsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == 6) loadTags()
    }

    // a push message that arrives while the app is open (FireBaseMessagingService in the foreground)
    private val notificationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The broadcast must carry a notification extra or the non-null assertion throws; an
            // empty title falls back to the app name.
            val notificationData = intent.getParcelableExtra<NotificationData>("notification")!!
            val title = if (ObjectUtils.isEmpty(notificationData.title)) getString(R.string.app_name) else notificationData.title
            MaterialDialog(this@MainActivity).title(text = title).message(text = notificationData.message)
                .positiveButton(android.R.string.ok).show()
        }
    }

    override fun onPreCreate(savedInstanceState: Bundle?) {
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        val units = ArrayAdapter(this, android.R.layout.simple_list_item_1, unitNames)
        binding.unitAutoComplete.setAdapter(units)
        binding.unitInput.setAdapter(units)
        // Choosing a from unit keeps the stored to unit, and the second field does the reverse.
        binding.unitAutoComplete.setOnItemClickListener { _, _, position, _ -> setUnits(position, toUnit()) }
        binding.unitInput.setOnItemClickListener { _, _, position, _ -> setUnits(fromUnit(), position) }
        binding.widthInput.addTextChangedListener(TextChangeWatcher(this))

        // The units are stored before the text is replaced, so any calculation from the new text
        // uses the item's unit.
        binding.hashtagView.addOnTagClickListener { item ->
            setUnits((item as ItemsInfo).areaUnit, toUnit())
            binding.widthInput.setText(AppUtils.formatDecimal(item.value))
        }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addOnScrollListener(RecyclerScrollListener())

        // The banner is only built while the remove_ads preference is false.
        if (!AppUtils.getPrefBoolean(this, "remove_ads", false))
            loadBannerAd()

        setUnits(fromUnit(), toUnit())
        loadTags()

        // Registered here and unregistered in onDestroy, so the receiver lives as long as the
        // screen.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(notificationReceiver, IntentFilter("com.meldatro.apps.areacalculator.NOTIFICATION_RECEIVER"))
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(notificationReceiver)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        // The remove-ads screen is started without a result, so the preference is checked again on
        // each return and the ad area is hidden once it is set.
        if (AppUtils.getPrefBoolean(this, "remove_ads", false))
            binding.contentLayout.visibility = View.GONE
    }

    private fun fromUnit() = AppUtils.getPrefInt(this, "FROM_AREA_UNIT", 0)

    private fun toUnit() = AppUtils.getPrefInt(this, "TO_AREA_UNIT", 8)

    /**
     * from and to must be valid indexes into unitNames, unitSymbols and AdConfig.factors; passing
     * false to setText stops the fields from filtering their dropdowns.
     */
    private fun setUnits(from: Int, to: Int) {
        AppUtils.putPrefInt(this, "FROM_AREA_UNIT", from)
        AppUtils.putPrefInt(this, "TO_AREA_UNIT", to)
        binding.unitAutoComplete.setText(unitNames[from], false)
        binding.unitInput.setText(unitNames[to], false)
        calculate()
    }

    /** Shows the typed value in the "to" unit and, one row per unit, in every unit. */
    fun calculate() {
        // An empty or unparsable input gives null, which clears the rows, the converted field and
        // the result line.
        val value = binding.widthInput.commaLessText.toDoubleOrNull()
        // Converts through square metres: 100 in unit 0 (factor 1.0) to the default unit 8 (factor
        // 400/121) gives 100 × 1.0 ÷ 3.3058 ≈ 30.25.
        val result = value?.let { AppUtils.formatNumber(it * AdConfig.factors[fromUnit()] / AdConfig.factors[toUnit()]) }

        adapter.items.clear()
        if (value != null)
            // Each unit gets one row holding the same typed value; the rows differ only by
            // position.
            unitNames.forEach { _ -> adapter.items.add(ItemsInfo().apply { this.value = value }) }
        adapter.notifyDataSetChanged()

        binding.heightInput.setText(result ?: "")
        binding.resultText.text =
            if (value == null) "" else "${AppUtils.formatNumber(value)} ${unitSymbols[fromUnit()]} = $result ${unitSymbols[toUnit()]}"
    }

    fun loadTags() {
        lifecycleScope.launch(Dispatchers.IO) {
            // Runs on the IO dispatcher because opening the database and reading from it block.
            val database = DatabaseManager.companion.getDatabase(this@MainActivity)
            // A new database posts its default items to the main looper: read the items after them
            database.openHelper.writableDatabase
            withContext(Dispatchers.Main) {}
            val items = database.itemsInfoDao.getAll()
            // The items read here are applied to the tags back on the main thread.
            withContext(Dispatchers.Main, UpdateTagsCoroutine(this@MainActivity, items))
        }
    }

    private fun loadBannerAd() {
        // Clears the container first so a second load does not stack banners.
        binding.contentLayout.removeAllViews()

        val adView = AdView(this)
        adView.adListener = AdEventListener()
        adView.setAdSize(AppUtils.Helper.getAdBannerSize(this))
        // The ad unit id is looked up by resource name rather than by a generated id.
        adView.adUnitId = AppUtils.Helper.getStringByName(this, "admob_banner_ad_unitId")

        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        params.addRule(RelativeLayout.CENTER_IN_PARENT)

        binding.contentLayout.addView(adView, params)
        adView.loadAd(AdRequest.Builder().build())
    }

    fun onClickUnitSwap(view: View) {
        // Both stored indexes are read before setUnits writes, so the two units swap places.
        setUnits(toUnit(), fromUnit())
    }

    fun onClickInfo(view: View) {
        MaterialDialog(this).title(R.string.app_name).message(R.string.calculator_info)
            .positiveButton(android.R.string.ok).show()
    }

    fun onClickCalculateReset(view: View) {
        binding.widthInput.setText("")
    }

    fun onClickCalculateShare(view: View) {
        // Shares the result line as shown, which is empty when no value is typed.
        AppUtils.shareText(this, getString(R.string.app_name), binding.resultText.text.toString())
    }

    fun onClickSetting(view: View) {
        settingLauncher.launch(Intent(this, SettingActivity::class.java))
    }

    fun onClickRemoveAds(view: View) {
        startActivity(Intent(this, RemoveAdsActivity::class.java))
    }

    fun onClickItemsSetting(view: View) {
        itemsLauncher.launch(Intent(this, ItemsActivity::class.java))
    }
}
