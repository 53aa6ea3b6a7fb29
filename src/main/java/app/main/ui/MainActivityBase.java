/*
 * Hilt plumbing for the main activity. generatedComponent builds one ActivityComponentManager on
 * first use under double-checked locking. onCreate uses its component to inject the activity
 * through MainActivityInjector before the framework's onCreate runs.
 */
package app.main.ui;

import android.os.Bundle;

import com.sss.Dinero.view.main.MainActivity;

import androidx.annotation.CallSuper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base of {@link MainActivity}: injects its members before it is created.
 */
public abstract class MainActivityBase extends AppCompatActivity implements GeneratedComponentManager<Object> {

  /**
   * Volatile so the unlocked null check in generatedComponent() sees a fully built instance.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models requested by the activity go through Hilt's factory, with the framework default
    // as the fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    ((MainActivityInjector) generatedComponent()).inject((MainActivity) this);
    // Injection runs before super.onCreate, so the fields are set by the time the framework
    // restores state and any restored fragments attach.
    super.onCreate(savedInstanceState);
  }

}
