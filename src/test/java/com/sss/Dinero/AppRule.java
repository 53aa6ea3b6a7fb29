/*
 * Boots MainActivity through Robolectric on construction and gives tests a polling wait, the
 * current navigation destination, the activity's view model and the dashboard rows as text. store
 * and the tests lean on waitFor, so that queued main-looper work and background writes land before
 * anything is read.
 */
package com.sss.Dinero;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sss.Dinero.view.main.MainActivity;
import com.sss.Dinero.view.main.viewmodel.TransactionViewModel;

import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;

import app.expense.tracker.model.Transaction;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Starts MainActivity as the app starts, and waits for what the screens show.
 */
public final class AppRule {

  /**
   * Declared before activity, so field initialisation builds the controller first. setup then
   * creates, starts and resumes the activity and makes its window visible.
   */
  public final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);

  public final MainActivity activity = controller.setup().get();

  public TransactionViewModel viewModel() {
    // A ViewModelProvider on the activity returns the instance kept in the activity's
    // ViewModelStore, so repeated calls reach the same view model.
    return new ViewModelProvider(activity).get(TransactionViewModel.class);
  }

  /** Idles the main looper until the condition holds, for at most 10 s. */
  public void waitFor(BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 10_000;
    while (true) {
      // Idling runs everything queued on the main looper, and the real sleep below gives work on
      // other threads time to finish.
      shadowOf(Looper.getMainLooper()).idle();
      if (condition.getAsBoolean()) {
        return;
      }
      assertTrue("timed out", System.currentTimeMillis() < end);
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }

  public Fragment screen() {
    // The navigation host's child fragment manager marks the shown destination as its primary
    // navigation fragment, so this is the current screen.
    return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
        .getChildFragmentManager().getPrimaryNavigationFragment();
  }

  /** Stores a transaction through the app's own view model and waits until it is written. */
  public void store(String title, double amount, String type, long createdAt) {
    int before = rows().size();
    viewModel().insertTransaction(new Transaction(title, amount, type, "Food", "01/02/2026", "note", createdAt, 0));
    // Only completes while the dashboard list is attached and shows the new row. On any other
    // screen rows() stays empty and this times out.
    waitFor(() -> rows().size() > before);
  }

  /** The dashboard's rows, each as its visible texts joined by "|". */
  public List<String> rows() {
    List<String> rows = new ArrayList<>();
    RecyclerView list = activity.findViewById(R.id.transactionRv);
    if (list == null) {
      return rows;
    }
    // Counts attached child views only, so rows scrolled out of view or not yet laid out are
    // missing.
    for (int i = 0; i < list.getChildCount(); i++) {
      rows.add(String.join("|", texts(list.getChildAt(i))));
    }
    return rows;
  }

  /** The texts of the visible TextViews under the view, in layout order. */
  public static List<String> texts(View view) {
    List<String> texts = new ArrayList<>();
    // A view that is invisible or gone ends the walk, so nothing under a hidden parent is
    // collected.
    if (view.getVisibility() != View.VISIBLE) {
      return texts;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      texts.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
      }
    }
    return texts;
  }
}
