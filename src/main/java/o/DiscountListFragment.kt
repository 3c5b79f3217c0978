/*
 * Shows a paged list of discount cards under a filter header, or an empty-state panel when no
 * discounts match. On view creation it reads filters, sort order and empty-state text from the
 * arguments, hands the filters and order to the view model, then builds the list and header and
 * starts observing state. Every filter change (category, date, sort, filter screen result, reset)
 * goes through the view model and then loadFirstPage. The `filters` and `order` fields copy the
 * last rendered state, so dialogs can mark the current choice and hasActiveFilters can compare it
 * with the arguments.
 */
package o

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import pl.ixvenia.datasource.model.core.Discount
import pl.ixvenia.datasource.model.core.filters.DiscountFilters
import pl.ixvenia.datasource.model.core.filters.DiscountOrder
import pl.ixvenia.feature.discount.model.DiscountDateFilters
import pl.ixvenia.feature.discount.model.DiscountListEmptyConfiguration
import pl.ixvenia.feature.discount.model.DiscountOrderTypes
import pl.ixvenia.prd.R

class DiscountListFragment : BaseFragment(
    R.layout.discount_list_fragment
) {

    private var cleanup: Releasable? = null
    /**
     * Set in readArguments, which onViewCreated runs before setupRecyclerView; bindHeader reads
     * it, so swapping that order would hit an uninitialized lateinit.
     */
    private lateinit var config: DiscountListEmptyConfiguration

    private val viewModel: DiscountListViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        provideViewModel(this, null, DiscountListViewModel::class, null)
    }
    /**
     * Stay Empty until the first successful render, when setFilters replaces both; the dialogs and
     * the filter screen read them from then on.
     */
    private var filters: DiscountFilters = DiscountFilters.Empty
    private var order: DiscountOrder = DiscountOrder.Empty

    /**
     * The callbacks set here call the view model only when the adapter invokes them, so building
     * the adapter during construction does not create the lazy view model early.
     */
    private val adapter = PagedAdapter<AdapterItem<*>>(emptyList()).also(this::setupAdapter)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come before setupRecyclerView, because bindHeader inside it needs config.
        readArguments()
        setupRecyclerView()

        observeState()
    }

    private fun setupRecyclerView() {
        // The non-null cast throws if the view or the id is missing; it works here only because
        // this runs from onViewCreated.
        val recyclerView = view?.findViewById<RecyclerView>(R.id.recycler_view) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter

        recyclerView.addItemDecoration(
            DividerDecoration(
                requireContext(),
                1,
                R.drawable.n_list_item_divider
            ).apply {
                drawLast(true)
                setInset(recyclerView.resources.getDimension(R.dimen.n_base_dimen).toInt())
            }
        )

        recyclerView.addItemDecoration(
            SpacingDecoration(
                top = recyclerView.resources.getDimension(R.dimen.n_bigger_dimen).toInt(),
                start = recyclerView.resources.getDimension(R.dimen.n_base_dimen).toInt(),
                end = recyclerView.resources.getDimension(R.dimen.n_bigger_dimen).toInt(),
                bottom = recyclerView.resources.getDimension(R.dimen.n_base_dimen).toInt(),
                exclude = arrayOf(0)
            )
        )

        bindHeader()
    }

    private fun readArguments() {
        val filters = arguments?.getParcelable<DiscountFilters>(EXTRA_FILTERS) ?: DiscountFilters.Empty
        val order = arguments?.getParcelable<DiscountOrder>(EXTRA_ORDER) ?: DiscountOrder.Empty
        config = arguments?.getParcelable(EXTRA_EMPTY_STATE_CONFIG)
            ?: DiscountListEmptyConfiguration()

        // Also called again from the reset button, which is how the list returns to the filters
        // and order it was created with.
        viewModel.initialize(filters, order)
    }

    private fun observeState() {
        // Bound to the view lifecycle, so updates stop when the view is destroyed; an error offers
        // a retry that reloads the first page.
        viewModel.state.observe(viewLifecycleOwner, Observer { uiState ->
            uiState.handle(
                onLoading = { LoadingView.DefaultImpls.showLoading(this@DiscountListFragment, false, 1, null) },
                onSuccess = { render(it) },
                onError = { showError(it, View.OnClickListener { loadFirstPage() }) }
            )
        })

        // Runs after the observer is registered, so the loading state from this request reaches
        // the screen.
        loadFirstPage()
    }

    private fun render(state: DiscountListScreenState) {
        // Rebuilds the header from the state's filters before the cards, then hides the loading
        // indicator.
        setFilters(state.filters, state.order)
        showDiscounts(state.discounts, state.showLike, state.fastRedirect, state.showDistance)
        LoadingView.DefaultImpls.hideLoading(this, false, 1, null)
    }

    /**
     * Requests 20 items, clears the adapter and sets the callbacks and page size again; the 20
     * here must match setPageSize(20), because showDiscounts splits the list using
     * adapter.pageSize.
     */
    private fun loadFirstPage() {
        viewModel.loadPage(20)
        adapter.clear()
        setupAdapter(adapter)
    }

    private fun setupAdapter(target: PagedAdapter<AdapterItem<*>>) {
        target.setCallbacks(
            object : PagedAdapter.Callbacks {
                override fun onNoMoreItems(page: Int) {
                    Logger.info("noMoreLoad")
                }

                // Ignores page and totalCount; the view model decides which page comes next.
                override fun onLoadMore(page: Int, totalCount: Int) {
                    viewModel.loadNext()
                }
            }, LoadingItem()
        )
        target.setPageSize(20)
    }

    private fun setFilters(filters: DiscountFilters, order: DiscountOrder) {
        // The header is cleared and rebuilt on every render, so the registry handlers always see
        // the latest filters and order.
        adapter.clearHeader()
        val state = FilterState(filters, order)
        val registry = FilterRegistry(state)

        // A category choice takes effect at once and restarts paging from the first page.
        registry.onCategory { category ->
            viewModel.updateCategory(category)
            loadFirstPage()
        }
        registry.onDate { showDateFilterDialog() }
        registry.onSort { showSortDialog() }
        registry.onFilter { openFilters() }

        adapter.setRegistry(registry)
        // Kept for the dialogs, the filter screen and hasActiveFilters, which compare against
        // these values.
        this.filters = filters
        this.order = order
    }

    private fun bindHeader() {
        val titleView = view?.findViewById<TextView>(R.id.header_title) as TextView
        bindText(titleView, getString(config.title))

        (view?.findViewById<AppCompatTextView>(R.id.reset_button) as AppCompatTextView).text =
            getString(config.buttonText)
        (view?.findViewById<AppCompatTextView>(R.id.reset_button) as AppCompatTextView).setOnClickListener {
            // Re-reading the arguments puts the view model back to the original filters, then the
            // first page reloads.
            Tracker.trackResetFilters()
            readArguments()
            loadFirstPage()
        }
    }

    private fun showDiscounts(discounts: List<Discount>?, showLike: Boolean, fastRedirect: Boolean, showDistance: Boolean) {
        // A null list and an empty list both lead to the empty state.
        if (discounts.isNullOrEmpty()) {
            Tracker.trackEmptyState()
            val emptyState = view?.findViewById<EmptyStateView>(R.id.empty_state) as EmptyStateView

            // The empty state gets the same category, date, sort and filter handlers as the list
            // header.
            emptyState.bind(
                this.filters,
                this.order,
                { category ->
                    viewModel.updateCategory(category)
                    loadFirstPage()
                },
                { showDateFilterDialog() },
                { showSortDialog() },
                { openFilters() },
                true
            )

            // The reset button is shown only when hasActiveFilters reports a difference from the
            // initial filters.
            ViewVisibility.show(view?.findViewById(R.id.empty_state))

            (view?.findViewById<View>(R.id.reset_button) as View).visibility =
                if (hasActiveFilters()) View.VISIBLE else View.GONE

            ViewVisibility.hide(view?.findViewById(R.id.recycler_view))
            ViewVisibility.show(view?.findViewById(R.id.empty_icon))
        } else {
            ViewVisibility.hide(view?.findViewById(R.id.empty_icon))
            ViewVisibility.hide(view?.findViewById(R.id.empty_state))
            ViewVisibility.show(view?.findViewById(R.id.recycler_view))

            // A full first page replaces the adapter items; everything else is appended.
            val firstSize = if (discounts.size >= adapter.pageSize) adapter.pageSize else 0

            // With page size 20 and 45 discounts, firstSize is 20: the first 20 replace the items
            // and the remaining 25 are appended. With 12 discounts, firstSize is 0: setItems gets
            // an empty list and all 12 are appended.
            val firstTime = discounts.subList(0, firstSize)
            adapter.setItems(firstTime.map {
                // fastGuestRedirect needs both the screen flag and the discount's own flag; a like
                // click sends the opposite of the discount's current isLiked.
                DiscountDialogs.createDiscountCard(
                    discount = it,
                    context = requireContext(),
                    showLike = showLike,
                    fastGuestRedirect = fastRedirect && it.fastGuestRedirect,
                    showDistance = showDistance,
                    onLikeClick = { discount -> viewModel.setLiked(discount.id, !discount.isLiked) }
                )
            })

            // Whatever the first slice did not cover, which is the whole list whenever it is
            // shorter than a page.
            val rest = discounts.subList(firstSize, discounts.size)
            adapter.addItems(rest.map {
                DiscountDialogs.createDiscountCard(
                    discount = it,
                    context = requireContext(),
                    showLike = showLike,
                    fastGuestRedirect = fastRedirect && it.fastGuestRedirect,
                    showDistance = showDistance,
                    onLikeClick = { discount -> viewModel.setLiked(discount.id, !discount.isLiked) }
                )
            })
        }
    }

    /**
     * True when the date range or sort order differs from the arguments, any category is selected,
     * or the config forces the reset button. For example, 7 days in both, the same sort, no
     * categories and isResetButtonVisible false give false.
     */
    private fun hasActiveFilters(): Boolean {
        val filters = arguments?.getParcelable(EXTRA_FILTERS) as DiscountFilters? ?: DiscountFilters.Empty
        val order = arguments?.getParcelable(EXTRA_ORDER) as DiscountOrder? ?: DiscountOrder.Empty

        return !(
            filters.fromLastDays == this.filters.fromLastDays &&
                order.discountOrderType == this.order.discountOrderType &&
                this@DiscountListFragment.filters.categories.isEmpty() &&
                !config.isResetButtonVisible
            )
    }

    override fun onDestroy() {
        super.onDestroy()
        cleanup?.release(requireActivity())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful result from the filter screen with data counts; a missing filters
        // extra keeps the previous filters but still reloads the first page.
        if (requestCode == REQUEST_FILTERS && resultCode == Activity.RESULT_OK && data != null) {
            val newFilters = data.getParcelableExtra<DiscountFilters>(EXTRA_DISCOUNT_FILTERS)
            if (newFilters == null) {
                Logger.warn("New filters null, previous filters will be used")
            } else {
                Logger.info("New filters = $newFilters")
                viewModel.setFilters(newFilters)
            }
            loadFirstPage()
        }
    }

    private fun showDateFilterDialog() {
        // Each date option is marked selected when its fromValue equals the current fromLastDays.
        val dateFilters = DiscountDateFilters.values().map { it.createDateItem(it.fromValue == filters.fromLastDays) }
        DiscountDialogs.showSelection(resources.getString(R.string.common_filterByDate), dateFilters, childFragmentManager) {
            Tracker.trackDateFilter(it.value)
            // copy changes only the date range and keeps the other filter fields.
            viewModel.setFilters(filters.copy(fromLastDays = it.value))
            loadFirstPage()
        }
    }

    private fun DiscountDateFilters.createDateItem(selected: Boolean): SelectionItem =
        SelectionItem(imageRes = this.imageResourceId, title = resources.getString(this.title), subtitle = null, value = this.fromValue, selected = selected)

    private fun showSortDialog() {
        // LIKED_DATE is left out of the choices; the option equal to the current order is marked
        // selected.
        val sortItems = DiscountOrderTypes.values()
            .filter { it.value != DiscountOrderTypes.LIKED_DATE.value }
            .map { DiscountDialogs.createSortItem(it, it.value == order.discountOrderType, resources) }

        DiscountDialogs.showSelection(resources.getString(R.string.common_sort), sortItems, childFragmentManager) {
            Tracker.trackSortOrder(it.value)
            viewModel.setOrder(DiscountOrder(it.value))
            loadFirstPage()
        }
    }

    private fun openFilters() {
        Tracker.trackOpenFilters()
        // Opens the filter screen with the current filters; its result comes back in
        // onActivityResult under REQUEST_FILTERS.
        val intent = Navigator.createIntent(requireContext(), FilterScreen::class.java, FilterScreen.arguments(filters))
        startActivityForResult(intent, REQUEST_FILTERS)
    }

    companion object {
        /**
         * These arguments are never overwritten, so they stay the baseline for reset and for
         * hasActiveFilters.
         */
        fun newInstance(
            filters: DiscountFilters = DiscountFilters.Empty,
            order: DiscountOrder = DiscountOrder.Empty,
            config: DiscountListEmptyConfiguration = DiscountListEmptyConfiguration()
        ): Fragment {
            val fragment = DiscountListFragment()

            val arguments = Bundle()
            arguments.putParcelable(EXTRA_FILTERS, filters)
            arguments.putParcelable(EXTRA_ORDER, order)
            arguments.putParcelable(EXTRA_EMPTY_STATE_CONFIG, config)
            fragment.arguments = arguments

            return fragment
        }

        private const val EXTRA_FILTERS = "EXTRA_FILTERS"
        private const val EXTRA_ORDER = "EXTRA_ORDER"
        private const val EXTRA_EMPTY_STATE_CONFIG = "EXTRA_EMPTY_STATE_CONFIG"
        /**
         * Key of the filters in the filter screen's result intent, which differs from the argument
         * key EXTRA_FILTERS.
         */
        private const val EXTRA_DISCOUNT_FILTERS = "FILTERS"
        private const val REQUEST_FILTERS = 1
    }
}
