/*
 * Fills a recycled shopping-list product row and sends its taps to the owner's Callbacks. bindItem
 * casts the generic item and holder and hands them to bind. bind picks the name by useLocalName.
 * When the product has a flyer reference, the row shows the flyer image, validity dates and brand
 * logo; otherwise it shows the category icon and product description. It also sets the quantity
 * badge and basket icon. Rows are reused, so each branch sets visibility and listeners explicitly,
 * and the companion helpers forward clicks to the callbacks.
 */
package o

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import o.ListItemBinder as ItemBinder
import pl.ixvenia.datasource.model.response.shoppinglists.FlyerPoint
import pl.ixvenia.datasource.model.response.shoppinglists.ProductSLModel
import pl.ixvenia.prd.R

/** Binds a shopping list product to its item view. */
class ShoppingListCallbacks(private val callbacks: Callbacks, private val useLocalName: Boolean) : ItemBinder(ProductSLModel::class.java) {

    /**
     * Implemented by the owner to receive flyer taps, basket toggles and long presses for a bound
     * product.
     */
    interface Callbacks {
        fun onFlyerClick(text: FlyerPoint)

        fun onToggleChecked(model: ProductSLModel)

        /**
         * The result is returned from the long-click listener, so true marks the press as
         * consumed.
         */
        fun onLongClick(model: ProductSLModel): Boolean
    }

    override fun layoutId(): Int = R.layout.item_shopping_item_product

    override fun bindItem(item: ListItem, holder: RecyclerView.ViewHolder) {
        // The adapter must pass a ProductSLModel and an ItemHolder here; any other type throws
        // ClassCastException at the cast.
        bind(item as ProductSLModel, holder as ItemBinder.ItemHolder)
    }

    companion object {
        /**
         * Forwards the flyer point that was captured when the row was bound.
         */
        private fun openFlyer(owner: ShoppingListCallbacks, text: FlyerPoint, view: View) {
            owner.callbacks.onFlyerClick(text)
        }

        private fun toggleBasket(
            owner: ShoppingListCallbacks,
            model: ProductSLModel,
            holder: ItemBinder.ItemHolder,
            view: View
        ) {
            // Fades to 30% opacity over 700 ms, then the single REVERSE repeat fades back, for
            // about 1400 ms in total.
            val alphaAnimation = AlphaAnimation(1.0f, 0.3f)
            alphaAnimation.duration = 700
            alphaAnimation.repeatCount = 1
            alphaAnimation.repeatMode = Animation.REVERSE
            alphaAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    // The callback runs as the fade starts. The icon is then chosen from isChecked
                    // as read after the callback returns: true shows the unchecked basket and
                    // false shows the checked one.
                    owner.callbacks.onToggleChecked(model)
                    if (model.isChecked) {
                        holder.itemView.findViewById<ImageView>(R.id.basketImage).setImageResource(R.drawable.shopping_list_basket_unchecked)
                    } else {
                        holder.itemView.findViewById<ImageView>(R.id.basketImage).setImageResource(R.drawable.shopping_list_basket_checked)
                    }
                }

                override fun onAnimationEnd(animation: Animation?) {

                }

                override fun onAnimationRepeat(animation: Animation?) {

                }
            })

            // Runs on the tapped view, which is the basket image whose click listener calls this.
            view.startAnimation(alphaAnimation)
        }

        private fun longClick(
            owner: ShoppingListCallbacks,
            model: ProductSLModel,
            view: View
        ): Boolean =
            owner.callbacks.onLongClick(model)
    }

    fun bind(model: ProductSLModel, holder: ItemBinder.ItemHolder) {
        if (useLocalName) {
            holder.itemView.findViewById<TextView>(R.id.productName).text = model.name
        } else {
            holder.itemView.findViewById<TextView>(R.id.productName).text = model.nameEn
        }

        // Read once so both the flyer branch and the non-flyer branch below test the same value.
        val flyerPoint = model.flyerReference
        if (flyerPoint != null) {
            val imageUrl = flyerPoint.imageUrl
            if (!imageUrl.isNullOrEmpty()) {
                // Only one of productImage and flyer_image is visible at a time; bindImage swaps
                // them back.
                holder.itemView.findViewById<ImageView>(R.id.productImage).visibility = View.GONE
                holder.itemView.findViewById<ImageView>(R.id.flyer_image).visibility = View.VISIBLE
                Glide.with(context()).load(imageUrl).listener(object :
                        RequestListener<Drawable> {
                        // Returning false lets Glide put the drawable into the target itself.
                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean = false

                        // Here model is the bound ProductSLModel, because the listener's own
                        // parameter is named requestModel. Posting to the main looper switches the
                        // row to the category icon, and returning false lets Glide go on with its
                        // own failure handling.
                        override fun onLoadFailed(
                            e: GlideException?,
                            requestModel: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // fallback for failed images
                            Handler(Looper.getMainLooper()).post { bindImage(model, holder) }
                            return false
                        }
                }
                ).applyDefaults().into(holder.itemView.findViewById<ImageView>(R.id.flyer_image))
            } else {
                // no flyer image: show the category icon instead
                bindImage(model, holder)
            }
            // The string resource is filled with the flyer's readable start and end dates.
            val text = context().getString(R.string.flyer_tile_validity_period, flyerPoint.readableDateFrom, flyerPoint.readableDateTo)
            holder.itemView.findViewById<TextView>(R.id.productDescription).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.productDescription).text = text

            val brand = flyerPoint.brandUrl
            // A null or empty brand URL hides the logo. Otherwise the URL is trimmed before
            // loading, so surrounding whitespace never reaches Glide.
            if (brand.isNullOrEmpty()) {
                holder.itemView.findViewById<ImageView>(R.id.brand_logo).visibility = View.GONE
            } else {
                holder.itemView.findViewById<ImageView>(R.id.brand_logo).visibility = View.VISIBLE
                Glide.with(context()).load(brand.trim().toString())
                    .applyDefaults().into(holder.itemView.findViewById<ImageView>(R.id.brand_logo))
            }
            // The listener captures this row's flyerPoint, so a tap opens the flyer that was bound
            // to the row.
            holder.itemView.findViewById<FrameLayout>(R.id.flyer_container).setOnClickListener { openFlyer(this, flyerPoint, it) }
        }
        // Without a flyer, each flyer-specific view is reset. This matters because a reused row
        // may still hold an old description, logo or flyer click handler.
        if (flyerPoint == null) {
            bindImage(model, holder)
            val description = model.description
            if (description.isNullOrEmpty()) {
                holder.itemView.findViewById<TextView>(R.id.productDescription).visibility = View.GONE
            } else {
                holder.itemView.findViewById<TextView>(R.id.productDescription).visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.productDescription).text = description
            }
            holder.itemView.findViewById<ImageView>(R.id.brand_logo).visibility = View.GONE
            holder.itemView.findViewById<FrameLayout>(R.id.flyer_container).setOnClickListener(null)
        }
        // The badge is hidden only for exactly 1. For example, quantity 3 shows "3", and 0 shows
        // "0".
        if (model.quantity == 1) {
            holder.itemView.findViewById<TextView>(R.id.productCountBadge).visibility = View.GONE
        } else {
            holder.itemView.findViewById<TextView>(R.id.productCountBadge).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.productCountBadge).text = model.quantity.toString()
        }
        if (!model.isChecked) {
            holder.itemView.findViewById<ImageView>(R.id.basketImage).setImageResource(R.drawable.shopping_list_basket_unchecked)
        } else {
            holder.itemView.findViewById<ImageView>(R.id.basketImage).setImageResource(R.drawable.shopping_list_basket_checked)
        }
        // The basket tap does not change the icon directly; it goes through the fade animation in
        // toggleBasket.
        holder.itemView.findViewById<ImageView>(R.id.basketImage).setOnClickListener { toggleBasket(this, model, holder, it) }
        // The long-press listener is set in both branches and captures the current model.
        holder.itemView.findViewById<FrameLayout>(R.id.flyer_container).setOnLongClickListener { longClick(this, model, it) }
    }

    /**
     * Shows the category icon in place of the flyer image. It is called directly when there is no
     * flyer or no flyer URL, and posted after a flyer image fails to load.
     */
    private fun bindImage(model: ProductSLModel, holder: ItemBinder.ItemHolder) {
        holder.itemView.findViewById<ImageView>(R.id.productImage).visibility = View.VISIBLE
        holder.itemView.findViewById<ImageView>(R.id.flyer_image).visibility = View.GONE
        Glide.with(context()).load(model.categorySLModel.icon).into(holder.itemView.findViewById<ImageView>(R.id.productImage))
    }
}
