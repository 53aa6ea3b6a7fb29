package app.main.ui;

import kotlin.jvm.functions.Function0;

/**
 * Navigate-up listener built from a function; the function is not kept.
 */
public final class BackPressedHandler implements e.r.y.c.b_2 {

  /**
   * Stores nothing, so every instance behaves alike whatever function is passed.
   */
  public BackPressedHandler(Function0 isMenuExpanded) {
  }
}
