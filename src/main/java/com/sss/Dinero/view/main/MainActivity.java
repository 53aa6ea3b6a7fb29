/*
 * Creates the shared TransactionViewModel through its factory, then shows the layout, makes the
 * toolbar the action bar and takes the NavController from the navigation host fragment. The app
 * bar configuration built from the nav graph decides where Up is possible. onSupportNavigateUp
 * uses it together with that controller, so onCreate must set both fields before that method is
 * called.
 */
package com.sss.Dinero.view.main;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;
import androidx.room.Room;

import com.sss.Dinero.R;
import com.sss.Dinero.view.main.viewmodel.TransactionViewModel;

import app.expense.tracker.databinding.ActivityMainBinding;
import app.expense.tracker.repository.TransactionRepository;
import app.main.ui.BackPressedHandler;
import app.main.ui.FalseSupplier;
import app.main.ui.MainActivityBase;
import app.main.ui.NavDestinationChangedListener;
import app.main.ui.TransactionViewModelFactory;
import app.main.ui.ViewModelOwner;
import transaction.data.TransactionDatabase;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The only activity: the toolbar as action bar above the navigation host of the four screens.
 */
public final class MainActivity extends MainActivityBase {

  /**
   * Opened only when the view model is first made, so a recreated activity keeps the old one.
   */
  public final Lazy<TransactionRepository> repository = LazyKt.lazy(() -> new TransactionRepository(
      Room.databaseBuilder(getApplicationContext(), TransactionDatabase.class, "transaction_database").build()));

  public NavController navController;

  public AppBarConfiguration appBarConfiguration;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Made here through its factory, so that the fragments find it in the activity's store.
    new ViewModelProvider(this, new TransactionViewModelFactory(new ViewModelOwner(this)))
        .get(TransactionViewModel.class);
    ActivityMainBinding binding = ActivityMainBinding.inflate(getLayoutInflater());
    setContentView(binding.root);
    setSupportActionBar(binding.toolbar);
    // Found only after setContentView has inflated the layout that contains it; the cast throws if
    // that fragment isn't a NavHostFragment.
    NavHostFragment navHost =
        (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    navController = navHost.getNavController();
    // Built from the graph, so the graph's start destination counts as top level and shows no Up
    // arrow.
    appBarConfiguration = new AppBarConfiguration.Builder(navController.getGraph())
        .setFallbackOnNavigateUpListener(new BackPressedHandler(FalseSupplier.instance))
        .build();
    navController.addOnDestinationChangedListener(new NavDestinationChangedListener(this, binding));
  }

  @Override
  public boolean onSupportNavigateUp() {
    // Falls back to the activity's own handling only when NavigationUI reports that Up wasn't
    // handled.
    return NavigationUI.navigateUp(navController, appBarConfiguration) || super.onSupportNavigateUp();
  }
}
