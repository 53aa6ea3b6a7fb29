package app.main.ui;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import com.sss.Dinero.view.main.MainActivity;

/**
 * Injects members into {@link MainActivity}.
 */
@EntryPoint
@InstallIn(ActivityComponent.class)
public interface MainActivityInjector {

  /**
   * Performs member injection into the target activity.
   */
  void inject(MainActivity activity);
}
