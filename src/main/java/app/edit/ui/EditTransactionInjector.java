package app.edit.ui;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import com.sss.Dinero.view.edit.EditTransactionFragment;

/**
 * Injects members into {@link EditTransactionFragment}.
 */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface EditTransactionInjector {

  /**
   * Performs member injection into the target fragment.
   */
  void inject(EditTransactionFragment instance);
}
