/*
 * Drives the add form through its widgets. Each test opens the form from the dashboard's action
 * button, then fills or leaves fields, presses save, and checks the toast, the field errors, the
 * up arrow and the dashboard rows read through AppRule. Saving and going up both return to the
 * dashboard, which drops the up arrow again.
 */
package com.sss.Dinero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.sss.Dinero.view.add.AddTransactionFragment;
import com.sss.Dinero.view.dashboard.DashboardFragment;

import app.expense.tracker.databinding.FragmentEditTransactionBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddTransactionTest {

  /**
   * Waits for the view as well as the fragment, because the binding is only filled once the
   * fragment's view exists.
   */
  private FragmentEditTransactionBinding openAddScreen(AppRule app) {
    app.waitFor(() -> app.screen() instanceof DashboardFragment);
    app.activity.findViewById(R.id.actionButton).performClick();
    app.waitFor(() -> app.screen() instanceof AddTransactionFragment && app.screen().getView() != null);
    return ((AddTransactionFragment) app.screen()).binding;
  }

  @Test
  public void addsATransactionThatTheDashboardListsFirst() {
    AppRule app = new AppRule();
    app.store("Older", 5, "Income", 1);
    FragmentEditTransactionBinding form = openAddScreen(app);
    assertEquals("Add Transaction", ((Toolbar) app.activity.findViewById(R.id.toolbar)).getTitle());
    ActionBar actionBar = app.activity.getSupportActionBar();
    assertTrue((actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);

    form.etTitle.setText("Groceries");
    form.etAmount.setText("42.5");
    // Passing false to setText keeps the dropdown's filtering from running, so no suggestion popup
    // opens over the form.
    form.etTransactionType.setText("Expense", false);
    form.etTag.setText("Food", false);
    form.etWhen.performClick();
    DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
    // DatePicker months count from zero, so month 2 is March and the field is expected to show 03.
    picker.updateDate(2026, 2, 14);
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    app.waitFor(() -> !picker.isShowing());
    assertEquals("14/03/2026", form.etWhen.getText().toString());
    form.etNote.setText("weekly");
    form.btnSave.performClick();

    assertEquals("Transaction saved", ShadowToast.getTextOfLatestToast());
    app.waitFor(() -> app.screen() instanceof DashboardFragment && app.rows().size() == 2);
    // The list shows whole units, so 42.5 reads $42. The seeded row has createdAt 1, so the new
    // entry is expected above it.
    assertEquals("Groceries|$42|Expense|Food|14/03/2026", app.rows().get(0));
    assertTrue((actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) == 0);
  }

  @Test
  public void refusesAnEmptyTitleAndUpReturnsToTheDashboard() {
    AppRule app = new AppRule();
    FragmentEditTransactionBinding form = openAddScreen(app);
    form.etAmount.setText("3");
    form.btnSave.performClick();
    assertEquals("Title must note be empty", form.etTitle.getError().toString());
    assertNull(form.etAmount.getError());

    form.etTitle.setText("Tea");
    form.btnSave.performClick();
    // Filling the title moves the refusal on to the empty type. Nothing has been saved, so going
    // up finds the dashboard still empty.
    assertEquals("Transaction type must note be empty", form.etTransactionType.getError().toString());

    assertTrue(app.activity.onSupportNavigateUp());
    app.waitFor(() -> app.screen() instanceof DashboardFragment
        && app.activity.findViewById(R.id.emptyStateLayout) != null
        && app.activity.findViewById(R.id.emptyStateLayout).isShown());
    assertEquals(0, app.rows().size());
  }
}
