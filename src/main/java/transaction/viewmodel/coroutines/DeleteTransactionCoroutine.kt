package transaction.viewmodel.coroutines

import androidx.room.CoroutinesRoom

import com.sss.Dinero.view.main.viewmodel.TransactionViewModel

import transaction.data.dao.DeleteTransactionQuery
import transaction.data.dao.TransactionDaoImpl
import transaction.model.Transaction

// delete transaction
context(transactionViewModel: TransactionViewModel)
suspend fun deleteTransactionCoroutine(transaction: Transaction) {
    // The cast throws ClassCastException unless the DAO is TransactionDaoImpl, whose db is needed
    // below.
    val transactionDao = transactionViewModel.repository.database.transactionDao() as TransactionDaoImpl
    // The true flag runs the delete inside a database transaction.
    CoroutinesRoom.execute(transactionDao.db, true, DeleteTransactionQuery(transactionDao, transaction))
}
