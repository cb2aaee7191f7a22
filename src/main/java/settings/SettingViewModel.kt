package settings

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ActivityTracker
import app.ui.base.BaseViewModel
import com.meldatro.apps.areacalculator.R

/**
 * The settings screen's view model: the chosen theme and the text of the ads row.
 */
class SettingViewModel(application: Application) : BaseViewModel(application) {

    val theme = MutableLiveData<String>()

    val text: LiveData<String> = MutableLiveData(ActivityTracker.wrap(application).getString(R.string.setting_remove_ads))

    fun setTheme(value: String) {
        theme.value = value
    }
}
