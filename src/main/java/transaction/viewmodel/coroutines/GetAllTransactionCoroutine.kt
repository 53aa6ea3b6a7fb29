/*
 * Keeps the view model's list state in step with the database. A query is chosen by transaction
 * type and wrapped in a Room flow that re-runs whenever all_transactions changes. Each emitted
 * list becomes either a success or an empty state. Because collect does not return on its own, the
 * call stays suspended until its coroutine is cancelled.
 */
package transaction.viewmodel.coroutines

import android.util.Log

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery

import com.sss.Dinero.view.main.viewmodel.TransactionViewModel

import transaction.data.dao.GetAllTransactionsQuery
import transaction.data.dao.GetTransactionsByTypeQuery
import transaction.data.dao.TransactionDaoImpl
import transaction.state.list.TransactionEmptyState
import transaction.state.list.TransactionSuccessState

// get all transaction
context(transactionViewModel: TransactionViewModel)
suspend fun getAllTransactionCoroutine(transactionType: String) {
    val transactionDao = transactionViewModel.repository.database.transactionDao() as TransactionDaoImpl
    // "Overall" lists every transaction, any other type filters by it
    val transactionFlow = if (transactionType == "Overall") {
        // The query has no bind arguments, so acquire gets a count of 0, and rows come newest
        // createdAt first.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM all_transactions ORDER by createdAt DESC", 0)
        CoroutinesRoom.createFlow(
            transactionDao.db,
            false,
            arrayOf("all_transactions"),
            GetAllTransactionsQuery(transactionDao, query)
        )
    } else {
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM all_transactions WHERE transactionType == ? ORDER by createdAt DESC",
            1
        )
        // Bind indices start at 1. For example, the type "Expense" limits the rows to those whose
        // transactionType equals Expense.
        query.bindString(1, transactionType)
        CoroutinesRoom.createFlow(
            transactionDao.db,
            false,
            arrayOf("all_transactions"),
            GetTransactionsByTypeQuery(transactionDao, query)
        )
    }

    // Each table change re-delivers the whole list. A null list and an empty list both give
    // TransactionEmptyState, and a list with one or more rows becomes a success state that wraps
    // it.
    transactionFlow
        .collect { transactionList ->
            if (!transactionList.isNullOrEmpty()) {
                transactionViewModel.transactionListState.value =
                    TransactionSuccessState(list = transactionList)

                Log.i("Filter", "Transaction filter is ${transactionViewModel.filter.value}")
            } else {
                transactionViewModel.transactionListState.value = TransactionEmptyState
            }
        }
}
