/*
 * Holds the activity layout's root and its toolbar, both found once by id when the layout is
 * inflated. MainActivity shows the root as its content and makes the toolbar its action bar.
 */
package app.expense.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.sss.Dinero.R;

/**
 * View binding of activity_main.xml.
 */
public final class ActivityMainBinding implements ViewBinding {

  public final View root;

  public final Toolbar toolbar;

  private ActivityMainBinding(View root) {
    this.root = root;
    toolbar = root.findViewById(R.id.toolbar);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return new ActivityMainBinding(inflater.inflate(R.layout.activity_main, null, false));
  }

  @Override
  public View getRoot() {
    return root;
  }
}
