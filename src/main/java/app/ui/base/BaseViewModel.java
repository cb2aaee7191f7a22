/*
 * Base view model that gives subclasses access to the Application through AndroidViewModel. A null
 * application is rejected.
 */
package app.ui.base;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public abstract class BaseViewModel extends AndroidViewModel {

  public BaseViewModel(Application application) {
    super(application);
    Intrinsics.checkNotNullParameter(application, "application");
  }

}
