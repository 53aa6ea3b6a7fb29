package app.dashboard.ui;

import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.sss.Dinero.R;
import com.sss.Dinero.view.dashboard.DashboardFragment;
import com.sss.Dinero.view.main.viewmodel.TransactionViewModel;

import e.s.c.t;

import f.c.a.b.x.o;
import f.c.a.b.x.p;

import app.finance.core.databinding.FragmentBinding;
import app.finance.core.model.Transaction;
import app.finance.core.ui.adapter.TransactionAdapter;
import transaction.viewmodel.coroutines.DeleteTransactionCoroutine;

import i.n.b.i_2;

import java.util.Objects;

/**
 * SwipeToDeleteCallback.java
 * This class handles the swipe-to-delete functionality in the transactions list (RecyclerView).
 * When the user swipes a transaction, it will be deleted and a Snackbar
 * will be shown with an undo option.
 * */
public final class SwipeToDeleteCallback extends t.g_2 {
	public final DashboardFragment fragment;

	public SwipeToDeleteCallback(DashboardFragment fragment, int dragDirs, int swipeDirs) {
		super(dragDirs, swipeDirs);
		this.fragment = fragment;
	}

	/**
	 * Called when an item is dragged; always reports the move as done.
	 */
	@Override
	public boolean h(RecyclerView recyclerView, RecyclerView.b0 viewHolder, RecyclerView.b0 target) {
		i_2.e(recyclerView, "recyclerView");
		i_2.e(viewHolder, "viewHolder");
		i_2.e(target, "target");
		return true;
	}

	/**
	 * This method is called when a transaction item is swiped.
	 * @param viewHolder The ViewHolder for the swiped item.
	 * @param direction The direction of the swipe.
	 */
	@Override
	public void i(RecyclerView.b0 viewHolder, int direction) {
		i_2.e(viewHolder, "viewHolder");
		// Get the position of the item that was swiped
		int position = viewHolder.e();
		TransactionAdapter adapter = fragment.transactionAdapter;
		if (adapter == null) {
			i_2.i("transactionAdapter");
			// Raises a NullPointerException if the call above returns, so no deletion starts
			// without an adapter.
			throw null;
		}
		// Get the transaction at the swiped position.
		Transaction transaction = adapter.d.g.get(position);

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
		i_2.e(copy, "transaction");
		// The copy keeps the original id and createdAt, so the undo action below inserts back the
		// same record.
		f.c.a.b.a.R(e.h.b.g_2.H(viewModel), null, 0, new DeleteTransactionCoroutine(viewModel, copy, null), 3, null);

		// Show a Snackbar with the success message and an undo action.
		e.z.a currentBinding = fragment.binding;
		i_2.c(currentBinding);
		View view = ((FragmentBinding) currentBinding).root;
		String message = fragment.B(R.string.success_transaction_delete);
		int[] buttonStyleAttrs = Snackbar.q;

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
		LayoutInflater inflater = LayoutInflater.from(parentGroup.getContext());
		TypedArray array = parentGroup.getContext().obtainStyledAttributes(Snackbar.q);
		// Both attributes must resolve for the mtrl layout. If either is missing (-1), the design
		// layout is inflated instead.
		int resourceId = array.getResourceId(0, -1);
		int resourceId1 = array.getResourceId(1, -1);
		// Recycled right after both reads, since the array is not used again.
		array.recycle();
		SnackbarContentLayout layout = (SnackbarContentLayout) inflater.inflate(resourceId != -1 && resourceId1 != -1
				? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include, parentGroup,
				false);
		Snackbar snackbar = new Snackbar(parentGroup, layout, layout);
		((SnackbarContentLayout) snackbar.f_4.getChildAt(0)).getMessageView().setText(message);
		snackbar.h = 0;

		// On undo action listener.
		View.OnClickListener onUndo = clicked -> fragment.getViewModel().insertTransaction(copy);
		TextView actionView = ((SnackbarContentLayout) snackbar.f_4.getChildAt(0)).getActionView();
		if (!TextUtils.isEmpty("Undo")) {
			snackbar.s = true;
			actionView.setVisibility(0);
			actionView.setText("Undo");
			actionView.setOnClickListener(new o(snackbar, onUndo));
		} else {
			actionView.setVisibility(8);
			actionView.setOnClickListener(null);
			snackbar.s = false;
		}

		// Hand the Snackbar to the manager to show it
		p manager = p.b();
		int duration = snackbar.i();
		p.b_2 callback = snackbar.p_2;
		// All queue checks and updates below run while holding manager.b, so they cannot
		// interleave with other code locking on it.
		synchronized (manager.b) {
			if (manager.c(callback)) {
				p.c current = manager.d;
				current.b = duration;
				manager.c.removeCallbacksAndMessages(current);
				manager.g(manager.d);
			} else {
				if (manager.d(callback)) {
					manager.e.b = duration;
				} else {
					manager.e = new p.c(duration, callback);
				}
				p.c current = manager.d;
				if (current == null || !manager.a(current, 4)) {
					manager.d = null;
					manager.h();
				}
			}
		}
	}
}
