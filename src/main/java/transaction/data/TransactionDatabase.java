/*
 * Declares the database type that MainActivity builds, and the DAO getter through which the query
 * classes reach the database.
 */
package transaction.data;

import androidx.room.RoomDatabase;

import transaction.data.dao.TransactionDao;

/**
 * The app's Room database, holding the table all_transactions. Room.databaseBuilder loads
 * {@link TransactionDatabase_Impl} for it.
 */
public abstract class TransactionDatabase extends RoomDatabase {

  public abstract TransactionDao transactionDao();
}
