package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/**
 * View model of the remove-ads screen; the screen keeps its state in the billing classes.
 */
class RemoveAdsViewModel(application: Application) : AndroidViewModel(application)
