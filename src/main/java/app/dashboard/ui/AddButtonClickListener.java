/*
 * Navigates from the dashboard to the add-transaction screen when the attached view is clicked,
 * using the nav controller found from the stored fragment.
 */
package app.dashboard.ui;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.sss.Dinero.R;
import com.sss.Dinero.view.dashboard.DashboardFragment;

/**
 * AddButtonClickListener.java
 * Click listener that navigates from the dashboard to the AddTransactionFragment.
 */
public final class AddButtonClickListener implements View.OnClickListener{

	public final DashboardFragment fragment;

	public AddButtonClickListener(DashboardFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		// Passes null arguments, so the destination gets no bundle from this click.
		NavHostFragment.findNavController(fragment).navigate(R.id.action_dashboardFragment_to_addTransactionFragment, null);
	}
}
