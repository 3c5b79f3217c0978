/*
 * Drives the onboarding brand picker by loading brands from OnboardingBrandsRepository at
 * construction, holding them as a list of screen items in a BrandsUiState, and letting the user
 * mark favourites before saving them or submitting onboarding. Each of the three requests first
 * sets LOADING and records its Source so retry() can repeat it. The result callbacks replace the
 * state with SUCCESS or ERROR. Every state change goes through updateBrandsState, which copies the
 * current state or a default one. The list holds a single FooterItem header whose flag is
 * recomputed after each edit from how many brands are favourite.
 */
package o

import common.ListItem
import o.BrandsUiState as BrandsState
import o.FooterItem as BrandsHeader
import app.LoadStatus as Status
import app.LoadStatus.ERROR
import app.LoadStatus.LOADING
import app.LoadStatus.SUCCESS
import o.OnboardingBrandItem as BrandItem
import pl.ixvenia.datasource.model.response.OnboardingBrandsModel
import pl.ixvenia.datasource.model.response.PersonalizationBrand
import pl.ixvenia.datasource.model.response.output.BaseOutput

class OnboardingBrandsViewModel(private val repository: OnboardingBrandsRepository) : BaseViewModel<BrandsState>() {

    /**
     * Set only in onBrandsLoaded, so listVersion() throws UninitializedPropertyAccessException
     * until the first brand list has loaded.
     */
    private lateinit var listVersion: String

    private enum class Source { BRANDSLIST, SELECTEDBRANDS, ONBOARDING }

    /**
     * Written by each load method before its request starts; retry() does nothing while it is
     * null.
     */
    private var source: Source? = null

    init {
        loadBrandsList()
    }

    // Repeats the last request that was started
    fun retry() {
        when (source) {
            Source.BRANDSLIST -> loadBrandsList()
            Source.SELECTEDBRANDS -> loadSelectedBrands()
            Source.ONBOARDING -> loadOnboarding()
            else -> {
            }
        }
    }

    private fun loadBrandsList() {
        setStatus(LOADING)
        setSource(Source.BRANDSLIST)
        // The result stream is given the main-thread scheduler, and the subscription is passed
        // with compositeDisposable to getLimitBoundsTo.
        repository.loadOnboardingBrands()
            .onMessageChannelReady(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(::onBrandsLoaded, ::onBrandsError)
            .also { getLimitBoundsTo.onMessageChannelReady(it, compositeDisposable) }
    }

    private fun onBrandsLoaded(model: OnboardingBrandsModel) {
        listVersion = model.listVersion
        updateState(model.listOfScreenItems)
    }

    private fun onBrandsError(error: Throwable) {
        setStatus(ERROR)
    }

    private fun updateState(items: List<ListItem>) {
        updateBrandsState {
            // A full refresh: dataChanged -1 names no single row, and notifyDataSetChanged is
            // true.
            copy(
                items = items,
                isFavourite = items.hasFavourites(),
                status = SUCCESS,
                dataChanged = -1,
                scroll = false,
                notifyDataSetChanged = true
            )
        }
    }

    private val BrandsState.brandItems: List<BrandItem>?
        get() = items?.filterIsInstance<BrandItem>()

    private val BrandsState.orEmptyItems: List<ListItem>
        get() = items.orEmpty()

    private fun BrandItem.isFavourite(): Boolean = brand.isFavourite

    /**
     * Rebuilds the list, swapping in a copy of the matching brand item that carries the new
     * favourite flag, and publishes it without notifyDataSetChanged.
     */
    fun updateBrand(brand: PersonalizationBrand) {
        val items = mutableListOf<ListItem>()
        state.value?.items?.forEach {
            when {
                it is BrandItem && it.haveSameId(brand) -> {
                    val copyBrand = it.brand.copy(isFavourite = brand.isFavourite)
                    val copyBrandItem = it.copy(brand = copyBrand)
                    items.add(copyBrandItem)
                }
                // getHeader counts favourites only among items already added, so brands placed
                // after the header are not counted.
                it is BrandsHeader -> items.add(getHeader(state.value?.items.orEmpty(), items))
                else -> items.add(it)
            }
        }
        updateList(items, notify = false)
    }

    private fun BrandItem.haveSameId(brand: PersonalizationBrand) = this.brand.id == brand.id

    fun loadSelectedBrands() {
        setStatus(LOADING)
        setSource(Source.SELECTEDBRANDS)
        // Sends the ids of the favourite brand items, or null when there is no state or no items.
        repository.saveFavourites(state.value?.brandItems?.filter { it.isFavourite() }?.map { it.brand.id })
            .onMessageChannelReady(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(::onSelectedLoaded, ::onSelectedError)
            .also { getLimitBoundsTo.onMessageChannelReady(it, compositeDisposable) }
    }

    private fun onSelectedLoaded(output: BaseOutput) {
        // The items are kept as they are; only status becomes SUCCESS and scroll is set to true.
        updateList(state.value?.orEmptyItems.orEmpty(), scroll = true)
    }

    private fun onSelectedError(error: Throwable) {
        setStatus(ERROR)
    }

    fun loadOnboarding() {
        setStatus(LOADING)
        setSource(Source.ONBOARDING)
        repository.submit()
            .onMessageChannelReady(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(::onOnboardingLoaded, ::onOnboardingError)
            .also { getLimitBoundsTo.onMessageChannelReady(it, compositeDisposable) }
    }

    private fun onOnboardingLoaded(output: BaseOutput) {
        updateList(state.value?.orEmptyItems.orEmpty(), scroll = true)
    }

    private fun onOnboardingError(error: Throwable) {
        setStatus(ERROR)
    }

    /**
     * With no state yet, starts from an empty list; otherwise it keeps the items but clears
     * isFavourite and notifyDataSetChanged.
     */
    private fun setStatus(status: Status) {
        if (state.value == null) {
            setState(BrandsState(items = emptyList(), status = status))
        } else {
            updateBrandsState {
                copy(
                    isFavourite = false,
                    items = state.value?.orEmptyItems.orEmpty(),
                    status = status,
                    dataChanged = -1,
                    scroll = false,
                    notifyDataSetChanged = false
                )
            }
        }
    }

    /**
     * An index of -1 means no single row changed.
     */
    private fun updateList(
        items: List<ListItem>,
        index: Int = -1,
        scroll: Boolean = false,
        notify: Boolean = true
    ) {
        updateBrandsState {
            copy(
                items = items,
                status = SUCCESS,
                dataChanged = index,
                scroll = scroll,
                notifyDataSetChanged = notify,
                isFavourite = items.hasFavourites()
            )
        }
    }

    // True once at least three brands are marked as favourite
    private fun List<ListItem>.hasFavourites(): Boolean =
        filter { it is BrandItem && it.isFavourite() }.size >= 3

    /**
     * A brand whose id is not in the list is inserted; one that is found has its entry rebuilt as
     * favourite.
     */
    fun updateFavourite(brand: PersonalizationBrand) {
        val items = state.value?.orEmptyItems.orEmpty()
        val favoriteIndex = items.indexFavorite(brand)
        if (favoriteIndex == NO_FAVORITE_BRANDS) {
            addToTheSelected(items, brand)
        } else {
            unselected(items, favoriteIndex)
        }
    }

    private fun unselected(items: List<ListItem>, favoriteIndex: Int) {
        val updatedList = mutableListOf<ListItem>()
        // The header is dropped and appended again at the end. Positions are counted in this
        // header-free list, while the replaced entry is read from items at favoriteIndex.
        val filteredList = items.filter { it !is BrandsHeader }
        filteredList.forEachIndexed { index, listItem ->
            if (index != favoriteIndex) {
                updatedList.add(listItem)
            } else {
                // If that entry is not a BrandItem, nothing is added for this position.
                val item = items[favoriteIndex] as? BrandItem
                item?.brand?.let {
                    val sub = BrandItem(it.copy(isFavourite = true))
                    updatedList.add(sub)
                }
            }
        }
        updatedList.add(getHeader(items, updatedList))
        updateList(updatedList, favoriteIndex, false, true)
    }

    /**
     * single() throws unless items holds exactly one header. The header's isFavourite is true
     * while newItems has fewer than three favourites, so two favourites give true and three give
     * false.
     */
    private fun getHeader(items: List<ListItem>, newItems: MutableList<ListItem>): BrandsHeader {
        val original = items.filterIsInstance<BrandsHeader>()
        return original.single().copy(isFavourite = !newItems.hasFavourites())
    }

    private fun addToTheSelected(items: List<ListItem>, brand: PersonalizationBrand) {
        val updatedList = mutableListOf<ListItem>()
        val filteredList = items.filter { it !is BrandsHeader }
        updatedList.addAll(filteredList)
        // Inserts at position 1 without a selected mark. This throws IndexOutOfBoundsException if
        // the header-free list is empty.
        updatedList.add(1, BrandItem(brand, selected = false))
        updatedList.add(getHeader(items, updatedList))
        updateList(updatedList, 0, false, true)
    }

    fun isBrandFavourite(id: String): Boolean {
        // Defaults to true when there is no state or the id is unknown. isSelected defaults to
        // false instead.
        val brandItems = state.value?.brandItems ?: return true
        return brandItems.findBrand(id)?.isFavourite() ?: true
    }

    private fun List<BrandItem>.findBrand(id: String): BrandItem? = find { it.brand.id == id }

    private fun setSource(newSource: Source) {
        source = newSource
    }

    /**
     * Indexes the full list, header included, and returns the first brand item with the same id.
     */
    private fun List<ListItem>.indexFavorite(brand: PersonalizationBrand): Int {
        forEachIndexed { index, listItem ->
            if (listItem is BrandItem) {
                if (listItem.brand.id == brand.id) return index
            }
        }
        return NO_FAVORITE_BRANDS
    }

    fun listVersion(): String =
        listVersion

    /**
     * Falls back to a default BrandsUiState when no state has been set yet.
     */
    private fun updateBrandsState(update: BrandsState.() -> BrandsState) =
        setState((state.value ?: BrandsState()).update())

    // The brand picker's (o.SelectBrandsActivity) calls
    fun loadBrands() = retry()

    /**
     * Flips the favourite flag and applies it through updateBrand.
     */
    fun toggleBrand(brand: PersonalizationBrand) = updateBrand(brand.copy(isFavourite = !brand.isFavourite))

    /**
     * Forces the flag to true and goes through updateFavourite, which adds the brand if its id is
     * not in the list.
     */
    fun selectBrand(brand: PersonalizationBrand) = updateFavourite(brand.copy(isFavourite = true))

    /** Sends the chosen brands; the picker closes once they are saved. */
    fun clearSelection() = loadSelectedBrands()

    /**
     * Returns 0 when there is no state or no items.
     */
    fun getSelectedCount(): Int = state.value?.brandItems?.count { it.isFavourite() } ?: 0

    fun isSelected(id: String): Boolean = state.value?.brandItems?.findBrand(id)?.isFavourite() ?: false

    companion object {
        /**
         * The sentinel indexFavorite returns when no brand item has the id.
         */
        private const val NO_FAVORITE_BRANDS = -1
    }
}
