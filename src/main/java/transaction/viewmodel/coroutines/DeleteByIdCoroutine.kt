/*
 * Deletes by id: a DeleteByIdQuery built from the DAO and the id runs inside a Room database
 * transaction, and the call suspends until it finishes.
 */
package transaction.viewmodel.coroutines

import androidx.room.CoroutinesRoom

import com.sss.Dinero.view.main.viewmodel.TransactionViewModel

import transaction.data.dao.DeleteByIdQuery
import transaction.data.dao.TransactionDaoImpl

// delete by id
context(transactionViewModel: TransactionViewModel)
suspend fun deleteByIdCoroutine(id: Int) {
    val transactionDao = transactionViewModel.repository.database.transactionDao() as TransactionDaoImpl
    CoroutinesRoom.execute(transactionDao.db, true, DeleteByIdQuery(transactionDao, id))
}
