/*
 * Reads the transaction id from its navigation arguments and asks the shared view model to follow
 * that id. The detail state flow, observed for the view's lifetime, switches between loading and
 * the filled content. Delete removes the row and goes back at once.
 */
package com.sss.Dinero.view.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.sss.Dinero.view.main.viewmodel.TransactionViewModel;

import app.details.ui.EditTransactionClickListener;
import app.details.ui.TransactionDetailsBaseFragment;
import app.details.ui.TransactionDetailsFragmentArgs;
import app.expense.tracker.databinding.FragmentTransactionDetailsBinding;
import app.expense.tracker.model.Transaction;
import app.finance.core.ui.ViewExtensionsKt;
import transaction.state.detail.TransactionDetailSuccessState;

/**
 * The details screen of one transaction, loaded by id and kept up to date.
 */
public final class TransactionDetailsFragment
    extends TransactionDetailsBaseFragment<FragmentTransactionDetailsBinding, TransactionViewModel> {

  @Override
  public FragmentTransactionDetailsBinding createBinding(LayoutInflater inflater, ViewGroup container) {
    return FragmentTransactionDetailsBinding.inflate(inflater, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    FragmentTransactionDetailsBinding binding = this.binding;
    TransactionViewModel viewModel = new ViewModelProvider(requireActivity()).get(TransactionViewModel.class);
    // Only the id is taken from the argument. The fields shown come from the database, so edits
    // saved elsewhere appear here.
    int id = TransactionDetailsFragmentArgs.fromBundle(requireArguments()).transaction.id;
    // Cancels any earlier detail read, so transactionState follows only this id.
    viewModel.getById(id);
    binding.btnDelete.setOnClickListener(clicked -> {
      // The delete runs in the view model's scope, and navigation doesn't wait for it to finish.
      viewModel.deleteById(id);
      NavHostFragment.findNavController(this).navigateUp();
    });
    FlowLiveDataConversions.asLiveData(viewModel.getTransactionState())
        .observe(getViewLifecycleOwner(), state -> {
          // Loading, and any other non-success state, hide the content, so fields are shown only
          // for a loaded transaction.
          if (!(state instanceof TransactionDetailSuccessState)) {
            ViewExtensionsKt.show(binding.loading);
            ViewExtensionsKt.hide(binding.detailsContent);
            return;
          }
          Transaction transaction = ((TransactionDetailSuccessState) state).getTransaction();
          ViewExtensionsKt.hide(binding.loading);
          ViewExtensionsKt.show(binding.detailsContent);
          binding.tvTitle.setText(transaction.title);
          binding.tvAmount.setText(ViewExtensionsKt.formatCurrency(transaction.amount));
          binding.tvType.setText(transaction.transactionType);
          binding.tvTag.setText(transaction.tag);
          binding.tvDate.setText(transaction.date);
          binding.tvNote.setText(transaction.note);
          // Set again on each success, so edit always opens the latest loaded version.
          binding.btnEdit.setOnClickListener(new EditTransactionClickListener(this, transaction));
        });
  }
}
