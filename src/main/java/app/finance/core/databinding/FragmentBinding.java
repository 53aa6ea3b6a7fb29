/*
 * Holds the dashboard's views, looked up by id once when fragment_dashboard is inflated: the add
 * button, the scroll view, the type filter spinner, the empty-state text and the transaction list.
 * DashboardFragment wires all of them in onViewCreated.
 */
package app.finance.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sss.Dinero.R;

/**
 * View binding of fragment_dashboard.xml.
 */
public final class FragmentBinding implements ViewBinding {

  public final CoordinatorLayout root;

  public final FloatingActionButton actionButton;

  public final NestedScrollView mainDashboardScrollView;

  public final Spinner filterSpinner;

  /**
   * A TextView that is shown when the list state is empty and hidden when rows arrive.
   */
  public final TextView emptyStateLayout;

  public final RecyclerView transactionRv;

  private FragmentBinding(CoordinatorLayout root) {
    this.root = root;
    actionButton = root.findViewById(R.id.actionButton);
    mainDashboardScrollView = root.findViewById(R.id.mainDashboardScrollView);
    filterSpinner = root.findViewById(R.id.filterSpinner);
    emptyStateLayout = root.findViewById(R.id.emptyStateLayout);
    transactionRv = root.findViewById(R.id.transactionRv);
  }

  public static FragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout's root must be a CoordinatorLayout; any other root type makes this cast throw
    // ClassCastException.
    return new FragmentBinding((CoordinatorLayout) inflater.inflate(R.layout.fragment_dashboard, parent, attachToParent));
  }

  @Override
  public View getRoot() {
    return root;
  }
}
