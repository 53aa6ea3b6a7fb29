package app.edit.ui;

import com.sss.Dinero.view.edit.EditTransactionFragment;

/**
 * Injects members into {@link EditTransactionFragment}.
 */
public interface EditTransactionInjector {

  /**
   * Performs member injection into the target fragment.
   */
  void inject(EditTransactionFragment instance);
}
