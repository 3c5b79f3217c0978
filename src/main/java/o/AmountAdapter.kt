/*
 * setItems replaces the list wholesale and calls notifyDataSetChanged, so every tile rebinds and
 * its checked state is read fresh from each item's selected flag.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** The gift card's amounts (o.MoneyAmountsView), one tile each; the selected one is checked, a tap reports its position. */
class AmountAdapter : RecyclerView.Adapter<AmountAdapter.AmountHolder>() {
    /**
     * While null, taps are dropped.
     */
    var onItemClick: ItemClickHandler? = null
    private var items: List<AmountItem> = emptyList()

    fun setItems(items: List<AmountItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AmountHolder(GiftCardMoneyAmountItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: AmountHolder, position: Int) {
        val item = items[position]
        // toPlainString keeps a BigDecimal from showing in exponent form, e.g. 1E+2 appears as
        // 100.
        holder.binding.amount.text = holder.itemView.context.getString(pl.ixvenia.prd.R.string.gift_card_amount_value, item.amount.toPlainString())
        holder.binding.cardView.isCheckable = true  // a card that is not checkable ignores isChecked
        holder.binding.cardView.isChecked = item.selected
        holder.itemView.isSelected = item.selected
        // The position is read at tap time rather than captured at bind, so it stays right after
        // items move; it can be NO_POSITION (-1) while the row is being removed.
        holder.itemView.setOnClickListener { onItemClick?.onItemClick(holder.bindingAdapterPosition) }
    }

    class AmountHolder(val binding: GiftCardMoneyAmountItemBinding) : RecyclerView.ViewHolder(binding.root)
}
