package app.main.ui;

import android.os.Bundle;

import com.sss.Dinero.view.main.MainActivity;

import androidx.annotation.CallSuper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

/**
 * Base of {@link MainActivity}: injects its members before it is created.
 */
public abstract class MainActivityBase extends AppCompatActivity implements g.a.b.b_2 {

  /**
   * Volatile so the unlocked null check in e() sees a fully built instance.
   */
  public volatile g.a.a.c.c.a componentManager;

  public final Object componentLock = new Object();

  @Override
  public final Object e() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new g.a.a.c.c.a(this);
        }
      }
    }
    return componentManager.e();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    g.a.a.c.b.c builder = f.c.a.b.a.A(this, g.a.a.c.b.a.class).a();
    Objects.requireNonNull(builder);
    // Passes null extras when the activity has no intent.
    return builder.b(this, getIntent() != null ? getIntent().getExtras() : null,
        builder.d);
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    ((MainActivityInjector) e()).inject((MainActivity) this);
    // Injection above runs before super.onCreate, so members are set before anything
    // super.onCreate calls.
    super.onCreate(savedInstanceState);
  }

}
