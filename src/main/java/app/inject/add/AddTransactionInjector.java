package app.inject.add;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import com.sss.Dinero.view.add.AddTransactionFragment;

/**
 * AddTransactionInjector.java
 * This interface defines a contract for dependency injection in AddTransactionFragment.
 * By implementing this interface, it allows dependency injection to be performed.
 * @see AddTransactionFragment
 * @see AddTransactionFragmentBase
 */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface AddTransactionInjector {
	/**
	 * Called by AddTransactionFragmentBase only the first time it builds its component context.
	 */
	void inject(AddTransactionFragment fragment);
}
