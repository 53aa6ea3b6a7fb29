package transaction.viewmodel.coroutines

import androidx.room.CoroutinesRoom

import com.sss.Dinero.view.main.viewmodel.TransactionViewModel

import transaction.data.dao.TransactionDaoImpl
import transaction.data.dao.UpdateTransactionQuery
import transaction.model.Transaction

// update transaction
context(transactionViewModel: TransactionViewModel)
suspend fun updateTransactionCoroutine(transaction: Transaction) {
    // The cast throws ClassCastException unless the DAO is TransactionDaoImpl, whose db is needed
    // below.
    val transactionDao = transactionViewModel.repository.database.transactionDao() as TransactionDaoImpl
    // The true flag runs the update inside a database transaction.
    CoroutinesRoom.execute(transactionDao.db, true, UpdateTransactionQuery(transactionDao, transaction))
}
