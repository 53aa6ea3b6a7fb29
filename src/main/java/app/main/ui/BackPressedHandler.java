package app.main.ui;

import androidx.navigation.ui.AppBarConfiguration;

import kotlin.jvm.functions.Function0;

/**
 * Navigate-up listener built from a function; the function is not kept.
 */
public final class BackPressedHandler implements AppBarConfiguration.OnNavigateUpListener {

  /**
   * Stores nothing, so every instance behaves alike whatever function is passed.
   */
  public BackPressedHandler(Function0 isMenuExpanded) {
  }

  @Override
  public boolean onNavigateUp() {
    return false;
  }
}
