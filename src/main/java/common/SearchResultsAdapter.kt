/*
 * Merges brand, mall and discount search results into one list by giving each section's view
 * creation and binding to its own child adapter. updateResults clears the flat index, picks
 * sections by filter, builds a child adapter per section and appends one SectionItem per entry, so
 * the list holds (section, index-in-section) pairs. The view type is the section ordinal. Create,
 * bind and tracking calls route to that section's child adapter with the stored index.
 * updateResults must run first, since searchOutput is lateinit and child adapters start null.
 */
package common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import pl.ixvenia.core.platform.view.adapters.BrandMediumTileAdapter
import pl.ixvenia.core.platform.view.adapters.DiscountsAdapter
import pl.ixvenia.core.platform.view.adapters.ShoppingMallsAdapter
import pl.ixvenia.datasource.model.response.Discount
import pl.ixvenia.datasource.model.response.DiscountType
import pl.ixvenia.datasource.model.response.ItemLovedStateListener
import pl.ixvenia.datasource.model.response.ShoppingMall
import pl.ixvenia.datasource.model.response.output.search.SearchOutput
import pl.ixvenia.datasource.model.response.output.search.SearchResultItemApi
import o.LocationHelper
import o.OfferDetailsActivity
import pl.ixvenia.feature.search.ui.screen.filteredresult.MainSearchActivity
import pl.ixvenia.prd.R

class SearchResultsAdapter(
    val activity: MainSearchActivity,
    private val query: String?,
    private val headerContainer: ViewGroup,
    private val searchPhrase: String,
    private val itemLovedStateListener: ItemLovedStateListener
) : BaseListAdapter<Any>() {

    // Flat list of (section, position within that section) pairs backing this adapter
    private val items = ArrayList<SectionItem>()
    /**
     * Set by updateResults and read by every build method, so building before it is assigned
     * throws an uninitialized-property error.
     */
    private lateinit var searchOutput: SearchOutput
    /**
     * Each child adapter is replaced only when its section is built and otherwise keeps its
     * earlier value; while null, the create and bind calls return null or do nothing.
     */
    private var mallAdapter: ShoppingMallsAdapter? = null
    private var discountAdapter: DiscountsAdapter? = null
    private var brandAdapter: BrandMediumTileAdapter? = null

    /**
     * With ALL, phrase-filtered brands come first, then discounts; e.g. 2 matching brands and 3
     * discounts give BRAND 0, BRAND 1, DISCOUNT 0, DISCOUNT 1, DISCOUNT 2.
     */
    fun updateResults(filter: MainSearchActivity.SearchFilterType, searchOutput: SearchOutput) {
        // Clearing first keeps old entries from indexing into child adapters that are about to be
        // replaced.
        items.clear()
        this.searchOutput = searchOutput

        when (filter) {
            MainSearchActivity.SearchFilterType.ALL -> {
                buildBrands(true)
                buildDiscounts(filter)
            }
            MainSearchActivity.SearchFilterType.BRAND -> buildBrands(false)
            MainSearchActivity.SearchFilterType.MALL -> buildMalls()
            else -> buildDiscounts(filter)
        }
    }

    /**
     * When filtered, a brand is kept only if its normalizePolish'd name contains the
     * normalizePolish'd search phrase, ignoring case; with no brands left, brandAdapter is left
     * unchanged and no items are added.
     */
    private fun buildBrands(filtered: Boolean) {
        val brands = ArrayList<BrandMediumTileAdapter.BrandTile>()

        if (filtered) {
            brands.addAll(searchOutput.brands.filter {
                LocationHelper.normalizePolish(it.name)
                    .contains(other = LocationHelper.normalizePolish(searchPhrase), ignoreCase = true)
            })
        } else {
            brands.addAll(searchOutput.brands)
        }

        if (!brands.isEmpty()) {
            brandAdapter = BrandMediumTileAdapter(activity, brands).apply {
                setParentView(headerContainer)
                setHeaderView(createHeader(query, headerContainer))
            }
            addItems(SectionType.BRAND, brands)
        }
    }

    /**
     * Unlike brands, the mall adapter and its header are built even for an empty list, which then
     * adds zero MALL items.
     */
    private fun buildMalls() {
        mallAdapter = ShoppingMallsAdapter(
            activity,
            activity.analyticsScreenName,
            itemLovedStateListener
        ).apply {
            setHeaderView(
                createHeader(query, headerContainer)
            )
        }

        mallAdapter?.setShoppingMalls(searchOutput.shoppingMalls as? List<ShoppingMall>)

        val shoppingMalls = searchOutput.shoppingMalls

        addItems(SectionType.MALL, shoppingMalls)
    }

    private fun buildDiscounts(filter: MainSearchActivity.SearchFilterType) {

        // Gathers the discounts of every group in searchOutput.discounts into one list.
        var discounts: List<Discount> = ArrayList()

        searchOutput.discounts.forEach {
            (discounts as ArrayList<Discount>).addAll(it.discounts)
        }

        // ALL keeps everything; otherwise an entry stays only if it is a SearchResultItemApi whose
        // filter types include the filter, and anything else evaluates to false and is dropped.
        if (filter != MainSearchActivity.SearchFilterType.ALL) {
            discounts = discounts.filter {
                (it as? SearchResultItemApi)?.getSearchFilterTypes()?.contains(filter) ?: false
            }
        }

        val discountsList = ArrayList<Discount>(discounts)

        // A flyer discount with at least one page gets its searched page set to the first page's
        // number; other discounts are untouched.
        discountsList.forEach {
            if (it.discountType == DiscountType.Flyer) {
                if (it.flyerPages != null && it.flyerPages.size > 0) {
                    it.searchedPageNumber = it.flyerPages[0].pageNumber
                }
            }
        }
        discountAdapter = DiscountsAdapter(
            activity,
            activity.analyticsScreenName
        ).apply {
            setDiscounts(discountsList)
            // A tap opens offer details with the whole discountsList and the search phrase, not
            // just the tapped discount.
            setItemClickListener { _, _, discount ->
                activity.startActivity(
                    OfferDetailsActivity.createListIntentWithResult(
                        activity,
                        discount,
                        discountsList,
                        "",
                        searchPhrase,
                        null
                    )
                )
            }
        }

        addItems(SectionType.DISCOUNT, discountsList)
    }

    /**
     * Only the size of sectionItems is used: each index becomes a SectionItem, so the child
     * adapter must hold the same entries in the same order.
     */
    private fun addItems(
        section: SectionType,
        sectionItems: List<Any?>
    ) {
        sectionItems.forEachIndexed { position, _ ->
            items.add(SectionItem(section, position))
        }
    }

    override fun getCount(): Int {
        return items.size
    }

    /**
     * onCreateItemViewHolder turns this ordinal back into a SectionType through values(), so both
     * rely on the enum order.
     */
    override fun getViewType(position: Int): Int {
        return items[position].section.ordinal
    }

    override fun onCreateItemViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {

        // Each child adapter is given its own fixed view type constant instead of this adapter's
        // ordinal.
        return when (SectionType.values()[viewType]) {
            SectionType.MALL -> mallAdapter?.onCreateItemViewHolder(group, 12)
            SectionType.DISCOUNT -> discountAdapter?.onCreateItemViewHolder(
                group,
                1
            )
            SectionType.BRAND -> {
                brandAdapter?.onCreateItemViewHolder(
                    group,
                    404
                )
            }
        }
    }

    /**
     * Maps the flat position to the index within its section before delegating; in the ALL
     * example, flat position 3 binds DISCOUNT index 1.
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, sectionPosition: Int) {
        val sectionPositionItem = items[sectionPosition]
        when (sectionPositionItem.section) {
            SectionType.MALL -> mallAdapter?.onBindItemViewHolder(holder, sectionPositionItem.position)
            SectionType.DISCOUNT -> discountAdapter?.onBindItemViewHolder(
                holder,
                sectionPositionItem.position
            )
            SectionType.BRAND -> brandAdapter?.onBindItemViewHolder(holder, sectionPositionItem.position)
        }
    }

    /**
     * Returns null for a null or empty query so no header is set; otherwise inflates the header
     * without attaching it to parent.
     */
    private fun createHeader(text: String?, parent: ViewGroup?): View? {
        if (text.isNullOrEmpty()) {
            return null
        }

        val inflater = LayoutInflater.from(activity)
        return (inflater.inflate(
            R.layout.search_result_header,
            parent,
            false
        ) as TextView)
            .apply {
                this.text = text
            }
    }

    /**
     * Releases this adapter first, then each child adapter that has been built.
     */
    override fun release() {
        super.release()
        mallAdapter?.release()
        discountAdapter?.release()
        brandAdapter?.release()
    }

    override fun createItemTracker(): ItemTracker {
        return ItemTracker(ScreenInfo(activity.analyticsScreenName))
    }

    private class SectionItem(
        val section: SectionType,
        val position: Int
    )

    // Item view types are the ordinals of this enum
    private enum class SectionType {
        BRAND, MALL, DISCOUNT
    }

    override fun getTrackingEventsAt(position: Int, offset: TrackingContext): List<TrackingEvent> {
        // Positions outside the flat list return no events instead of throwing.
        if (position !in items.indices) {
            return emptyList()
        }

        // Dispatches by view type to the child adapter, which is asked for events only at the
        // in-section index.
        val adapter: TrackingEventProvider? = when (getViewType(position)) {
            SectionType.DISCOUNT.ordinal -> discountAdapter
            SectionType.MALL.ordinal -> mallAdapter
            SectionType.BRAND.ordinal -> brandAdapter
            else -> null
        }

        return adapter?.getTrackingEvents(
            listOf(items[position].position), offset
        ) ?: emptyList()
    }
}
