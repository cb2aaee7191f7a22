package app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import com.meldatro.apps.areacalculator.R
import common.utils.AppUtils
import java.util.Locale

/**
 * Holds the application context, the current activity and the chosen language (stored in the
 * preferences, the device's language until one is chosen).
 */
object ActivityTracker {

    lateinit var context: Context

    private var current: Activity? = null

    fun initialize(app: Application) {
        context = app.applicationContext
    }

    fun setActivity(activity: Activity) {
        current = activity
    }

    fun currentActivity(): Activity? = current

    fun setLanguage(lang: String) {
        AppUtils.putPrefString(context, "LANGUAGE", lang)
    }

    fun getLanguage(): String {
        val device = Locale.getDefault().language
        return AppUtils.getPrefString(context, "LANGUAGE", device) ?: device
    }

    // The chosen language's name as the settings row shows it; the first name when it is not listed
    fun getCurrentName(): String {
        val names = context.resources.getStringArray(R.array.languages)
        val values = context.resources.getStringArray(R.array.language_values)
        return names.getOrElse(values.indexOf(getLanguage())) { names[0] }
    }

    // Returns the context configured for the chosen language
    fun wrap(context: Context): Context {
        val locale = Locale(getLanguage())
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        return context.createConfigurationContext(config)
    }
}
