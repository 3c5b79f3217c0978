package o

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import pl.ixvenia.datasource.model.core.Discount
import pl.ixvenia.datasource.model.response.DiscountType
import pl.ixvenia.prd.R

/**
 * A discount's row in a discount list: its title, brand and likes (the like button only where likes
 * are shown). A tap opens the discount's details, or its address at once where a guest is sent
 * straight there (fastGuestRedirect).
 */
class DiscountCardItem(
    val discount: Discount,
    private val showLike: Boolean,
    private val fastGuestRedirect: Boolean,
    private val showDistance: Boolean,
    private val onLikeClick: (Discount) -> Unit
) : AdapterItemBase<DiscountCardItem.Holder>() {

    override fun getLayoutRes(): Int = R.layout.discount_list_card

    override fun onCreateViewHolder(view: View, adapter: ItemsAdapter<*>): Holder = Holder(view)

    override fun onBindViewHolder(adapter: ItemsAdapter<*>, holder: Holder, position: Int, payloads: MutableList<Any?>) {
        val context = holder.itemView.context
        holder.title.text = discount.title
        holder.brand.text = discount.brandName
        holder.like.visibility = if (showLike) View.VISIBLE else View.GONE
        holder.like.text = context.getString(if (discount.isLiked) R.string.dscvr_LikeClicked else R.string.dscvr_LikeDefault) +
            " " + context.getString(R.string.dscvr_likeCounter, discount.likesCount)
        holder.like.setOnClickListener { onLikeClick(discount) }
        holder.itemView.setOnClickListener {
            context.startActivity(
                if (fastGuestRedirect) Intent(Intent.ACTION_VIEW, Uri.parse(discount.url))
                else OfferDetailsActivity.createIntent(context, discount.id, DiscountType.Undefined, null)
            )
        }
    }

    override fun equals(other: Any?): Boolean = other is DiscountCardItem && other.discount == discount &&
        other.showLike == showLike && other.fastGuestRedirect == fastGuestRedirect && other.showDistance == showDistance

    override fun hashCode(): Int = discount.hashCode()

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.discountCardTitle)
        val brand: TextView = view.findViewById(R.id.discountCardBrand)
        val like: TextView = view.findViewById(R.id.discountCardLike)
    }
}
