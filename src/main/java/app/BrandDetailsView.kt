/*
 * Displays a brand's offers as a vertical discount list, with an empty-state panel shown in its
 * place when there are no discounts. The constructor inflates the binding into this layout and
 * builds the spacing decoration. setup() stores the handler, attaches the layout manager, adapter
 * and decorations, and fills the empty-state text. It must run before showDiscounts(), because
 * each item's like action calls the handler that setup() assigns to a lateinit field.
 */
package app

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import pl.ixvenia.datasource.model.core.Discount
import pl.ixvenia.feature.discount.model.DiscountListEmptyConfiguration
import pl.ixvenia.prd.R

class BrandDetailsView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val adapter: ItemsAdapter<ListItem<*>>
    private val decorationParams: SpacingItemDecoration
    private lateinit var messagesHolder: BrandDiscountsHandler
    private var measurer: DetachListener? = null
    private var dividerDecoration: ListDividerDecoration? = null
    /**
     * Inflated straight into this view; its initializer runs before the init block below, because
     * initializers and init blocks run in declaration order.
     */
    private val binding: BrandDetailsViewBinding = BrandDetailsViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        this.adapter = ItemsAdapter(emptyList())
        val dimension = resources.getDimension(R.dimen.n_bigger_dimen).toInt()
        val dimension2 = resources.getDimension(R.dimen.n_base_dimen).toInt()
        val dimension3 = resources.getDimension(R.dimen.n_bigger_dimen).toInt()
        val dimension4 = resources.getDimension(R.dimen.n_base_dimen).toInt()
        // Built once and reused, so setup() can remove and re-add this same instance.
        this.decorationParams = SpacingItemDecoration(dimension, dimension2, dimension3, dimension4)
    }

    /**
     * Loading through the handler is only started when showTitle is true; the list and decorations
     * are configured either way.
     */
    fun setup(messagesHolder: BrandDiscountsHandler, showTitle: Boolean = true) {
        binding.offersTitle.text = HtmlCompat.fromHtml(context.getString(R.string.brndtl_offers), HtmlCompat.FROM_HTML_MODE_LEGACY)
        this.messagesHolder = messagesHolder
        // When showTitle is false, load() is not called here.
        if (showTitle) {
            messagesHolder.load()
        }
        val recyclerView = binding.discountList
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
        // The divider is skipped after the last row and inset by the base dimension.
        ListDividerDecoration(recyclerView.context, 1, R.drawable.n_list_item_divider).let {
            it.setSkipLast(true)
            it.setInset(recyclerView.resources.getDimension(R.dimen.n_base_dimen).toInt())
            it
        }.apply {
            // Any divider from an earlier setup() call is removed first, so calling setup() again
            // does not stack dividers.
            dividerDecoration?.let { recyclerView.removeItemDecoration(it) }
            dividerDecoration = this
            recyclerView.addItemDecoration(this)
        }
        // Removing before adding keeps exactly one copy of the spacing decoration when setup()
        // runs more than once.
        recyclerView.removeItemDecoration(decorationParams)
        recyclerView.addItemDecoration(decorationParams)
        showBrandDetails()
    }

    fun showDiscounts(discounts: List<Discount>, displayPoints: Boolean, showDistance: Boolean, showFastGuestLabels: Boolean, showSavingsLabels: Boolean) {
        val isEmpty = discounts.isEmpty()
        // An empty list shows the empty-state container and root and hides the list; a non-empty
        // list does the reverse.
        binding.emptyState.emptyContainer.visibility = (if (isEmpty) View.VISIBLE else View.GONE)
        binding.discountList.visibility = (if (!isEmpty) View.VISIBLE else View.GONE)
        binding.emptyState.root.visibility = (if (isEmpty) View.VISIBLE else View.GONE)
        val all = discounts.map {
            // The fast-guest label is only on when the flag is set and the discount has
            // fastGuestRedirect. Each item's like callback forwards to messagesHolder.
            DiscountItemFactory.create(it, context, displayPoints, showDistance, showFastGuestLabels && it.fastGuestRedirect, showSavingsLabels) { discount ->
                messagesHolder.setDiscountLike(discount)
            }
        }
        // The whole item list is replaced on each call.
        adapter.submitItems(all)
    }

    private fun showBrandDetails() {
        // The title is always bound, while the description is bound only when the configuration
        // has one.
        val brand = DiscountListEmptyConfiguration.Companion.brandDetails
        binding.emptyState.title.bindText(context.getString(brand.title))
        brand.description?.let {
            binding.emptyState.description.bindText(context.getString(it))
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        measurer?.onDetached(context)
    }
}
