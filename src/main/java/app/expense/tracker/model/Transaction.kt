package app.expense.tracker.model

import java.io.Serializable

// One row of all_transactions; passed between screens under the key "transaction".
data class Transaction(
    @JvmField val title: String,
    @JvmField val amount: Double,
    @JvmField val transactionType: String,
    @JvmField val tag: String,
    @JvmField val date: String,
    @JvmField val note: String,
    @JvmField val createdAt: Long,
    @JvmField val id: Int,
) : Serializable
