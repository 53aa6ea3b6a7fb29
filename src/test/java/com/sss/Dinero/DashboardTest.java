/*
 * Checks through stored rows that the dashboard orders by createdAt, newest first, and that the
 * filter spinner narrows the list by type. It also checks that the empty state shows when nothing
 * is stored.
 */
package com.sss.Dinero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

  @Test
  public void listsNewestFirstAndFiltersByType() {
    AppRule app = new AppRule();
    app.store("Salary", 2500, "Income", 1000);
    app.store("Rent", 1234.56, "Expense", 2000);
    app.store("Lunch", 12.4, "Expense", 3000);
    app.waitFor(() -> app.rows().size() == 3);
    // createdAt 3000, 2000 and 1000 give Lunch, Rent, Salary. Amounts show rounded whole units
    // with grouping, so 1234.56 reads $1,235.
    assertEquals(Arrays.asList("Lunch|$12|Expense|Food|01/02/2026", "Rent|$1,235|Expense|Food|01/02/2026",
        "Salary|$2,500|Income|Food|01/02/2026"), app.rows());

    Spinner filter = app.activity.findViewById(R.id.filterSpinner);
    // Position 1 sets the view model filter to Income, leaving only Salary. Position 2 leaves the
    // two expenses, still newest first.
    filter.setSelection(1);
    app.waitFor(() -> app.rows().size() == 1);
    assertEquals("Income", app.viewModel().getFilter().getValue());
    assertTrue(app.rows().get(0).startsWith("Salary|"));
    filter.setSelection(2);
    app.waitFor(() -> app.rows().size() == 2);
    assertTrue(app.rows().get(0).startsWith("Lunch|") && app.rows().get(1).startsWith("Rent|"));
    filter.setSelection(0);
    app.waitFor(() -> app.rows().size() == 3);
    assertEquals("Overall", filter.getSelectedItem());
  }

  @Test
  public void showsTheEmptyStateWithNothingStored() {
    AppRule app = new AppRule();
    app.waitFor(() -> app.activity.findViewById(R.id.emptyStateLayout).isShown());
    assertEquals(0, app.rows().size());
  }
}
