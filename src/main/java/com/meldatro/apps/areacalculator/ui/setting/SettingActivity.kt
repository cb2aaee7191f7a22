/*
 * Settings screen: once the base class reports the view is created, it wires the back handling,
 * click listeners, insets and toolbar, then reacts to taps by opening dialogs, external intents or
 * the ad-removal screen. Language and theme choices use MaterialDialog single-choice lists. The
 * index the user picks is mapped back to a value through an ArrayAdapter loaded from a parallel
 * values array. A language change closes this screen with result code 5, while a theme change is
 * saved, passed to the view model and applied in place.
 */
package com.meldatro.apps.areacalculator.ui.setting

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import app.ActivityTracker
import ui.ThemeManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import app.ui.base.BaseToolbarActivity
import log.AppLogger
import common.utils.AppUtils
import databinding.SettingBinding
import settings.SettingViewModel
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.meldatro.apps.areacalculator.R
import com.meldatro.apps.areacalculator.ui.purchase.RemoveAdsActivity

class SettingActivity: BaseToolbarActivity<SettingBinding, SettingViewModel>(R.layout.activity_setting, SettingViewModel::class), View.OnClickListener {

    companion object {

         /**
          * Turns system bar, keyboard and display cutout insets into margins on the view, taking
          * the largest value on each side. For example, a 24px status bar and a 48px navigation
          * bar give top 24 and bottom 48, and an open 300px keyboard raises bottom to 300.
          * Returning CONSUMED keeps child views from applying the same insets again.
          */
         private fun applyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
            val insets = windowInsets.getInsets(
                WindowInsetsCompat.Type.systemBars() or
                        WindowInsetsCompat.Type.ime() or
                        WindowInsetsCompat.Type.displayCutout()
            )
            v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = insets.left
                topMargin = insets.top
                bottomMargin = insets.bottom
                rightMargin = insets.right
            }
            return WindowInsetsCompat.CONSUMED
        }

        fun handleResult(result: ActivityResult) {
        }

        /**
         * position is where the current language sits in the values adapter, or -1 when it is not
         * there, in which case any pick counts as a change. The index comes from the displayed
         * languages array but is read from language_values, so both arrays must keep the same
         * order. Picking the current entry does nothing.
         */
        fun onLanguageSelected(
            position: Int,
            adapter: ArrayAdapter<CharSequence>,
            activity: SettingActivity,
            dialog: MaterialDialog,
            index: Int,
            text: CharSequence
        ) {
            AppLogger.log("index : %d, text : %s", index, text)
            if (position != index) {
                ActivityTracker.setLanguage("${adapter.getItem(index)}")
                AppLogger.log("language : "+ ActivityTracker.getLanguage())
                // The result code 5 and empty intent go to whoever started this screen for a
                // result. The zero transition after finish closes the screen without animation.
                activity.setResult(5, Intent())
                activity.finish()
                activity.overridePendingTransition(0, 0)
            }
        }

        fun onLanguageDialogOk(dialog: MaterialDialog) {

        }

        /**
         * A pick equal to the stored theme's position is ignored. A new theme is written under
         * THEME_PREF, then handed to the view model and applied at once, and the screen stays
         * open.
         */
        fun onThemeSelected(
            position: Int,
            adapter: ArrayAdapter<CharSequence>,
            themeDialog: MaterialDialog,
            activity: SettingActivity,
            dialog: MaterialDialog,
            index: Int,
            text: CharSequence
        ) {
            AppLogger.log("index : %d, text : %s", index, text)
            if (position != index) {
                val theme: String = "${adapter.getItem(index)}"
                AppUtils.putPrefString(themeDialog.context, "THEME_PREF", theme)
                AppLogger.log("theme : $theme")
                activity.viewModel.setTheme(theme)
                ThemeManager.applyTheme(theme)
            }
        }

        fun onThemeDialogOk(dialog: MaterialDialog) {

        }

    }

    /**
     * This is registered as a property initializer because result launchers must be registered
     * before the activity starts. Each result from the ad-removal screen goes to handleResult.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        handleResult(result)
    }

    /**
     * The count lives only as long as this instance and is not saved, so a recreated activity
     * starts again at 0.
     */
    var versionTapCount = 0

    override fun onPreCreate(savedInstanceState: Bundle?) {

    }

    /**
     * The back callback is tied to this activity's lifecycle and is removed when the activity is
     * destroyed. The toolbar is set up from inside setupInsets.
     */
    override fun onViewCreated(savedInstanceState: Bundle?) {

        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        initViews()

        bindClickListeners()

        initState()

        setupInsets()

    }

    private fun initViews() {

    }

    private fun bindClickListeners() {
        dataBinding.versionLayout.setOnClickListener(this)
        dataBinding.adsText.setOnClickListener(this)
    }

    private fun initState() {

    }

    private fun setupInsets() {

        ViewCompat.setOnApplyWindowInsetsListener(dataBinding.rootConstraint) { v: View, windowInsets: WindowInsetsCompat ->
            applyWindowInsets(v, windowInsets)
        }

        setupToolbar()

    }

    private fun setupToolbar() {
        setSupportActionBar(dataBinding.toolbar)

        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    /**
     * The up arrow goes through the same callback, so up and system back both just finish this
     * screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            backPressedCallback.handleOnBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onClick(view: View?) {
        // A view is matched against the binding's instances, and a click from any other view is
        // ignored.
        when (view) {
            dataBinding.versionLayout -> onClickVersion(view)
            dataBinding.adsText -> onClickRemoveAds(view)
        }
    }

    fun onClickBlog(view: View?) {
        val uri = "https://blog.example/".toUri()
        val intent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(intent)
    }

    /**
     * The current language is preselected. Because a positive button is set, MaterialDialog by
     * default reports the pick only when OK is pressed, and cancel closes the dialog without a
     * callback.
     */
    fun onClickLanguage(view: View?) {
        val adapter = ArrayAdapter.createFromResource(this, R.array.language_values, android.R.layout.simple_spinner_item)
        val position = adapter.getPosition(ActivityTracker.getLanguage())
        MaterialDialog(this).apply {
            title(R.string.setting_language)
            listItemsSingleChoice(
                R.array.languages,
                selection = { dialog, index, text ->
                    onLanguageSelected(
                        position,
                        adapter,
                        this@SettingActivity,
                        dialog,
                        index,
                        text
                    )
                },
                initialSelection = position)
            positiveButton(android.R.string.ok) { dialog: MaterialDialog ->
                onLanguageDialogOk(dialog)
            }
            negativeButton(android.R.string.cancel, click = null)
            show()
        }
    }

    fun onClickMoreApps(view: View?) {
        AppUtils.openDeveloperPage(this)
    }

    fun onClickPrivacyPolicy(view: View?) {
        val uri = "https://privacy.example/policy".toUri()
        val intent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(intent)
    }

    fun onClickRating(view: View?) {
        AppUtils.openPlayStore(this)
    }

    fun onClickRemoveAds(view: View?) {
        val intent = Intent(this, RemoveAdsActivity::class.java)
        resultLauncher.launch(intent)
    }

    fun onClickSendEmail(view: View?) {
        // EXTRA_EMAIL expects an array of addresses, not a single string.
        val recipients = arrayOf("support@mail.example")
        val intent = Intent(Intent.ACTION_SEND)
        intent.apply {
            putExtra(Intent.EXTRA_EMAIL, recipients)
            putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
            type = "text/csv"
        }
        startActivity(Intent.createChooser(intent, getString(R.string.send_email)))
    }

    fun onClickShare(view: View?) {

        // The shared text is the app name, a newline and a store link ending in this app's package
        // name.
        val sb= StringBuffer(getString(R.string.app_name)).append("\n")
            .append("https://play.google.com/store/apps/details?id=")
            .append(packageName)
        val intent = Intent(Intent.ACTION_SEND).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            putExtra(Intent.EXTRA_TEXT, sb.toString())
            type = "text/plain"
        }

        startActivity(Intent.createChooser(intent, getString(R.string.share_app_using)))
    }

    fun onClickTheme(view: View?) {
        val adapter = ArrayAdapter.createFromResource(this, R.array.theme_values, android.R.layout.simple_spinner_item)
        // A missing THEME_PREF falls back to "dark". If the stored value is not in theme_values,
        // getPosition gives -1 and no entry starts selected.
        val position = adapter.getPosition(AppUtils.getPrefString(this, "THEME_PREF", "dark"))
        MaterialDialog(this).apply {
            title(R.string.app_theme)
            listItemsSingleChoice(R.array.themes,
                selection = { dialog, index, text ->
                    onThemeSelected(
                        position,
                        adapter,
                        this,  // themeDialog
                        this@SettingActivity,
                        dialog,
                        index,
                        text)
                },
                initialSelection = position)
            positiveButton(android.R.string.ok) { dialog: MaterialDialog ->
                onThemeDialogOk(dialog)
            }
            negativeButton(android.R.string.cancel, click = null)
            show()
        }
    }

    fun onClickVersion(view: View?) {
        // The modulo test fires at taps 50, 100, 150 and so on, so each further 50 taps flips
        // every flag back.
        versionTapCount += 1
        // Every 50th tap toggles developer mode, ad removal and the backup/restore flag
        if (versionTapCount % 50 == 0) {
            val isDev: Boolean = AppUtils.getPrefBoolean(this, "DEV_MODE", false).also {
                AppUtils.putPrefBoolean(this, "DEV_MODE", !it)
            }
            AppUtils.getPrefBoolean(this, "remove_ads", false).also {
                AppUtils.putPrefBoolean(this, "remove_ads", !it)
            }
            // Unlike the two boolean flags, this one alternates between 1 and -1. A stored 1
            // becomes -1, and anything else, including the unset default -1, becomes 1. The toast
            // shows the new DEV_MODE value, the inverse of isDev.
            AppUtils.getPrefInt(this, "backup_restore", -1).also {
                val backupRestoreConst = if (it == 1) -1 else 1
                AppUtils.putPrefInt(this, "backup_restore", backupRestoreConst)
                AppUtils.showToast(this, "dev : ${!isDev}")
            }
        }
    }

    /**
     * Property initializers run during construction, so this exists before onViewCreated registers
     * it even though it is declared later. Back finishes without setting a result.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

}
