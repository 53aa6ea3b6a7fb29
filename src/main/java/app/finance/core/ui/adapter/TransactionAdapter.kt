/*
 * Shows transactions as item_transaction rows in a RecyclerView. Lists come in through differ,
 * which compares the new list with the current one off the main thread and tells the adapter only
 * which rows changed. Both the item count and binding read differ.currentList.
 */
package app.finance.core.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.expense.tracker.model.Transaction
import com.sss.Dinero.R
import app.finance.core.ui.ViewExtensionsKt

// The dashboard's rows; a tap on a row hands its transaction to onItemClick.
class TransactionAdapter(
    private val onItemClick: (Transaction) -> Unit,
) : RecyclerView.Adapter<TransactionAdapter.TransactionViewHolder>() {

    /**
     * Rows match by id, and a matched row is rebound only when data class equality finds a field
     * that differs. For example, an edited title on id 5 updates that row instead of removing it
     * and adding it again.
     */
    @JvmField
    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<Transaction>() {
        override fun areItemsTheSame(oldItem: Transaction, newItem: Transaction) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Transaction, newItem: Transaction) = oldItem == newItem
    })

    class TransactionViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TransactionViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_transaction, parent, false)
    )

    override fun getItemCount() = differ.currentList.size

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        val transaction = differ.currentList[position]
        with(holder.itemView) {
            fun show(id: Int, text: String) {
                findViewById<TextView>(id)!!.text = text
            }
            show(R.id.tvTitle, transaction.title)
            show(R.id.tvAmount, ViewExtensionsKt.formatCurrency(transaction.amount))
            show(R.id.tvType, transaction.transactionType)
            show(R.id.tvTag, transaction.tag)
            show(R.id.tvDate, transaction.date)
            // The listener is replaced on every bind, so a recycled row reports the transaction it
            // shows now.
            setOnClickListener { onItemClick(transaction) }
        }
    }
}
