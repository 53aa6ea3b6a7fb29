/*
 * Either the empty singleton or a success carrying the list, so when-branches over it are
 * exhaustive.
 */
package transaction.state.list

import app.expense.tracker.model.Transaction

// What the dashboard's list shows.
sealed interface TransactionListState

object TransactionEmptyState : TransactionListState

data class TransactionSuccessState(val list: List<Transaction>) : TransactionListState
