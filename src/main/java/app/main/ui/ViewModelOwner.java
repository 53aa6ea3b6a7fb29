/*
 * Wraps the MainActivity that TransactionViewModelFactory receives; MainActivity makes one in
 * onCreate.
 */
package app.main.ui;

import com.sss.Dinero.view.main.MainActivity;

/**
 * Hands the activity to {@link TransactionViewModelFactory}.
 */
public final class ViewModelOwner {

  public final MainActivity activity;

  public ViewModelOwner(MainActivity activity) {
    this.activity = activity;
  }
}
