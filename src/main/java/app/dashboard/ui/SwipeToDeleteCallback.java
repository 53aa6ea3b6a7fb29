package app.dashboard.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.sss.Dinero.R;
import com.sss.Dinero.view.dashboard.DashboardFragment;
import com.sss.Dinero.view.main.viewmodel.TransactionViewModel;

import app.finance.core.databinding.FragmentBinding;
import app.expense.tracker.model.Transaction;
import app.finance.core.ui.adapter.TransactionAdapter;
import transaction.viewmodel.coroutines.DeleteTransactionCoroutine;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.Objects;

/**
 * SwipeToDeleteCallback.java
 * This class handles the swipe-to-delete functionality in the transactions list (RecyclerView).
 * When the user swipes a transaction, it will be deleted and a Snackbar
 * will be shown with an undo option.
 * */
public final class SwipeToDeleteCallback extends ItemTouchHelper.SimpleCallback {
	public final DashboardFragment fragment;

	public SwipeToDeleteCallback(DashboardFragment fragment, int dragDirs, int swipeDirs) {
		super(dragDirs, swipeDirs);
		this.fragment = fragment;
	}

	/**
	 * Called when an item is dragged; always reports the move as done.
	 */
	@Override
	public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
		Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
		Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
		Intrinsics.checkNotNullParameter(target, "target");
		return true;
	}

	/**
	 * This method is called when a transaction item is swiped.
	 * @param viewHolder The ViewHolder for the swiped item.
	 * @param direction The direction of the swipe.
	 */
	@Override
	public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
		Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
		// Get the position of the item that was swiped
		int position = viewHolder.getAdapterPosition();
		TransactionAdapter adapter = fragment.transactionAdapter;
		if (adapter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("transactionAdapter");
		}
		// Get the transaction at the swiped position.
		Transaction transaction = adapter.differ.getCurrentList().get(position);

		// Copy of the transaction, deleted now and restored on undo
		Transaction copy = new Transaction(
				transaction.title,
				transaction.amount,
				transaction.transactionType,
				transaction.tag,
				transaction.date,
				transaction.note,
				transaction.createdAt,
				transaction.id
		);

		// Delete the copy in the view model's scope
		TransactionViewModel viewModel = fragment.getViewModel();
		// Fails here, before the delete is started, if the fragment has no view model.
		Objects.requireNonNull(viewModel);
		Intrinsics.checkNotNullParameter(copy, "transaction");
		// The copy keeps the original id and createdAt, so the undo action below inserts back the
		// same record.
		BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
				new DeleteTransactionCoroutine(viewModel, copy, null));

		// Show a Snackbar with the success message and an undo action.
		FragmentBinding currentBinding = fragment.binding;
		Intrinsics.checkNotNull(currentBinding);
		View view = currentBinding.root;
		String message = fragment.getString(R.string.success_transaction_delete);

		// Find a CoordinatorLayout or the content FrameLayout to host the Snackbar
		ViewGroup parentGroup = null;
		// Walks up from the root view. A CoordinatorLayout is taken at once, and so is the content
		// FrameLayout. Otherwise the outermost other FrameLayout passed is kept once the top is
		// reached.
		while (true) {
			found: {
				if (!(view instanceof CoordinatorLayout)) {
					if (view instanceof FrameLayout) {
						if (view.getId() == android.R.id.content) {
							break found;
						}
						parentGroup = (ViewGroup) view;
					}
					if (view != null) {
						ViewParent parent = view.getParent();
						if (parent instanceof View) {
							view = (View) parent;
						} else {
							view = null;
						}
					}
					if (view == null) {
						break;
					}
					continue;
				}
			}
			parentGroup = (ViewGroup) view;
			break;
		}
		if (parentGroup == null) {
			// Reached only when neither a CoordinatorLayout nor any FrameLayout exists at or above
			// the root.
			throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
		}
		// On undo action listener.
		View.OnClickListener onUndo = clicked -> fragment.getViewModel().insertTransaction(copy);
		// Long duration, hosted by the parent found above.
		Snackbar.make(parentGroup, message, Snackbar.LENGTH_LONG).setAction("Undo", onUndo).show();
	}
}
