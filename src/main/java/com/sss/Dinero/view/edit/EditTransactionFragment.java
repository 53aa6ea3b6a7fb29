/*
 * Shows the shared form filled from the Transaction in its navigation arguments; saving goes
 * through SaveTransactionClickListener. Its static helpers are shared with the add screen:
 * setUpForm prepares the dropdowns and the date field, and readForm builds a Transaction from the
 * field texts. getTransaction pairs the current texts with the argument's id and createdAt, so the
 * result names the same row.
 */
package com.sss.Dinero.view.edit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sss.Dinero.R;
import com.sss.Dinero.view.main.viewmodel.TransactionViewModel;

import app.edit.ui.EditTransactionBaseFragment;
import app.edit.ui.EditTransactionFragmentArgs;
import app.edit.ui.SaveTransactionClickListener;
import app.expense.tracker.databinding.EditTransactionBindingImpl;
import app.expense.tracker.databinding.FragmentEditTransactionBinding;
import app.expense.tracker.model.Transaction;
import app.finance.core.ui.ViewExtensionsKt;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.Date;

/**
 * The edit screen: the form filled with the transaction of its arguments.
 */
public final class EditTransactionFragment
    extends EditTransactionBaseFragment<EditTransactionBindingImpl, TransactionViewModel> {

  /**
   * Created on first use, once the fragment is attached, from the activity's store, so it is the
   * view model that MainActivity made.
   */
  public final Lazy<TransactionViewModel> viewModel = LazyKt.lazy(
      () -> new ViewModelProvider(requireActivity()).get(TransactionViewModel.class));

  @Override
  public EditTransactionBindingImpl createBinding(LayoutInflater inflater, ViewGroup container) {
    return new EditTransactionBindingImpl(FragmentEditTransactionBinding.inflate(inflater, container, false));
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    FragmentEditTransactionBinding form = binding.fragmentBinding;
    setUpForm(this, form);
    Transaction transaction = EditTransactionFragmentArgs.fromBundle(requireArguments()).transaction;
    form.etTitle.setText(transaction.title);
    // A double prints with a decimal point, so 12 shows as 12.0 and 12.5 as 12.5.
    form.etAmount.setText(String.valueOf(transaction.amount));
    // Passing false fills the field without filtering, so the suggestion list stays closed.
    form.etTransactionType.setText(transaction.transactionType, false);
    form.etTag.setText(transaction.tag, false);
    form.etWhen.setText(transaction.date);
    form.etNote.setText(transaction.note);
    form.btnSave.setOnClickListener(new SaveTransactionClickListener(this));
  }

  /**
   * The form read into a Transaction that keeps the argument's id and createdAt.
   */
  public static Transaction getTransaction(EditTransactionFragment fragment) {
    // Id and createdAt come from the argument, not from the form. The update's WHERE id = ?
    // therefore hits the edited row, and the creation time is kept.
    Transaction transaction = EditTransactionFragmentArgs.fromBundle(fragment.requireArguments()).transaction;
    return readForm(fragment.binding.fragmentBinding, transaction.createdAt, transaction.id);
  }

  /**
   * The form read into a Transaction; the amount is NaN when its field is empty.
   */
  public static Transaction readForm(FragmentEditTransactionBinding form, long createdAt, int id) {
    // Arguments follow Transaction's constructor order. The add screen passes the current time and
    // id 0, and the insert turns id 0 into a new id.
    return new Transaction(
        form.etTitle.getText().toString(),
        ViewExtensionsKt.toDoubleOrNaN(form.etAmount.getText().toString()),
        form.etTransactionType.getText().toString(),
        form.etTag.getText().toString(),
        form.etWhen.getText().toString(),
        form.etNote.getText().toString(),
        createdAt,
        id);
  }

  /**
   * Fills the two dropdowns from their arrays and makes the date field a date picker.
   */
  public static void setUpForm(Fragment fragment, FragmentEditTransactionBinding form) {
    // Type choices come from transaction_type, the same array the dashboard filter lists after
    // Overall.
    form.etTransactionType.setAdapter(new ArrayAdapter<>(fragment.requireContext(),
        android.R.layout.simple_list_item_1, fragment.getResources().getStringArray(R.array.transaction_type)));
    form.etTag.setAdapter(new ArrayAdapter<>(fragment.requireContext(),
        android.R.layout.simple_list_item_1, fragment.getResources().getStringArray(R.array.tags)));
    // Passes the pattern dd/MM/yyyy and the current date; the field keeps the date as that text.
    ViewExtensionsKt.transformIntoDatePicker(form.etWhen, fragment.requireContext(), "dd/MM/yyyy", new Date());
  }
}
