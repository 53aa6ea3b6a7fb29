package app.details.ui;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import com.sss.Dinero.view.details.TransactionDetailsFragment;

/**
 * Injects members into {@link TransactionDetailsFragment}.
 */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface TransactionDetailsInjector {

  /**
   * Performs member injection into the target fragment.
   */
  void inject(TransactionDetailsFragment instance);
}
