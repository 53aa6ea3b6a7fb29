/*
 * Save handler for the edit screen. It takes the fragment's current transaction and tests its
 * fields in a fixed order: title, amount, type, tag, date, note. At the first failure it sets an
 * error on the matching input view and returns without saving. When all pass, it launches an
 * UpdateTransactionCoroutine in the view model's scope, shows the saved toast and pops back.
 */
package app.edit.ui;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.sss.Dinero.R;
import com.sss.Dinero.view.edit.EditTransactionFragment;
import com.sss.Dinero.view.main.viewmodel.TransactionViewModel;

import app.expense.tracker.databinding.EditTransactionBindingImpl;
import app.expense.tracker.databinding.FragmentEditTransactionBinding;
import app.expense.tracker.model.Transaction;
import transaction.viewmodel.coroutines.UpdateTransactionCoroutine;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Validates the edited transaction, marking the first missing field with an error;
 * otherwise saves it and shows a confirmation.
 */
public final class SaveTransactionClickListener implements View.OnClickListener {

  public final EditTransactionFragment fragment;

  public SaveTransactionClickListener(EditTransactionFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    EditTransactionBindingImpl editBinding = this.fragment.binding;
    // A null binding throws NullPointerException here, before any field is checked.
    Intrinsics.checkNotNull(editBinding);
    FragmentEditTransactionBinding binding = editBinding.fragmentBinding;
    // Fields are checked on this model object, while errors go to the binding's views.
    Transaction transaction = EditTransactionFragment.getTransaction(this.fragment);
    String title = transaction.title;
    double amount = transaction.amount;
    String type = transaction.transactionType;
    String tag = transaction.tag;
    String when = transaction.date;
    String note = transaction.note;
    // The else-if chain shows one error per click. For example, with an empty title and an empty
    // note, only the title is marked; the note's error appears on a later click once the title is
    // filled.
    if (title.length() == 0) {
      EditText titleField = binding.etTitle;
      Intrinsics.checkNotNullExpressionValue(titleField, "this.etTitle");
      titleField.setError("Title must note be empty");
    } else if (Double.isNaN(amount)) {
      EditText amountField = binding.etAmount;
      Intrinsics.checkNotNullExpressionValue(amountField, "this.etAmount");
      amountField.setError("Amount must note be empty");
    } else if (type.length() == 0) {
      AutoCompleteTextView typeField = binding.etTransactionType;
      Intrinsics.checkNotNullExpressionValue(typeField, "this.etTransactionType");
      typeField.setError("Transaction type must note be empty");
    } else if (tag.length() == 0) {
      AutoCompleteTextView tagField = binding.etTag;
      Intrinsics.checkNotNullExpressionValue(tagField, "this.etTag");
      tagField.setError("Tag must note be empty");
    } else if (when.length() == 0) {
      EditText whenField = binding.etWhen;
      Intrinsics.checkNotNullExpressionValue(whenField, "this.etWhen");
      whenField.setError("Date must note be empty");
    } else if (note.length() == 0) {
      EditText noteField = binding.etNote;
      Intrinsics.checkNotNullExpressionValue(noteField, "this.etNote");
      noteField.setError("Note must note be empty");
    } else {
      TransactionViewModel viewModel = this.fragment.viewModel.getValue();
      // Read again rather than reusing the checked values; this object is what the coroutine
      // saves.
      Transaction transactionToSave = EditTransactionFragment.getTransaction(this.fragment);
      // Throws NullPointerException before the launch if the view model is null.
      Objects.requireNonNull(viewModel);
      Intrinsics.checkNotNullParameter(transactionToSave, "transaction");
      // Saves the transaction in the view model's coroutine scope.
      BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
          new UpdateTransactionCoroutine(viewModel, transactionToSave, null));
      // The toast and navigation run right after the launch and do not wait for the save to
      // finish.
      // The success text comes from resources, unlike the hardcoded validation messages above.
      String message = this.fragment.getString(R.string.success_expense_saved);
      Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.success_expense_saved)");
      this.fragment.showToast(message);
      // Returns to the previous destination on the back stack.
      NavHostFragment.findNavController(this.fragment).navigateUp();
    }

  }
}
