package calculator

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/**
 * View model of the main calculator screen; the screen's binding and its AreaUnitViewHolder rows
 * hold it.
 */
class CalculatorViewModel(application: Application) : AndroidViewModel(application)
