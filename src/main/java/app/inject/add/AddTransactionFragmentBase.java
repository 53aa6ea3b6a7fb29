package app.inject.add;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.sss.Dinero.view.add.AddTransactionFragment;

import app.base.binding.BaseBindingFragment;

import e.o.b0;
import e.o.d0;

/**
 * AddTransactionFragmentBase.java
 * Base class of AddTransactionFragment that wraps the fragment's context
 * and injects the fragment's dependencies when it is attached.
 * @see AddTransactionFragment
 * @see BaseBindingFragment
 */
public abstract class AddTransactionFragmentBase<VB extends e.z.a, VM extends b0> extends BaseBindingFragment<VB, VM>
		implements g.a.b.b_2 {
	/**
	 * Null until the first injection. Being non-null is the only "already injected" flag, so later
	 * attach calls skip injecting.
	 */
	public ContextWrapper componentContext;
	/**
	 * Volatile so the double-checked creation in e() gives other threads a fully built manager,
	 * never a half-built one.
	 */
	public volatile g.a.a.c.c.e_2 componentManager;
	public final Object componentLock = new Object();

	public final void injectAddTransaction() {
		if (this.componentContext == null) {
			Context superContext = super.l();
			// Set before injecting, so a nested call back into injectAddTransaction sees it
			// non-null and does not inject twice.
			this.componentContext = new g.a.a.c.c.f_2(superContext, this);
			((AddTransactionInjector)this.e()).inject((AddTransactionFragment)this);
		}
	}

	@Override
	public final Object e() {
		if (this.componentManager == null) {
			synchronized(this.componentLock) {
				if (this.componentManager == null) {
					this.componentManager = new g.a.a.c.c.e_2(this);
				}
			}
		}
		return this.componentManager.e();
	}

	@Override
	public void I(Context context) {
		super.I(context);
		this.injectAddTransaction();
	}

	@Override
	public Context l() {
		// Returns null before the first injection, since no wrapper exists yet.
		return this.componentContext;
	}

	@Override
	public d0.b_2 m() {
		return f.c.a.b.a.H(this);
	}

	@Override
	public void H(Activity activity) {
		J = true;
		ContextWrapper wrapper = this.componentContext;
		// Only checked when a wrapper already exists; a first attach always passes.
		f.c.a.b.a.n(wrapper == null || g.a.a.c.c.e_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		this.injectAddTransaction();
	}

	@Override
	public LayoutInflater T(Bundle savedInstanceState) {
		LayoutInflater localInflater = s();
		// The inflater is wrapped together with this fragment, just as the context is in
		// injectAddTransaction.
		return LayoutInflater.from(new g.a.a.c.c.f_2(localInflater, this));
	}
}
