/*
 * Wraps the form's binding so the edit screen has a binding type of its own; the root is the
 * form's root, so the add and edit screens show the same views.
 */
package app.expense.tracker.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the edit screen: the transaction form.
 */
public final class EditTransactionBindingImpl implements ViewBinding {

  public final FragmentEditTransactionBinding fragmentBinding;

  public EditTransactionBindingImpl(FragmentEditTransactionBinding fragmentBinding) {
    this.fragmentBinding = fragmentBinding;
  }

  @Override
  public View getRoot() {
    return fragmentBinding.getRoot();
  }
}
