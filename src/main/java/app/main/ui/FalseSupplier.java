/*
 * Zero-argument Kotlin function, hence super(0), that returns a boxed false; callers can share the
 * static instance instead of creating new ones.
 */
package app.main.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Function that always returns {@code false}.
 */
public final class FalseSupplier extends Lambda implements Function0 {

  public static final FalseSupplier instance = new FalseSupplier();

  public FalseSupplier() {
    super(0);
  }

  @Override
  public Object invoke() {
    return false;
  }
}
