/*
 * Destination-change callback for the main activity's nav controller. It switches on the new
 * destination's id. The dashboard hides the up arrow, the add screen shows it and retitles the
 * toolbar, and every other destination only shows it.
 */
package app.main.ui;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.sss.Dinero.R;
import com.sss.Dinero.view.main.MainActivity;

import app.expense.tracker.databinding.ActivityMainBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Updates the action bar, and the toolbar title on the add screen, whenever the
 * navigation destination changes.
 */
public final class NavDestinationChangedListener implements NavController.OnDestinationChangedListener {

  public final MainActivity activity;

  public final ActivityMainBinding binding;

  public NavDestinationChangedListener(MainActivity activity, ActivityMainBinding binding) {
    this.activity = activity;
    this.binding = binding;
  }

  @Override
  public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
    Intrinsics.checkNotNullParameter(controller, "<anonymous parameter 0>");
    Intrinsics.checkNotNullParameter(destination, "destination");
    switch (destination.getId()) {
      case R.id.addTransactionFragment:
        ActionBar addActionBar = this.activity.getSupportActionBar();
        // checkNotNull throws if the activity has no support action bar, so the toolbar must be
        // set as the action bar before this listener can fire.
        Intrinsics.checkNotNull(addActionBar);
        addActionBar.setDisplayHomeAsUpEnabled(true);
        Toolbar toolbar = this.binding.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
        // No other case touches the title, so leaving the add screen does not reset it here.
        toolbar.setTitle("Add Transaction");
        break;
      case R.id.dashboardFragment:
        ActionBar dashboardActionBar = this.activity.getSupportActionBar();
        Intrinsics.checkNotNull(dashboardActionBar);
        dashboardActionBar.setDisplayHomeAsUpEnabled(false);
        break;
      // Any destination not matched above, including ones added later, gets the up arrow.
      default:
        ActionBar actionBar = this.activity.getSupportActionBar();
        Intrinsics.checkNotNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }
  }
}
