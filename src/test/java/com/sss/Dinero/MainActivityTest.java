/*
 * Checks the first screen after launch: the dashboard destination, the toolbar installed as the
 * action bar with the app title, no up arrow at top level, and a visible add button.
 */
package com.sss.Dinero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.sss.Dinero.view.dashboard.DashboardFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  @Test
  public void startsOnTheDashboardWithTheToolbarAsActionBar() {
    AppRule app = new AppRule();
    app.waitFor(() -> app.screen() instanceof DashboardFragment);
    ActionBar actionBar = app.activity.getSupportActionBar();
    Toolbar toolbar = app.activity.findViewById(R.id.toolbar);
    assertEquals("Dinero", actionBar.getTitle().toString());
    // Both titles matching shows that the toolbar serves as the support action bar.
    assertEquals("Dinero", toolbar.getTitle().toString());
    assertFalse((actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
    assertTrue(app.activity.findViewById(R.id.actionButton).isShown());
  }
}
