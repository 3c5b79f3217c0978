/*
 * Shows the current discount filters (date range, sort order and selected categories) and sends
 * taps on them to callbacks supplied by the caller. The constructor inflates the layout into the
 * view itself. bind fills the layout from a DiscountFilters and a DiscountOrder and sets every
 * click listener, so it can be called again with new values. Closing a category chip reports to
 * DiscountAnalytics, passes that category to changeCategories and removes only that chip, without
 * binding again.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.chip.Chip
import com.google.android.material.shape.ShapeAppearanceModel
import kotlinx.android.synthetic.main.layout_discount_filters.view.*
import pl.ixvenia.datasource.model.core.filters.DiscountFilters
import pl.ixvenia.datasource.model.core.filters.DiscountOrder
import pl.ixvenia.feature.discount.model.DiscountDateFilters
import pl.ixvenia.feature.discount.model.DiscountOrderTypes
import pl.ixvenia.prd.R

class DiscountFiltersView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // The view itself is the root and the children are attached, so the synthetic view
        // references below resolve against this view.
        inflate(context, R.layout.layout_discount_filters, this)
    }

    fun bind(filters: DiscountFilters, order: DiscountOrder,
             changeCategories: (DiscountFilters.Category) -> Unit,
             changeDateFilter: () -> Unit,
             changeOrderFilter: () -> Unit,
             resetCategories: () -> Unit,
             showSeparator: Boolean = false
    ) {
        // Uses the first DiscountDateFilters entry whose fromValue equals fromLastDays; if no
        // entry matches or its title is null, the text becomes empty.
        dateFilterText.text =
                DiscountDateFilters.values().firstOrNull { it.fromValue == filters.fromLastDays }?.title
                        ?.let { context.getString(it) } ?: ""
        // Follows the same lookup rule as the date text, matching DiscountOrderTypes.value against
        // discountOrderType.
        orderFilterText.text =
                DiscountOrderTypes.values().firstOrNull { it.value == order.discountOrderType }?.title
                        ?.let { context.getString(it) } ?: ""
        // The badge is hidden when there are no categories; with three categories it shows "3".
        categoriesCount.visibility = if (filters.categories.isNotEmpty()) View.VISIBLE else View.GONE
        categoriesCount.text = filters.categories.size.toString()
        if (filters.categories.isNotEmpty()) {
            // Existing chips are cleared before new ones are added, so binding again does not
            // duplicate them.
            categoriesChips.removeAllViews()
            filters.categories.forEach { category ->
                val chip = Chip(ContextThemeWrapper(context, R.style.n_DiscountChipStyle), null, 0)

                chip.apply {
                    text = category.name
                    isCloseIconVisible = true
                    setChipBackgroundColorResource(android.R.color.white)
                    setChipStrokeColorResource(R.color.n_medium_grey)
                    chipStrokeWidth = 1.0f
                    setCloseIconResource(R.drawable.ic_close_black)
                    setCloseIconTintResource(R.color.n_gray)
                    setCloseIconSizeResource(R.dimen.n_medium_dimen)
                    setTextAppearanceResource(R.style.SmallerChipText)
                    // Every corner is rounded to the pixel size of n_button_radius.
                    shapeAppearanceModel = ShapeAppearanceModel().withCornerSize(this@DiscountFiltersView.context.resources.getDimensionPixelSize(R.dimen.n_button_radius).toFloat())

                    // Runs in this order: analytics event, caller callback, then removal of this
                    // chip from the chip group.
                    setOnCloseIconClickListener {
                        DiscountAnalytics.onCategoryRemoved()
                        changeCategories(category)
                        this@DiscountFiltersView.categoriesChips.removeView(this)
                    }
                    this@DiscountFiltersView.categoriesChips.addView(this)
                }
            }
            categoriesScroll.show()
        } else {
            // Chips from an earlier bind are not cleared here, but they stay hidden with the
            // scroll container.
            categoriesScroll.hide()
        }
        // Tapping the count badge or the clear control resets the categories.
        categoriesCount.setOnClickListener { resetCategories() }
        categoriesClear.setOnClickListener { resetCategories() }

        dateFilter.setText(R.string.common_filterByDate)
        dateFilter.setOnClickListener { changeDateFilter() }
        // Tapping either the label or its container opens the date filter.
        dateFilterContainer.setOnClickListener { changeDateFilter() }

        sortFilter.setText(R.string.common_sort)
        sortFilter.setOnClickListener { changeOrderFilter() }
        sortFilterContainer.setOnClickListener { changeOrderFilter() }

        // The separator is changed only when this is true, and a later call with false does not
        // undo it.
        if (showSeparator) {
            separator.apply {
                // The cast requires the separator to sit directly in a ConstraintLayout.
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    height = this@DiscountFiltersView.context.resources.getDimensionPixelSize(R.dimen.separator)
                }
            }
            separator.setBackgroundColor(ContextCompat.getColor(context, R.color.n_light_gray))
        }
    }
}
