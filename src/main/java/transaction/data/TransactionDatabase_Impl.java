/*
 * Opens the SQLite file through the configured helper factory at schema version 1 and creates
 * all_transactions on first open. On every open it hands the database to Room and starts the
 * invalidation tracker for that table. It makes the single TransactionDaoImpl on first request.
 */
package transaction.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import transaction.data.dao.TransactionDao;
import transaction.data.dao.TransactionDaoImpl;

/**
 * What Room's compiler makes for {@link TransactionDatabase}, written by hand: creates the table
 * with the columns of Transaction, and keeps one DAO.
 */
public final class TransactionDatabase_Impl extends TransactionDatabase {

  private volatile TransactionDao transactionDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    SupportSQLiteOpenHelper.Callback callback = new SupportSQLiteOpenHelper.Callback(1) {
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        // With AUTOINCREMENT, a row inserted with a NULL id gets an id larger than any used
        // before, so a deleted id is never handed out again.
        db.execSQL("CREATE TABLE IF NOT EXISTS all_transactions (title TEXT NOT NULL, amount REAL NOT NULL, "
            + "transactionType TEXT NOT NULL, tag TEXT NOT NULL, date TEXT NOT NULL, note TEXT NOT NULL, "
            + "createdAt INTEGER NOT NULL, id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
      }

      @Override
      public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Without these, flows would never emit again after a write.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }
    };
    return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(callback).build());
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Watches only all_transactions, the one table, so writes to it trigger the flows that read
    // it.
    return new InvalidationTracker(this, "all_transactions");
  }

  @Override
  public void clearAllTables() {
    getOpenHelper().getWritableDatabase().execSQL("DELETE FROM all_transactions");
  }

  @Override
  public synchronized TransactionDao transactionDao() {
    if (transactionDao == null) {
      transactionDao = new TransactionDaoImpl(this);
    }
    return transactionDao;
  }
}
