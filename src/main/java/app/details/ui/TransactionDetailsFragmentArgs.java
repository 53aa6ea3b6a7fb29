/*
 * Holds the one required argument of the details screen. fromBundle checks three things in order:
 * that the key "transaction" is present, that Transaction is Parcelable or Serializable, and that
 * the stored value is non-null. It throws on the first failure; otherwise it casts the value and
 * wraps it. equals and hashCode depend only on the transaction.
 */
package app.details.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.expense.tracker.model.Transaction;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.Serializable;

/**
 * Navigation arguments of the transaction details screen.
 */
public final class TransactionDetailsFragmentArgs implements NavArgs {

  @NotNull
  public final Transaction transaction;

  public TransactionDetailsFragmentArgs(@NotNull Transaction transaction) {
    Intrinsics.checkNotNullParameter(transaction, "transaction");
    this.transaction = transaction;
  }

  @NotNull
  public static final TransactionDetailsFragmentArgs fromBundle(@NotNull Bundle bundle) {
    Intrinsics.checkNotNullParameter(bundle, "bundle");
    // Set before reading so that a parcelled Transaction can be rebuilt with the app's class
    // loader.
    bundle.setClassLoader(TransactionDetailsFragmentArgs.class.getClassLoader());
    Transaction _transaction;
    if (!bundle.containsKey("transaction")) {
      throw new IllegalArgumentException(
          "Required argument \"transaction\" is missing and does not have an android:defaultValue");
    } else if (!Parcelable.class.isAssignableFrom(Transaction.class)
        && !Serializable.class.isAssignableFrom(Transaction.class)) {
      // This test looks at the class, not the value, so it gives the same answer on every call.
      throw new UnsupportedOperationException(
          Transaction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    } else {
      Object transactionValue = bundle.get("transaction");
      if (transactionValue == null) {
        throw new IllegalArgumentException(
            "Argument \"transaction\" is marked as non-null but was passed a null value.");
      } else {
        // The cast throws ClassCastException if something other than a Transaction was stored
        // under the key.
        _transaction = (Transaction)transactionValue;
        return new TransactionDetailsFragmentArgs(_transaction);
      }
    }
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof TransactionDetailsFragmentArgs)) {
      return false;
    } else {
      TransactionDetailsFragmentArgs otherArgs = (TransactionDetailsFragmentArgs)other;
      return Intrinsics.areEqual(this.transaction, otherArgs.transaction);
    }
  }

  @Override
  public int hashCode() {
    // The constructor rejects null, so this returns transaction.hashCode().
    return this.transaction != null ? this.transaction.hashCode() : 0;
  }

  @Override
  @NotNull
  public String toString() {
    return "TransactionDetailsFragmentArgs(transaction=" + this.transaction + ")";
  }
}
