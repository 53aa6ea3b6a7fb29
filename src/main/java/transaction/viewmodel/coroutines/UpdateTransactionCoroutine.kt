/*
 * Runs UpdateTransactionQuery inside a Room database transaction. UpdateTransactionCoroutine wraps
 * that call as a suspend block that takes a scope, so callers can launch it directly without a
 * context receiver of their own.
 */
package transaction.viewmodel.coroutines

import androidx.room.CoroutinesRoom

import com.sss.Dinero.view.main.viewmodel.TransactionViewModel

import transaction.data.dao.TransactionDaoImpl
import transaction.data.dao.UpdateTransactionQuery
import app.expense.tracker.model.Transaction
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// update transaction
context(transactionViewModel: TransactionViewModel)
suspend fun updateTransactionCoroutine(transaction: Transaction) {
    val transactionDao = transactionViewModel.repository.database.transactionDao() as TransactionDaoImpl
    CoroutinesRoom.execute(transactionDao.db, true, UpdateTransactionQuery(transactionDao, transaction))
}

// The block that SaveTransactionClickListener launches in the view model's scope.
class UpdateTransactionCoroutine(
    private val viewModel: TransactionViewModel,
    private val transaction: Transaction,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope and the continuation are not used. with(viewModel) supplies the view model as the
     * context receiver that updateTransactionCoroutine requires.
     */
    override suspend fun invoke(scope: CoroutineScope) = with(viewModel) { updateTransactionCoroutine(transaction) }
}
