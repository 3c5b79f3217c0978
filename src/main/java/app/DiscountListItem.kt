/*
 * Renders one Discount as a recyclable list row and forwards taps on parts of the row to optional
 * callbacks. The item supplies its layout and builds a DiscountViewHolder that looks up the
 * DiscountItemView. onBindViewHolder then pushes the title, like state, images, background colour,
 * cashback label, brand data and button visibility into that view. Five nullable listeners, each
 * with a getter/setter pair, are read when a tap happens, so a listener set after binding still
 * fires. Equality and hashing depend only on the wrapped discount.
 */
package app

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import o.AdapterItem
import o.BrandLogoView
import o.setToolbarItem as ListItem
import ui.displayText as bindText
import pl.ixvenia.datasource.model.core.Discount
import pl.ixvenia.prd.R

/**
 * Callback shape shared by every tap handler: the clicked view, the adapter position captured when
 * the row was bound, and the result of discount.copy().
 */
typealias DiscountClickListener = (
    View,
    Int,
    Discount
) -> Unit

class DiscountListItem(
  val discount: Discount,
  private val showBadge: Boolean = false,
  private val showCashbackLabel: Boolean,
  private val showButton: Boolean
) : ItemAdapterBase<DiscountListItem.DiscountViewHolder>() {

  /**
   * Each listener field is read inside a click lambda rather than captured during binding, so
   * replacing or clearing it takes effect without a rebind. A null listener means the tap does
   * nothing.
   */
  private var likeClickListener: DiscountClickListener? = null
  fun getLikeClickListener(): DiscountClickListener? {
    return likeClickListener
  }

  fun setLikeClickListener(listener: DiscountClickListener?) {
    likeClickListener = listener
  }

  private var discountClickListener: DiscountClickListener? = null
  fun getDiscountClickListener(): DiscountClickListener? {
    return discountClickListener
  }

  fun setDiscountClickListener(listener: DiscountClickListener?) {
    discountClickListener = listener
  }

  private var brandClickListener: DiscountClickListener? = null
  fun getBrandClickListener(): DiscountClickListener? {
    return brandClickListener
  }

  fun setBrandClickListener(listener: DiscountClickListener?) {
    brandClickListener = listener
  }

  private var buttonClickListener: DiscountClickListener? = null
  fun getButtonClickListener(): DiscountClickListener? {
    return buttonClickListener
  }

  fun setButtonClickListener(
    listener: DiscountClickListener?
  ) {
    buttonClickListener = listener
  }

  private var cashbackChipClickListener: DiscountClickListener? = null
  fun getCashbackChipClickListener(): DiscountClickListener? {
    return cashbackChipClickListener
  }

  fun setCashbackChipClickListener(
    listener: DiscountClickListener?
  ) {
    cashbackChipClickListener = listener
  }

  override fun getLayoutRes(): Int {
    return R.layout.discount_list_item
  }

  override fun createViewHolder(
    view: View,
    item: ListItem<AdapterItem<RecyclerView.ViewHolder>>
  ): DiscountViewHolder {
    return DiscountViewHolder(view, item)
  }

  /**
   * Every piece of the row is set on each bind, including visibility in both directions, because a
   * recycled view still holds the previous item's state. The position handed to listeners is the
   * value at bind time, not one looked up when the tap happens.
   */
  override fun onBindViewHolder(
    item: ListItem<AdapterItem<RecyclerView.ViewHolder>>,
    holder: DiscountViewHolder,
    position: Int,
    payloads: List<Any>
  ) {
    with(holder.discountItemView) {
      setTitle(discount.title)
      setLiked(discount.isLiked)
      setLikeCount(discount.likesCount)
      setDiscountImage(discount.image)

      // A colour string that is null, or that Color.parseColor rejects (for example malformed
      // hex), falls back to the R.color.n_white resource instead of throwing out of the bind.
      val discountBackgroundColor = discount.imageColor
        ?.run {
          try {
            Color.parseColor(discount.imageColor)
          } catch (e: Exception) {
            null
          }
        }
        ?: ContextCompat.getColor(context, R.color.n_white)
      // The badge is hidden with GONE rather than INVISIBLE, so it takes no space when showBadge
      // is false.
      findViewById<AppCompatTextView>(R.id.discountBadge).visibility =
        if (showBadge) View.VISIBLE else View.GONE

      setDiscountBackgroundColor(discountBackgroundColor)

      findViewById<BrandLogoView>(R.id.brandLogo)
        .setBrandLogo(discount.brandImage)

      findViewById<BrandLogoView>(R.id.brandLogo)
        .setBrandBackground(R.drawable.ic_observed_brands_circle_default)
      // A non-null specialCashback switches the icon to the hot variant and the label below to the
      // styled form; otherwise the plain icon and plain text are used.
      setCashbackIcon(
        if (discount.specialCashback == null) {
          context.getDrawable(R.drawable.ico_cashback_label)
        } else {
          context.getDrawable(R.drawable.ico_cashback_hot_label)
        }
      )
      // Without specialCashback, the label is plain text, or null when maxCashback is null or
      // empty. With specialCashback, it reads the badge text, then specialCashback.maxCashback in
      // bold. If overrideSegmentMaxCashback is set and maxCashback is non-null, the regular
      // maxCashback follows struck through. For example, special 10% and regular 5% give "<badge>
      // 10% 5%", with 10% bold and 5% struck.
      setCashbackLabel(
        if (discount.specialCashback == null) {
          if (discount.maxCashback.isNullOrEmpty()) {
            null
          } else {
            "${context.getString(R.string.cashback_discount_badge)} ${discount.maxCashback}"
          }
        } else {
          SpannableStringBuilder().apply {
            append(context.getString(R.string.cashback_discount_badge))
            append(" ")
            val boldSpan = StyleSpan(Typeface.BOLD)
            // Span bounds come from length read before and after each append, so the bold covers
            // only the special value and not the badge prefix or the space.
            val boldStart = length
            append(discount.specialCashback.maxCashback)
            setSpan(boldSpan, boldStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            if (discount.specialCashback.overrideSegmentMaxCashback && discount.maxCashback != null) {
              append(" ")
              val strikeSpan = StrikethroughSpan()
              val strikeStart = length
              append(discount.maxCashback)
              setSpan(strikeSpan, strikeStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
          }
        }
      )
      findViewById<TextView>(R.id.howCashbackText).apply {
        // Shown only when the flag is on and maxCashback has non-whitespace text. This check uses
        // isNullOrBlank, while the label above uses isNullOrEmpty, so a whitespace-only value
        // still produces a label but hides this hint.
        visibility = if (showCashbackLabel && !discount.maxCashback.isNullOrBlank()) {
          View.VISIBLE
        } else {
          View.GONE
        }
        text = HtmlCompat.fromHtml(
          context.getString(R.string.dscvr_HowCashback),
          HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        // Tapping this hint goes through onClickBrandInternal, which invokes the cashback chip
        // listener, not the brand listener.
        setOnClickListener { v ->
          onClickBrandInternal(this@DiscountListItem, position, v)
        }
      }

      findViewById<TextView>(R.id.brandName).bindText(discount.brandName)
      // Visibility is set on every bind, so a recycled row does not keep the button state of a
      // previous item.
      findViewById<ExtendedFloatingActionButton>(R.id.actionButton).apply {
        visibility = if (showButton) View.VISIBLE else View.GONE
        setOnClickListener { v ->
          onClickButtonInternal(this@DiscountListItem, position, v)
        }
      }

      setLoyaltyProgramLabel(discount.loyaltyProgramName)

      // These four taps call the listeners directly, while the hint and the action button route
      // through the companion helpers. Both paths pass the position captured at bind time.
      setOnDiscountClickListener { view -> discountClickListener?.invoke(view, position, discount.copy()) }
      setOnLikeClickListener { view-> likeClickListener?.invoke(view, position, discount.copy()) }
      setOnBrandClickListener { view-> brandClickListener?.invoke(view, position, discount.copy()) }
      setOnCashbackChipClickListener { view-> cashbackChipClickListener?.invoke(view, position, discount.copy()) }
    }
  }

  /**
   * The flags and listeners are left out, so two items that differ only in showBadge, showButton
   * or callbacks compare equal. hashCode matches this by hashing the discount alone.
   */
  override fun equals(other: Any?): Boolean {
    return other is DiscountListItem && discount == other.discount
  }

  override fun hashCode(): Int {
    return discount.hashCode()
  }

  /**
   * Being inner, the holder keeps a reference to its enclosing item. The cast throws if
   * R.id.discountItem is not a DiscountItemView.
   */
  inner class DiscountViewHolder(view: View, item: ListItem<*>) : BaseViewHolder(view, item) {
    val discountItemView: DiscountItemView = view.findViewById<View>(R.id.discountItem) as DiscountItemView
  }

  /**
   * Each helper takes the item explicitly and reads that item's current listener when the tap
   * happens.
   */
  private companion object {
    private fun onClickBrandInternal(
      coupon: DiscountListItem,
      position: Int,
      v: View
    ) {
      coupon.cashbackChipClickListener?.invoke(
        v,
        position,
        coupon.discount.copy()
      )
    }

    private fun onClickButtonInternal(
      listener: DiscountListItem,
      position: Int,
      view: View
    ) {
      listener.buttonClickListener?.invoke(
        view,
        position,
        listener.discount.copy()
      )
    }
  }
}
