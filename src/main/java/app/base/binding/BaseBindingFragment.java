package app.base.binding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import e.l.b.m;
import e.o.b0;

import i.n.b.i_2;

/**
 * BaseBindingFragment.java
 * A base fragment class that provides common functionality for fragments with view binding.
 *
 * @param <VB> The type of the view binding
 * @param <VM> The type of the view model
 */
public abstract class BaseBindingFragment<VB extends e.z.a, VM extends b0> extends m {
    /**
     * Set in P and cleared in Q, so code that reads it outside that span gets null.
     */
    public VB binding;

    @Override
    public View P(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        i_2.e(inflater, "inflater");
        binding = createBinding(inflater, container);
        i_2.c(binding);
        return binding.a();
    }

    /**
     * Creates the view binding for the fragment.
     * Must be implemented by subclasses to provide their specific binding type.
     *
     * @param inflater  The layout inflater
     * @param container The parent view that the fragment's UI should be attached to
     * @return The created view binding
     */
    public abstract VB createBinding(LayoutInflater inflater, ViewGroup container);

    @Override
    public void Q() {
        J = true;
        // Clearing it lets the old views be collected. Any later use of binding sees null until P
        // runs again.
        binding = null;
    }

    @Override
    public void R() {
        J = true;
        // J is set before the hook runs, so subclasses see it already true.
        onBindingReady();
    }

    /**
     * Hook for subclasses, called from R(). Does nothing by default.
     */
    public void onBindingReady() {
    }

    /**
     * Shows a toast message to the user.
     *
     * @param message The message to display
     */
    public final void showToast(String message) {
        i_2.e(message, "message");
        Toast.makeText(h(), message, Toast.LENGTH_SHORT).show();
    }
}
