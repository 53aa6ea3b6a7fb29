/*
 * Shows the shared transaction form for a new transaction. On save, the fields are checked in
 * order. The form is then read with the current time as createdAt and id 0, and the activity's
 * shared view model inserts it before the screen goes back.
 */
package com.sss.Dinero.view.add;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.sss.Dinero.R;
import com.sss.Dinero.view.edit.EditTransactionFragment;
import com.sss.Dinero.view.main.viewmodel.TransactionViewModel;

import app.expense.tracker.databinding.FragmentEditTransactionBinding;
import app.inject.add.AddTransactionFragmentBase;

/**
 * The add screen: the transaction form, saved as a new transaction.
 */
public final class AddTransactionFragment
    extends AddTransactionFragmentBase<FragmentEditTransactionBinding, TransactionViewModel> {

  @Override
  public FragmentEditTransactionBinding createBinding(LayoutInflater inflater, ViewGroup container) {
    return FragmentEditTransactionBinding.inflate(inflater, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    FragmentEditTransactionBinding form = binding;
    EditTransactionFragment.setUpForm(this, form);
    form.btnSave.setOnClickListener(clicked -> save(form));
  }

  /**
   * Like editing: the first empty field gets its error and nothing is saved.
   */
  private void save(FragmentEditTransactionBinding form) {
    // Fields and names are paired by index. With the title filled and both amount and tag empty,
    // only amount gets an error, because the loop returns at the first empty field.
    TextView[] fields = {form.etTitle, form.etAmount, form.etTransactionType, form.etTag, form.etWhen, form.etNote};
    String[] names = {"Title", "Amount", "Transaction type", "Tag", "Date", "Note"};
    for (int i = 0; i < fields.length; i++) {
      if (fields[i].getText().length() == 0) {
        fields[i].setError(names[i] + " must note be empty");
        return;
      }
    }
    // The insert turns id 0 into NULL, so the database assigns a new id. The insert runs in the
    // view model's scope, so it carries on after navigateUp removes this screen.
    new ViewModelProvider(requireActivity()).get(TransactionViewModel.class)
        .insertTransaction(EditTransactionFragment.readForm(form, System.currentTimeMillis(), 0));
    showToast(getString(R.string.success_expense_saved));
    NavHostFragment.findNavController(this).navigateUp();
  }
}
