/*
 * Keeps the list, detail and filter state as StateFlows that the fragments collect. It starts
 * database work in viewModelScope, which lives as long as the activity's view model store, so a
 * write goes on after the screen that asked for it closes.
 */
package com.sss.Dinero.view.main.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.CoroutinesRoom
import app.expense.tracker.model.Transaction
import app.expense.tracker.repository.TransactionRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import transaction.data.dao.InsertTransactionQuery
import transaction.data.dao.TransactionDaoImpl
import transaction.state.detail.TransactionDetailLoadingState
import transaction.state.detail.TransactionDetailState
import transaction.state.list.TransactionListState
import transaction.viewmodel.coroutines.deleteByIdCoroutine
import transaction.viewmodel.coroutines.getAllTransactionCoroutine
import transaction.viewmodel.coroutines.getByIdCoroutine

// Shared by all screens of MainActivity; runs the coroutines of transaction.viewmodel.coroutines.
class TransactionViewModel(
    application: Application,
    val repository: TransactionRepository,
) : AndroidViewModel(application) {
    // Null until the first list is read.
    val transactionListState = MutableStateFlow<TransactionListState?>(null)
    /**
     * Starts as loading, so a details screen shows its loading view until its first read finishes.
     */
    val transactionState = MutableStateFlow<TransactionDetailState>(TransactionDetailLoadingState)
    /**
     * Starts as Overall, the dashboard's first filter entry; the dashboard uses it to select the
     * spinner entry again.
     */
    val filter = MutableStateFlow("Overall")

    private var listJob: Job? = null
    private var detailJob: Job? = null

    // A new choice cancels the previous collection, so only one list flow runs.
    fun getAllTransactions(transactionType: String) {
        filter.value = transactionType
        listJob?.cancel()
        listJob = viewModelScope.launch { getAllTransactionCoroutine(transactionType) }
    }

    fun getById(id: Int) {
        // Same rule as the list: one detail read at a time, so an earlier id can't replace this
        // id's state.
        detailJob?.cancel()
        detailJob = viewModelScope.launch { getByIdCoroutine(id) }
    }

    fun deleteById(id: Int) = viewModelScope.launch { deleteByIdCoroutine(id) }

    fun insertTransaction(transaction: Transaction) = viewModelScope.launch {
        // The cast holds because TransactionDatabase_Impl always makes a TransactionDaoImpl. The
        // insert runs as one Room transaction, and its commit makes the list flows read again.
        val transactionDao = repository.database.transactionDao() as TransactionDaoImpl
        CoroutinesRoom.execute(transactionDao.db, true, InsertTransactionQuery(transactionDao, transaction))
    }
}
