/*
 * Holds the single required argument of the edit screen. fromBundle rejects, in turn, a bundle
 * without the "transaction" key, a Transaction class that is neither Parcelable nor Serializable,
 * and a null stored value. Only then does it cast and wrap the value. Two instances are equal
 * exactly when their transactions are equal.
 */
package app.edit.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.expense.tracker.model.Transaction;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.Serializable;

/**
 * Navigation arguments of the edit transaction screen.
 */
public final class EditTransactionFragmentArgs implements NavArgs {

  @NotNull
  public final Transaction transaction;

  public EditTransactionFragmentArgs(@NotNull Transaction transaction) {
    Intrinsics.checkNotNullParameter(transaction, "transaction");
    this.transaction = transaction;
  }

  @NotNull
  public static final EditTransactionFragmentArgs fromBundle(@NotNull Bundle bundle) {
    Intrinsics.checkNotNullParameter(bundle, "bundle");
    // The class loader is set first so that a parcelled Transaction can be resolved when the
    // bundle is read.
    bundle.setClassLoader(EditTransactionFragmentArgs.class.getClassLoader());
    Transaction _transaction;
    if (!bundle.containsKey("transaction")) {
      throw new IllegalArgumentException(
          "Required argument \"transaction\" is missing and does not have an android:defaultValue");
    } else if (!Parcelable.class.isAssignableFrom(Transaction.class)
        && !Serializable.class.isAssignableFrom(Transaction.class)) {
      // Depends only on the Transaction class, so this outcome is fixed rather than per bundle.
      throw new UnsupportedOperationException(
          Transaction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    } else {
      Object transactionValue = bundle.get("transaction");
      if (transactionValue == null) {
        throw new IllegalArgumentException(
            "Argument \"transaction\" is marked as non-null but was passed a null value.");
      } else {
        // A value of any other type under the key makes this cast throw ClassCastException.
        _transaction = (Transaction)transactionValue;
        return new EditTransactionFragmentArgs(_transaction);
      }
    }
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof EditTransactionFragmentArgs)) {
      return false;
    } else {
      EditTransactionFragmentArgs otherArgs = (EditTransactionFragmentArgs)other;
      return Intrinsics.areEqual(this.transaction, otherArgs.transaction);
    }
  }

  @Override
  public int hashCode() {
    // Since the constructor refuses null, this comes down to transaction.hashCode().
    return this.transaction != null ? this.transaction.hashCode() : 0;
  }

  @Override
  @NotNull
  public String toString() {
    return "EditTransactionFragmentArgs(transaction=" + this.transaction + ")";
  }
}
