package app.main.ui;

import com.sss.Dinero.view.main.MainActivity;

/**
 * Hands the activity to {@link TransactionViewModelFactory}.
 */
public final class ViewModelOwner {

  public final MainActivity this$0;

  public ViewModelOwner(MainActivity activity) {
    this.this$0 = activity;
  }
}
