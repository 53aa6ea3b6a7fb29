/*
 * A details screen is either the bare loading object or a success holding the one loaded
 * transaction.
 */
package transaction.state.detail

import app.expense.tracker.model.Transaction

// What the details screen shows.
sealed interface TransactionDetailState

object TransactionDetailLoadingState : TransactionDetailState

data class TransactionDetailSuccessState(val transaction: Transaction) : TransactionDetailState
