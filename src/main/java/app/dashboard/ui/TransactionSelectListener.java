package app.dashboard.ui;

import android.os.Bundle;

import com.sss.Dinero.R;
import com.sss.Dinero.view.dashboard.DashboardFragment;

import app.finance.core.model.Transaction;

import i.n.a.l;
import i.n.b.i_2;
import i.n.b.j_2;

/**
 * TransactionSelectListener.java
 * Provides a listener for when a transaction is selected in the dashboard.
 * When it's called, it will open the transaction details fragment.
 */
public final class TransactionSelectListener extends j_2 implements l {

	public final DashboardFragment fragment;

	public TransactionSelectListener(DashboardFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	@Override
	public Object l(Object o) {
		// The selected transaction
		Transaction transaction = (Transaction)o;
		i_2.e(transaction, "it");
		Bundle bundle = new Bundle();
		// The details destination gets the transaction under the key "transaction".
		// putSerializable only accepts it because Transaction implements Serializable.
		bundle.putSerializable("transaction", transaction);
		e.h.b.g_2.z(fragment).f(R.id.action_dashboardFragment_to_transactionDetailsFragment, bundle);
		return i.j_2.a;
	}
}
