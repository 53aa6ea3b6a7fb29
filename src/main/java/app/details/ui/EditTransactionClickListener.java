/*
 * Click handler for the details screen. It keeps the fragment and transaction given at
 * construction, and each click passes that transaction as a Serializable argument along the nav
 * action to the edit screen.
 */
package app.details.ui;

import android.os.Bundle;
import android.view.View;

import com.sss.Dinero.R;
import com.sss.Dinero.view.details.TransactionDetailsFragment;

import app.expense.tracker.model.Transaction;

import androidx.navigation.fragment.NavHostFragment;

/**
 * Opens the edit screen with the shown transaction as its argument.
 */
public final class EditTransactionClickListener implements View.OnClickListener {

  public final TransactionDetailsFragment fragment;

  public final Transaction transaction;

  public EditTransactionClickListener(TransactionDetailsFragment fragment,
      Transaction transaction) {
    this.fragment = fragment;
    this.transaction = transaction;
  }

  @Override
  public final void onClick(View view) {
    Bundle bundle = new Bundle();
    // The key "transaction" must match the one EditTransactionFragmentArgs.fromBundle reads;
    // without it, that parse throws IllegalArgumentException.
    bundle.putSerializable("transaction", transaction);
    NavHostFragment.findNavController(fragment).navigate(
        R.id.action_transactionDetailsFragment_to_editTransactionFragment, bundle);
  }
}
