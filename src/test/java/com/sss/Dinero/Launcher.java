/*
 * Opens the app in Robolectric and waits until the view model has published its first list state.
 * It then prints the toolbar title and the visible texts, and draws the window into a PNG.
 */
package com.sss.Dinero;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Starts the app (not a test: run it by name, see README.md): launches MainActivity under
 * Robolectric, prints what its screen shows and saves a screenshot to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

  @Test
  public void launch() throws Exception {
    AppRule app = new AppRule();
    app.waitFor(() -> app.viewModel().getTransactionListState().getValue() != null);
    View screen = app.activity.getWindow().getDecorView();
    System.out.println("Toolbar: " + ((Toolbar) app.activity.findViewById(R.id.toolbar)).getTitle());
    System.out.println("Screen: " + AppRule.texts(app.activity.findViewById(R.id.nav_host_fragment)));
    // Relies on the native graphics mode for real pixels, and on the laid-out decor view for a
    // non-zero size.
    Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
    screen.draw(new Canvas(bitmap));
    // The target directory must exist, otherwise opening the stream throws and the run fails.
    try (OutputStream out = new FileOutputStream("target/screen.png")) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Screenshot: target/screen.png");
  }
}
