/*
 * Hilt plumbing for the details fragment. The first attach creates a context wrapper and stores it
 * in componentContext. That field is then both the context getContext returns and the flag that
 * stops injection from repeating. generatedComponent lazily builds the FragmentComponentManager
 * whose component member-injects the fragment through TransactionDetailsInjector. Inflation and
 * default view-model creation also go through Hilt.
 */
package app.details.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.sss.Dinero.view.details.TransactionDetailsFragment;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.base.binding.BaseBindingFragment;

/**
 * Base of {@link TransactionDetailsFragment}: wraps its context and injects its members
 * on the first attach.
 */
public abstract class TransactionDetailsBaseFragment<VB extends ViewBinding, VM extends ViewModel>
    extends BaseBindingFragment<VB, VM> implements GeneratedComponentManager<Object> {

  /**
   * Null until the first attach, so getContext returns null before then.
   */
  public ContextWrapper componentContext;

  /**
   * Volatile so the unlocked null check in generatedComponent() sees a fully built instance.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Both onAttach overloads call this, and the null check limits injection to once per instance.
   * Because of the cast, only TransactionDetailsFragment may extend this base.
   */
  public final void injectIfNeeded() {
    if (componentContext == null) {
      // Uses super.getContext() for the raw host context, because this class's getContext returns
      // the field, which is still null here.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      ((TransactionDetailsInjector) generatedComponent()).inject((TransactionDetailsFragment) this);
    }
  }

  @CallSuper
  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // A repeat attach must be to the same activity the wrapper was built from; otherwise
    // checkState fails.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapped around this fragment, so they can reach its Hilt
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the lock is taken only while the manager is null, and only the first
    // thread inside builds it.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @CallSuper
  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    injectIfNeeded();
  }

  @Nullable
  @Override
  public Context getContext() {
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the framework default, which stays as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

}
