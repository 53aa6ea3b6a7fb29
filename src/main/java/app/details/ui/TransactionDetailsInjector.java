package app.details.ui;

import com.sss.Dinero.view.details.TransactionDetailsFragment;

/**
 * Injects members into {@link TransactionDetailsFragment}.
 */
public interface TransactionDetailsInjector {

  /**
   * Performs member injection into the target fragment.
   */
  void inject(TransactionDetailsFragment instance);
}
