package app.expense.tracker.repository

import transaction.data.TransactionDatabase

// Gives the view model's coroutines the database.
class TransactionRepository(val database: TransactionDatabase)
