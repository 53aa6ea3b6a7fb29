/*
 * Follows a dashboard row to its details screen and from there to delete or edit. Both cases seed
 * two rows, open the second and wait for the details content to fill before reading it. The edit
 * case saves back to the details screen, then goes up to confirm that the dashboard row changed in
 * place.
 */
package com.sss.Dinero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.RecyclerView;

import com.sss.Dinero.view.dashboard.DashboardFragment;
import com.sss.Dinero.view.details.TransactionDetailsFragment;
import com.sss.Dinero.view.edit.EditTransactionFragment;

import app.expense.tracker.databinding.FragmentEditTransactionBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DetailsAndEditTest {

  /** Stores two transactions and opens the details of the dashboard's second row. */
  private AppRule openSecondRow() {
    AppRule app = new AppRule();
    app.store("Bus", 3, "Expense", 1);
    app.store("Bonus", 700, "Income", 2);
    RecyclerView list = app.activity.findViewById(R.id.transactionRv);
    // Bonus has the later createdAt and is listed first, so index 1 is Bus.
    list.getChildAt(1).performClick();
    app.waitFor(() -> app.screen() instanceof TransactionDetailsFragment && details(app).size() > 3);
    return app;
  }

  private static List<String> details(AppRule app) {
    View view = app.screen().getView();
    // During a screen change the fragment may have no view yet, so an empty list lets waitFor keep
    // polling.
    return view == null ? Arrays.asList() : AppRule.texts(view.findViewById(R.id.detailsContent));
  }

  @Test
  public void showsTheTappedRowAndDeletesIt() {
    AppRule app = openSecondRow();
    // Edit and Delete are read too, because buttons are TextViews. The note, tag and date are the
    // fixed values AppRule.store writes.
    assertEquals(Arrays.asList("Bus", "$3", "Expense", "Food", "01/02/2026", "note", "Edit", "Delete"), details(app));
    assertTrue((app.activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);

    app.screen().getView().findViewById(R.id.btnDelete).performClick();
    app.waitFor(() -> app.screen() instanceof DashboardFragment && app.rows().size() == 1);
    assertTrue(app.rows().get(0).startsWith("Bonus|"));
  }

  @Test
  public void editsTheTransactionInPlace() {
    AppRule app = openSecondRow();
    app.screen().getView().findViewById(R.id.btnEdit).performClick();
    app.waitFor(() -> app.screen() instanceof EditTransactionFragment && app.screen().getView() != null);
    // The edit screen wraps the same form binding the add screen uses, reached through its
    // fragmentBinding field.
    FragmentEditTransactionBinding form = ((EditTransactionFragment) app.screen()).binding.fragmentBinding;
    assertEquals("Bus", form.etTitle.getText().toString());

    form.etTitle.setText("");
    form.btnSave.performClick();
    assertEquals("Title must note be empty", form.etTitle.getError().toString());
    assertTrue(app.screen() instanceof EditTransactionFragment);

    form.etTitle.setText("Train");
    form.etAmount.setText("9");
    form.btnSave.performClick();
    assertEquals("Transaction saved", ShadowToast.getTextOfLatestToast());
    app.waitFor(() -> app.screen() instanceof TransactionDetailsFragment && details(app).contains("Train"));
    // Saving returns to details, not the dashboard. The type was left untouched, so it still reads
    // Expense.
    assertEquals(Arrays.asList("Train", "$9", "Expense"), details(app).subList(0, 3));

    app.activity.onSupportNavigateUp();
    app.waitFor(() -> app.screen() instanceof DashboardFragment && app.rows().size() == 2);
    // Two rows with Train still at index 1 shows that the existing row was updated rather than a
    // new one added.
    assertEquals("Train|$9|Expense|Food|01/02/2026", app.rows().get(1));
  }
}
