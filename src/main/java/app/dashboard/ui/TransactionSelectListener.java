package app.dashboard.ui;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.sss.Dinero.R;
import com.sss.Dinero.view.dashboard.DashboardFragment;

import app.expense.tracker.model.Transaction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * TransactionSelectListener.java
 * Provides a listener for when a transaction is selected in the dashboard.
 * When it's called, it will open the transaction details fragment.
 */
public final class TransactionSelectListener extends Lambda implements Function1 {

	public final DashboardFragment fragment;

	public TransactionSelectListener(DashboardFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	@Override
	public Object invoke(Object o) {
		// The selected transaction
		Transaction transaction = (Transaction)o;
		Intrinsics.checkNotNullParameter(transaction, "it");
		Bundle bundle = new Bundle();
		// The details destination gets the transaction under the key "transaction".
		// putSerializable only accepts it because Transaction implements Serializable.
		bundle.putSerializable("transaction", transaction);
		NavHostFragment.findNavController(fragment).navigate(R.id.action_dashboardFragment_to_transactionDetailsFragment, bundle);
		return Unit.INSTANCE;
	}
}
