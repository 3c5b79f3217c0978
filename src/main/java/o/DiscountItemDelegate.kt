/*
 * Renders a DiscountRendererModel into a discount list row. It loads three images with Glide,
 * fills the text fields, picks the label colour and text from the discount type, and shows the
 * like state. A row tap goes to onClick when one is given. Without onClick, a tap opens the
 * discount URL when it is instant, or else starts the screen built by DiscountIntentFactory. Like
 * taps always go to customClick.
 */
package o

import android.app.Activity
import android.net.Uri
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import pl.ixvenia.datasource.model.response.DiscountType
import pl.ixvenia.prd.R

/**
 * customClick receives like-button taps, a null onClick enables the built-in navigation, and
 * decoration defaults to half-margin spacing, with null giving none.
 */
class DiscountItemDelegate(
	private val customClick: (DiscountRendererModel) -> Any,
	private val onClick: ((DiscountRendererModel) -> Any)? = null,
	private val decoration: RecyclerView.ItemDecoration? = DimenItemDecoration(R.dimen.half_margin)
) : TypedDelegate<DiscountRendererModel>(DiscountRendererModel::class.java) {
	override fun bindViewHolder(item: Copyable, holder: RecyclerView.ViewHolder) {
		bind(item as DiscountRendererModel, holder as DiscountViewHolder)
	}
	
	fun bind(copy: DiscountRendererModel, discountViewHolder: DiscountViewHolder) {
		val discount = copy.discount
		// Every lookup here uses !!, so a null containerView or a missing id in the layout throws
		// NullPointerException.
		Glide.with(hostContext())
			.load(discount.image)
			.withDefaultOptions()
			.into(discountViewHolder.containerView?.findViewById<ImageView>(R.id.image)!!)
		Glide.with(hostContext())
			.load(discount.brandLogo)
			.withDefaultOptions()
			.into(discountViewHolder.containerView?.findViewById<ImageView>(R.id.brandLogo)!!)
		Glide.with(hostContext())
			.load(discount.loyaltyProgramIcon)
			.withDefaultOptions()
			.into(discountViewHolder.containerView?.findViewById<ImageView>(R.id.loyaltyIcon)!!)
		discountViewHolder.containerView?.findViewById<TextView>(R.id.caption)!!.bindText(discount.caption)
		discountViewHolder.containerView?.findViewById<TextView>(R.id.maxCashback)!!.bindText(discount.maxCashback)
		discountViewHolder.containerView?.findViewById<TextView>(R.id.title)!!.text = discount.title
		bindDiscountType(copy, discountViewHolder)
		bindLike(copy, discountViewHolder)
		
		// The listener is replaced on each bind and captures the current copy, so a recycled row
		// acts on its latest item.
		discountViewHolder.itemView.setOnClickListener {
			if (this.onClick == null) {
				if (hasInstantUrl(copy)) {
					openUrl(copy)
				} else {
					hostContext().startActivity(
						DiscountIntentFactory.create(
							hostContext(),
							discount.id,
							discount.discountType,
							""
						)
					)
				}
			} else {
				onClick.invoke(copy)
			}
		}
		discountViewHolder.containerView?.findViewById<LikeButton>(R.id.like)!!.setOnLikeClickListener { customClick(copy) }
	}
	
	private fun hasInstantUrl(copy: DiscountRendererModel): Boolean {
		// Both conditions are needed, so isUrlInstant true with a url of "  " gives false and the
		// tap opens the discount screen instead.
		return copy.discount.isUrlInstant && !copy.discount.url.isNullOrBlank()
	}
	
	private fun openUrl(copy: DiscountRendererModel) {
		val uri = Uri.parse(copy.discount.url)
		val maxCashback = copy.discount.maxCashback
		val context = hostContext()
		// A custom tab is used only when maxCashback is non-blank and the context is an Activity;
		// for example, a null maxCashback falls back to launchUrl.
		if (!maxCashback.isNullOrBlank() && context is Activity) {
			UrlLauncher.launchCustomTab(context, uri, null)
		} else {
			UrlLauncher.launchUrl(context, uri)
		}
	}
	
	private fun bindDiscountType(
		copy: DiscountRendererModel,
		discountViewHolder: DiscountViewHolder
	) {
		@ColorRes
		val bgColor: Int
		
		@StringRes
		val stringId: Int
		// Any type not listed falls to the generic discount colour and label.
		when (copy.discount.discountType) {
			DiscountType.New -> {
				bgColor = R.color.category_new
				stringId = R.string.discount_list_item_new_indicator
			}
			DiscountType.Sale -> {
				bgColor = R.color.category_sale
				stringId = R.string.discount_list_item_sale_indicator
			}
			DiscountType.Flyer -> {
				bgColor = R.color.category_flyer
				stringId = R.string.discount_list_item_flyer_indicator
			}
			DiscountType.Event -> {
				bgColor = R.color.category_event
				stringId = R.string.discount_list_item_event_indicator
			}
			else -> {
				bgColor = R.color.category_discount
				stringId = R.string.discount_list_item_discount_indicator
			}
		}
		// Text and background are both set on every bind, so a recycled row never keeps the
		// previous item's type styling.
		discountViewHolder.containerView?.findViewById<TextView>(R.id.discountLabel)!!
			.setText(hostContext().getString(stringId))
		discountViewHolder.containerView?.findViewById<TextView>(R.id.discountLabel)!!
			.setBackgroundColor(ContextCompat.getColor(hostContext(), bgColor))
	}
	
	private fun bindLike(copy: DiscountRendererModel, discountViewHolder: DiscountViewHolder) {
		with(discountViewHolder.containerView?.findViewById<LikeButton>(R.id.like)!!) {
			setLiked(copy.discount.isSaved)
			setLikeCount(copy.discount.likesCount)
		}
	}
	
	override  fun itemDecoration(): RecyclerView.ItemDecoration? = decoration
	
	override fun layoutId(): Int = R.layout.item_renderer_discount
}
