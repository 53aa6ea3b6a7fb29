/*
 * Builds the dashboard in onViewCreated: a list adapter whose row taps go to
 * TransactionSelectListener, swipe handling, an add button, a scroll listener and a type filter
 * spinner. Choosing a filter asks the activity-scoped TransactionViewModel to read that type. Its
 * list state flow, observed for the view's lifetime, decides what the adapter shows and whether
 * the empty-state text is visible.
 */
package com.sss.Dinero.view.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.sss.Dinero.R;
import com.sss.Dinero.view.main.viewmodel.TransactionViewModel;

import app.dashboard.ui.AddButtonClickListener;
import app.dashboard.ui.DashboardFragmentBase;
import app.dashboard.ui.ScrollDirectionListener;
import app.dashboard.ui.SwipeToDeleteCallback;
import app.dashboard.ui.TransactionSelectListener;
import app.finance.core.databinding.FragmentBinding;
import app.finance.core.ui.ViewExtensionsKt;
import app.finance.core.ui.adapter.TransactionAdapter;
import transaction.state.list.TransactionEmptyState;
import transaction.state.list.TransactionSuccessState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The first screen: the stored transactions, newest first, narrowed by the type filter.
 */
public final class DashboardFragment extends DashboardFragmentBase<FragmentBinding, TransactionViewModel> {

  /**
   * Replaced each time the view is created; the observer below feeds it the current list.
   */
  public TransactionAdapter transactionAdapter;

  /**
   * Looks up the view model in the activity's store, so every call returns the one instance that
   * MainActivity created.
   */
  public TransactionViewModel getViewModel() {
    return new ViewModelProvider(requireActivity()).get(TransactionViewModel.class);
  }

  @Override
  public FragmentBinding createBinding(LayoutInflater inflater, ViewGroup container) {
    return FragmentBinding.inflate(inflater, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    FragmentBinding binding = this.binding;
    TransactionViewModel viewModel = getViewModel();
    transactionAdapter = new TransactionAdapter(new TransactionSelectListener(this));
    binding.transactionRv.setAdapter(transactionAdapter);
    new ItemTouchHelper(new SwipeToDeleteCallback(this, 0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT))
        .attachToRecyclerView(binding.transactionRv);
    binding.actionButton.setOnClickListener(new AddButtonClickListener(this));
    binding.mainDashboardScrollView.setOnScrollChangeListener(new ScrollDirectionListener(binding));

    // Positions map directly to filter strings: position 0 is Overall, and position n is entry n-1
    // of transaction_type, the same array the form's type dropdown uses.
    List<String> filters = new ArrayList<>();
    filters.add("Overall");
    Collections.addAll(filters, getResources().getStringArray(R.array.transaction_type));
    binding.filterSpinner.setAdapter(
        new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, filters));
    // The last filter lives in the view model, so coming back to this screen selects it again; at
    // first it is Overall, at position 0.
    binding.filterSpinner.setSelection(filters.indexOf(viewModel.getFilter().getValue()));
    binding.filterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View item, int position, long id) {
        // Each selection, including the one the spinner reports after it is first laid out,
        // restarts the list read with that type.
        viewModel.getAllTransactions(filters.get(position));
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });

    // The initial null state, and any state other than these two, leave the list and the empty
    // text as they are.
    FlowLiveDataConversions.asLiveData(viewModel.getTransactionListState())
        .observe(getViewLifecycleOwner(), state -> {
          if (state instanceof TransactionSuccessState) {
            ViewExtensionsKt.hide(binding.emptyStateLayout);
            transactionAdapter.differ.submitList(((TransactionSuccessState) state).getList());
          } else if (state == TransactionEmptyState.INSTANCE) {
            ViewExtensionsKt.show(binding.emptyStateLayout);
            transactionAdapter.differ.submitList(null);
          }
        });
  }
}
