package app.base.binding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * BaseBindingFragment.java
 * A base fragment class that provides common functionality for fragments with view binding.
 *
 * @param <VB> The type of the view binding
 * @param <VM> The type of the view model
 */
public abstract class BaseBindingFragment<VB extends ViewBinding, VM extends ViewModel> extends Fragment {
    /**
     * Set in onCreateView and cleared in onDestroyView, so code that reads it outside that span gets null.
     */
    public VB binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding = createBinding(inflater, container);
        Intrinsics.checkNotNull(binding);
        return binding.getRoot();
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
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing it lets the old views be collected. Any later use of binding sees null until
        // onCreateView runs again.
        binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The super call runs before the hook, so subclasses see the fragment already started.
        onBindingReady();
    }

    /**
     * Hook for subclasses, called from onStart(). Does nothing by default.
     */
    public void onBindingReady() {
    }

    /**
     * Shows a toast message to the user.
     *
     * @param message The message to display
     */
    public final void showToast(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }
}
