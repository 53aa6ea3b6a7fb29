/*
 * Gives the add-transaction fragment a Hilt-backed context and injects its fields once when it
 * attaches. Both onAttach overloads call injectAddTransaction, which wraps the host context and
 * then injects through the component that generatedComponent builds on first use. Context lookups,
 * inflated views and default ViewModel creation all go through that wrapped context or component
 * afterwards.
 */
package app.inject.add;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.sss.Dinero.view.add.AddTransactionFragment;

import app.base.binding.BaseBindingFragment;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * AddTransactionFragmentBase.java
 * Base class of AddTransactionFragment that wraps the fragment's context
 * and injects the fragment's dependencies when it is attached.
 * @see AddTransactionFragment
 * @see BaseBindingFragment
 */
public abstract class AddTransactionFragmentBase<VB extends ViewBinding, VM extends ViewModel> extends BaseBindingFragment<VB, VM>
		implements GeneratedComponentManager<Object> {
	/**
	 * Stays null until the first attach. Once it is set, injection counts as done, so repeated
	 * calls do nothing.
	 */
	public ContextWrapper componentContext;
	/**
	 * Volatile so the double-checked creation in generatedComponent() gives other threads a fully built manager,
	 * never a half-built one.
	 */
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock = new Object();

	/**
	 * Works only when this is an AddTransactionFragment, because of the cast. It reads
	 * super.getContext() since the override would return the still-null field.
	 */
	public final void injectAddTransaction() {
		if (this.componentContext == null) {
			this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			((AddTransactionInjector)this.generatedComponent()).inject((AddTransactionFragment)this);
		}
	}

	@Override
	public final Object generatedComponent() {
		// Checked once without the lock and again inside it, so concurrent first callers end up
		// sharing one manager.
		if (this.componentManager == null) {
			synchronized(this.componentLock) {
				if (this.componentManager == null) {
					this.componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return this.componentManager.generatedComponent();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		this.injectAddTransaction();
	}

	@Override
	public Context getContext() {
		// Gives null before the first attach.
		return this.componentContext;
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// The Hilt factory sits in front of the default one, so ViewModels that Hilt provides can
		// be created through the default provider.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Fails with an IllegalStateException when this fragment was already attached to a
		// different activity.
		Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		this.injectAddTransaction();
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
		// Views inflated here get a context wrapper tied to this fragment, so they can reach its
		// component.
		return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
	}
}
