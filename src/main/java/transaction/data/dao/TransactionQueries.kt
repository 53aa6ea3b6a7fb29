/*
 * Each class is a Callable that runs one statement on the DAO's database and maps rows to
 * Transaction. Reads go through query with a prepared RoomSQLiteQuery and convert each cursor row
 * by column name. Writes go through write, which compiles the SQL, binds values in order and runs
 * it inside a Room transaction. Subclasses reuse a parent's call with another query, id or SQL.
 */
package transaction.data.dao

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import app.expense.tracker.model.Transaction
import java.util.concurrent.Callable

// Reads every row of the query, in its order.
open class GetAllTransactionsQuery(
    private val dao: TransactionDaoImpl,
    private val query: RoomSQLiteQuery,
) : Callable<List<Transaction>> {
    /**
     * use closes the cursor when reading ends, even if a row throws.
     */
    override fun call(): List<Transaction> = dao.db.query(query).use { cursor ->
        buildList { while (cursor.moveToNext()) add(cursor.toTransaction()) }
    }
}

// The same read; its query filters by transactionType.
class GetTransactionsByTypeQuery(dao: TransactionDaoImpl, query: RoomSQLiteQuery) :
    GetAllTransactionsQuery(dao, query)

// Reads the first row, or null when there is none.
class GetByIdQuery(
    private val dao: TransactionDaoImpl,
    private val query: RoomSQLiteQuery,
) : Callable<Transaction?> {
    override fun call(): Transaction? = dao.db.query(query).use { cursor ->
        if (cursor.moveToFirst()) cursor.toTransaction() else null
    }
}

/**
 * Columns are found by name, so their order in the query doesn't matter; a missing column throws
 * IllegalArgumentException. Values go into Transaction in its constructor order.
 */
private fun Cursor.toTransaction() = Transaction(
    getString(getColumnIndexOrThrow("title")),
    getDouble(getColumnIndexOrThrow("amount")),
    getString(getColumnIndexOrThrow("transactionType")),
    getString(getColumnIndexOrThrow("tag")),
    getString(getColumnIndexOrThrow("date")),
    getString(getColumnIndexOrThrow("note")),
    getLong(getColumnIndexOrThrow("createdAt")),
    getInt(getColumnIndexOrThrow("id")),
)

// Runs one write statement in a transaction, whose end tells the flows of all_transactions to read again.
private fun TransactionDaoImpl.write(sql: String, bind: SupportSQLiteStatement.() -> Unit) =
    db.runInTransaction(Runnable { db.compileStatement(sql).apply(bind).execute() })

open class DeleteByIdQuery(private val dao: TransactionDaoImpl, private val id: Int) : Callable<Unit> {
    override fun call() = dao.write("DELETE FROM all_transactions WHERE id = ?") {
        // SQLite parameter indexes start at 1.
        bindLong(1, id.toLong())
    }
}

// Deletes the row with the transaction's id.
class DeleteTransactionQuery(dao: TransactionDaoImpl, transaction: Transaction) :
    DeleteByIdQuery(dao, transaction.id)

// Writes every column of the transaction into the row with its id.
open class UpdateTransactionQuery(
    private val dao: TransactionDaoImpl,
    private val transaction: Transaction,
    private val sql: String = "UPDATE all_transactions SET title = ?, amount = ?, transactionType = ?, " +
        "tag = ?, date = ?, note = ?, createdAt = ? WHERE id = ?",
) : Callable<Unit> {
    /**
     * Indexes 1 to 8 follow the column order of both the update and the insert, so the insert can
     * reuse this body, and id must stay last. In the insert, nullif(?, 0) turns id 0 into NULL, so
     * a new transaction gets a fresh id, while id 7 replaces or restores row 7.
     */
    override fun call() = dao.write(sql) {
        bindString(1, transaction.title)
        bindDouble(2, transaction.amount)
        bindString(3, transaction.transactionType)
        bindString(4, transaction.tag)
        bindString(5, transaction.date)
        bindString(6, transaction.note)
        bindLong(7, transaction.createdAt)
        bindLong(8, transaction.id.toLong())
    }
}

// Binds in the same order as the update; id 0 gets a new id, any other id is kept (undo).
class InsertTransactionQuery(dao: TransactionDaoImpl, transaction: Transaction) :
    UpdateTransactionQuery(
        dao,
        transaction,
        "INSERT OR REPLACE INTO all_transactions (title, amount, transactionType, tag, date, note, " +
            "createdAt, id) VALUES (?, ?, ?, ?, ?, ?, ?, nullif(?, 0))",
    )
