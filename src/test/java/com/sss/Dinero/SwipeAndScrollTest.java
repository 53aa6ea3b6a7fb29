/*
 * Exercises the dashboard's gestures with synthetic input. A horizontal drag on a row deletes it,
 * and the snackbar's Undo restores it. Scroll changes fed straight to the scroll view's listener
 * hide and show the add button. Idling the looper for set durations lets animations finish before
 * visibility is checked.
 */
package com.sss.Dinero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SwipeAndScrollTest {

  @Test
  public void swipeDeletesARowAndUndoPutsItBack() {
    AppRule app = new AppRule();
    app.store("Old", 1, "Income", 1);
    app.store("New", 2, "Expense", 2);
    RecyclerView list = app.activity.findViewById(R.id.transactionRv);
    // New has the later createdAt, so child 0 is the row expected to go.
    View row = list.getChildAt(0);
    float y = row.getTop() + row.getHeight() / 2f;
    long down = SystemClock.uptimeMillis();
    list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, y, 0));
    // Ten moves from x 40 to 310 in 30 px steps, timed at down plus x ms, make a slow rightward
    // drag across the row, released at 400 ms.
    for (int x = 40; x <= 310; x += 30) {
      list.dispatchTouchEvent(MotionEvent.obtain(down, down + x, MotionEvent.ACTION_MOVE, x, y, 0));
    }
    list.dispatchTouchEvent(MotionEvent.obtain(down, down + 400, MotionEvent.ACTION_UP, 310, y, 0));
    app.waitFor(() -> app.rows().size() == 1);
    assertTrue(app.rows().get(0).startsWith("Old|"));

    // Half a second lets the snackbar finish appearing before its views are checked.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    View snackbar = app.activity.findViewById(R.id.snackbar_text);
    assertTrue(snackbar.isShown());
    assertTrue(AppRule.texts(app.activity.findViewById(R.id.nav_host_fragment))
        .containsAll(java.util.Arrays.asList("Transaction deleted", "Undo")));
    app.activity.findViewById(R.id.snackbar_action).performClick();
    app.waitFor(() -> app.rows().size() == 2);
    assertTrue(app.rows().get(0).startsWith("New|"));
  }

  @Test
  public void scrollingDownHidesTheButtonAndUpShowsIt() throws Exception {
    AppRule app = new AppRule();
    NestedScrollView scrollView = app.activity.findViewById(R.id.mainDashboardScrollView);
    // The installed scroll listener sits in this private field, and reflection reads it so that
    // exact scroll positions can be fed in.
    Field field = NestedScrollView.class.getDeclaredField("mOnScrollChangeListener");
    field.setAccessible(true);
    NestedScrollView.OnScrollChangeListener listener = (NestedScrollView.OnScrollChangeListener) field.get(scrollView);
    View button = app.activity.findViewById(R.id.actionButton);

    // Arguments are the new then the old scroll positions. A 10 px move down keeps the button and
    // 11 px hides it, and going up likewise needs 11 px before it shows again.
    listener.onScrollChange(scrollView, 0, 110, 0, 100);
    app.waitFor(() -> true);
    assertTrue(button.isShown());
    listener.onScrollChange(scrollView, 0, 111, 0, 100);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertFalse(button.isShown());
    listener.onScrollChange(scrollView, 0, 100, 0, 110);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertFalse(button.isShown());
    listener.onScrollChange(scrollView, 0, 100, 0, 111);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertTrue(button.isShown());
    assertEquals(View.VISIBLE, button.getVisibility());
  }
}
