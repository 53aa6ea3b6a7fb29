/*
 * Marks the DAO type; its implementation holds only the database that the query classes run on.
 */
package transaction.data.dao

import androidx.room.RoomDatabase

// The DAO of all_transactions. Its reads and writes are the Callable query classes beside it, run
// through CoroutinesRoom on db.
interface TransactionDao

class TransactionDaoImpl(val db: RoomDatabase) : TransactionDao
