/*
 * Finds the details screen's views by id once, at inflation: a loading view, the content group,
 * six text views and the edit and delete buttons. TransactionDetailsFragment shows either loading
 * or detailsContent, never both, and fills the texts from each loaded Transaction.
 */
package app.expense.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sss.Dinero.R;

/**
 * View binding of fragment_transaction_details.xml.
 */
public final class FragmentTransactionDetailsBinding implements ViewBinding {

  public final View root;

  /**
   * Shown, with detailsContent hidden, while the detail state is anything other than a success.
   */
  public final View loading;

  public final View detailsContent;

  public final TextView tvTitle;

  public final TextView tvAmount;

  public final TextView tvType;

  public final TextView tvTag;

  public final TextView tvDate;

  public final TextView tvNote;

  /**
   * Its click listener is set again on every loaded state, so it always carries the latest
   * transaction.
   */
  public final Button btnEdit;

  public final Button btnDelete;

  private FragmentTransactionDetailsBinding(View root) {
    this.root = root;
    loading = root.findViewById(R.id.loading);
    detailsContent = root.findViewById(R.id.detailsContent);
    tvTitle = root.findViewById(R.id.tvTitle);
    tvAmount = root.findViewById(R.id.tvAmount);
    tvType = root.findViewById(R.id.tvType);
    tvTag = root.findViewById(R.id.tvTag);
    tvDate = root.findViewById(R.id.tvDate);
    tvNote = root.findViewById(R.id.tvNote);
    btnEdit = root.findViewById(R.id.btnEdit);
    btnDelete = root.findViewById(R.id.btnDelete);
  }

  public static FragmentTransactionDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    return new FragmentTransactionDetailsBinding(
        inflater.inflate(R.layout.fragment_transaction_details, parent, attachToParent));
  }

  @Override
  public View getRoot() {
    return root;
  }
}
