/*
 * A ConstraintLayout that inflates one brand row into itself and fills it from a CoreBrandModel in
 * setBrandData. The bound data covers heart state, logo on a default circle, name, activity text,
 * a new-flyer badge and an icon label styled by iconType. A heart tap hands the model to the
 * favorite callback. A tap on the flyer area goes to the item callback if one is given; otherwise
 * it starts a session screen by brand id or a shop screen by shopping mall id. Small extension
 * helpers turn nullable text and flags into VISIBLE or GONE.
 */
package o

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import pl.ixvenia.datasource.model.response.CoreBrandModel
import pl.ixvenia.datasource.model.response.IconType
import pl.ixvenia.prd.R
import o.SessionActivity.Launcher as SessionLauncher

class BrandItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // attachToRoot is true, so the row's children become children of this view, and the
        // findViewById lookups in setBrandData depend on that.
        LayoutInflater.from(context).inflate(R.layout.view_brand_item, this, true)
    }

    /**
     * Inside with(model), bare names are model properties and this is the model, hence
     * this@BrandItemView below. Each call replaces the click listeners, so rebinding the same view
     * does not stack them.
     */
    fun setBrandData(model: CoreBrandModel, onFavoriteClick: (CoreBrandModel) -> Any, source: String, onItemClick: ((CoreBrandModel) -> Any)? = null): Unit = with(model) {
        val heart = findViewById<AppCompatImageView>(R.id.heart)
        heart.setHeartIcon(isObserved)
        val brandLogo = findViewById<BrandLogoView>(R.id.brandLogo)
        brandLogo.setBrandLogo(logo)
        brandLogo.setBrandBackground(R.drawable.ic_observed_brands_circle_default)
        findViewById<AppCompatTextView>(R.id.brandName).text = name
        findViewById<AppCompatTextView>(R.id.brandActivity).bindText(additionalText)

        findViewById<ConstraintLayout>(R.id.layoutBrandNewFlyer).setOnClickListener { onItemClicked(onItemClick, model, this@BrandItemView, source, it) }
        heart.setOnClickListener { onBrandClick(onFavoriteClick, model, it) }
        findViewById<RelativeLayout>(R.id.newFlyer).setVisible(hasNewFlyer)
        findViewById<AppCompatTextView>(R.id.lblIconText).bindText(iconText)
        val bgIconText = findViewById<RelativeLayout>(R.id.bgIconText)
        // This is only the first pass: the when below may hide the label again.
        bgIconText.visibility = iconText?.run { View.VISIBLE } ?: View.GONE
        // Only the two known icon types keep the label. Any other type hides it even when iconText
        // is set, for example iconText "5%" with no matching type.
        when (iconType) {
            IconType.CashbackIcon -> {
                bgIconText.setBackgroundResource(R.drawable.btn_brand_cashback)
                findViewById<AppCompatImageView>(R.id.ivIconType).setImageResource(R.drawable.ico_cashback_label)
            }
            IconType.LoyaltyIcon -> {
                bgIconText.setBackgroundResource(R.drawable.btn_brand_another)
                findViewById<AppCompatImageView>(R.id.ivIconType).setImageResource(R.drawable.ico_shopping_mall_label)
            }
            else -> bgIconText.visibility = View.GONE
        }
    }

    private fun onBrandClick(onFavoriteClick: (CoreBrandModel) -> Any, model: CoreBrandModel, it: View) {
        onFavoriteClick(model)
    }

    /**
     * The given callback takes precedence. Without it, a null or empty shoppingMallId opens the
     * session screen by brand id, and any other value opens the shop with the source tag.
     */
    private fun onItemClicked(onItemClick: ((CoreBrandModel) -> Any)?, model: CoreBrandModel, it: BrandItemView, source: String, view: View) {
        if (onItemClick != null) {
            onItemClick(model)
        }
        else if (model.shoppingMallId.isNullOrEmpty()) {
            it.context.startActivity(SessionLauncher.createIntent(it.context, model.id))
        }
        else {
            it.context.startActivity(ShopIntents.createShopIntent(it.context, model.shoppingMallId, source))
        }
    }

    private fun ImageView.setHeartIcon(booleanClick: Boolean) {
        val drawable: Drawable?
        if (booleanClick) {
            drawable = ContextCompat.getDrawable(this.context, R.drawable.ic_heart_select)
        } else {
            drawable = ContextCompat.getDrawable(this.context, R.drawable.ic_heart_unselect)
        }
        setImageDrawable(drawable)
    }

    /** A null text hides the view. */
    private fun TextView.bindText(value: String?) {
        text = value
        visibility = if (value == null) View.GONE else View.VISIBLE
    }

    /** Shown only when true; null (not known) hides it. */
    private fun View.setVisible(visible: Boolean?) {
        visibility = if (visible == true) View.VISIBLE else View.GONE
    }
}
