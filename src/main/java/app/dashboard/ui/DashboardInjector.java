package app.dashboard.ui;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import com.sss.Dinero.view.dashboard.DashboardFragment;

/**
 * DashboardInjector.java
 * This interface defines a contract for dependency injection in DashboardFragment.
 * By implementing this interface, it allows for the injection of dependencies
 * @see DashboardFragment
 * @see DashboardFragmentBase
 */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface DashboardInjector {
	/**
	 * Called by DashboardFragmentBase only the first time it builds its component context.
	 */
	void inject(DashboardFragment fragment);
}
