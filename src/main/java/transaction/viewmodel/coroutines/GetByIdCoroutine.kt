/*
 * Loads one transaction for the detail view. The state is set to loading first, then a Room flow
 * on all_transactions re-runs the id query on every table change and publishes each row it finds
 * as a success state, suspending until cancelled.
 */
package transaction.viewmodel.coroutines

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery

import com.sss.Dinero.view.main.viewmodel.TransactionViewModel

import transaction.data.dao.GetByIdQuery
import transaction.data.dao.TransactionDaoImpl
import transaction.state.detail.TransactionDetailLoadingState
import transaction.state.detail.TransactionDetailSuccessState

// get transaction by ID
context(transactionViewModel: TransactionViewModel)
suspend fun getByIdCoroutine(id: Int) {
    transactionViewModel.transactionState.value = TransactionDetailLoadingState

    val transactionDao = transactionViewModel.repository.database.transactionDao() as TransactionDaoImpl
    val query = RoomSQLiteQuery.acquire("SELECT * FROM all_transactions WHERE id = ?", 1)
    query.bindLong(1, id.toLong())
    CoroutinesRoom.createFlow(
        transactionDao.db,
        false,
        arrayOf("all_transactions"),
        GetByIdQuery(transactionDao, query)
    )
        .collect {
            // A null result, such as an id with no row, sets nothing, so the state stays loading
            // or keeps the last success.
            it?.let {
                transactionViewModel.transactionState.value = TransactionDetailSuccessState(it)
            }
        }
}
