package app.main.ui;

import com.sss.Dinero.view.main.MainActivity;

/**
 * Injects members into {@link MainActivity}.
 */
public interface MainActivityInjector {

  /**
   * Performs member injection into the target activity.
   */
  void inject(MainActivity activity);
}
