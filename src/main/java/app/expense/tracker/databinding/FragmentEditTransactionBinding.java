/*
 * Looks up the seven views of the transaction form by id once, at inflation, and keeps them in
 * public final fields. The add and edit screens both build on it: setUpForm fills its dropdowns,
 * and readForm turns its texts into a Transaction.
 */
package app.expense.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.sss.Dinero.R;

/**
 * View binding of fragment_edit_transaction.xml, the form of the add and edit screens.
 */
public final class FragmentEditTransactionBinding implements ViewBinding {

  public final View root;

  public final TextInputEditText etTitle;

  public final TextInputEditText etAmount;

  /**
   * The edit screen sets these with setText(text, false), which fills the field without filtering,
   * so the dropdown stays closed.
   */
  public final AutoCompleteTextView etTransactionType;

  public final AutoCompleteTextView etTag;

  public final TextInputEditText etWhen;

  public final TextInputEditText etNote;

  public final Button btnSave;

  private FragmentEditTransactionBinding(View root) {
    this.root = root;
    etTitle = root.findViewById(R.id.etTitle);
    etAmount = root.findViewById(R.id.etAmount);
    etTransactionType = root.findViewById(R.id.etTransactionType);
    etTag = root.findViewById(R.id.etTag);
    etWhen = root.findViewById(R.id.etWhen);
    etNote = root.findViewById(R.id.etNote);
    btnSave = root.findViewById(R.id.btnSave);
  }

  /**
   * Every caller here passes false, since the fragment manager attaches a fragment's view to its
   * container.
   */
  public static FragmentEditTransactionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    return new FragmentEditTransactionBinding(
        inflater.inflate(R.layout.fragment_edit_transaction, parent, attachToParent));
  }

  @Override
  public View getRoot() {
    return root;
  }
}
