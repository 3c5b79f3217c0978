/*
 * Drives a screen of liked items and brands. The latest load result is kept in responseData;
 * action, brand-change and like-change streams rerun per-section row updates on it and publish the
 * outcome through state. Selecting a brand builds a BrandsRequest whose result replaces
 * responseData, resets the stored query and brandResolved, and posts a fresh ScreenState. Search
 * text passes through a debounced stream to transformer, and non-empty suggestion lists reach
 * brandList. Discount likes and brand follows post ItemLovedChangeEvent values to
 * itemLovedChanges. hasSelectedBrand, findBrand and indexOfBrand read responseData, so before a
 * load they give false, null and -1.
 */
package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.TimeUnit
import pl.ixvenia.datasource.model.ResponseWrapper
import pl.ixvenia.datasource.model.response.CoreBrandModel
import pl.ixvenia.datasource.model.response.ItemLovedChangeEvent

class LikesViewModel(
    private val repository: ItemsRepository,
    private val brandsSource: ActiveBrandsSource,
    private val transformer: QueryTransformer,
    private val likeService: LikeService,
    actions: ItemActions
) : BaseViewModel() {

    /**
     * Stays null until an addDisposable load finishes; row updates arriving earlier iterate an
     * empty list and post nothing.
     */
    private var responseData: ResponseData? = null

    private val searchQuery: insertKey<String> = insertKey.onMessageChannelReady<String>()
    /**
     * Quiet period before the latest search text reaches loadForQuery: typing "ab" then "abc"
     * within 500 ms sends only "abc".
     */
    private val debounceMillis = 500L
    /**
     * Matched against brand names in findBrand; addDisposable overwrites it with the request's
     * query, or "" when that is null.
     */
    private var query: String = ""

    private val state = MutableLiveData<ScreenState>()
    private val brandList = MutableLiveData<List<BrandSuggestions.Item>>()
    private val itemLovedChanges: SingleLiveEvent<ItemLovedChangeEvent> = SingleLiveEvent()

    // Set once a brand matching the current query has been found
    private var brandResolved = false

    /**
     * Read by loadForQuery and selectBrand; reloadSelected overwrites it from the stored request.
     */
    var mode: ListMode = ListMode.Global
        set(mode) {
            field = mode
        }

    /**
     * flatMap lets row reloads for successive events overlap. In the search stream,
     * switchMapSingle discards an earlier query's transform when newer text arrives.
     */
    init {
        disposables.ICustomTabsCallback(
            actions.changes()
                .flatMap { mode -> loadForMode(mode) }
                .subscribe()
        )

        disposables.ICustomTabsCallback(
            brandsSource.changes()
                .flatMap { change -> loadForBrandChange(change) }
                .subscribe()
        )

        disposables.ICustomTabsCallback(
            likeService.likeChanges()
                .flatMap { brandRequest -> loadForBrand(brandRequest) }
                .subscribe()
        )

        disposables.ICustomTabsCallback(
            searchQuery
                .debounce(debounceMillis, TimeUnit.MILLISECONDS)
                .switchMapSingle { query -> loadForQuery(query) }
                .filter { it.isNotEmpty() }
                .subscribe { brandList.postValue(it) }
        )
    }

    private fun loadForMode(mode: ModeRequest): getContentPaddingTop<List<RowModel>> {
        return loadRows { rows -> repository.refreshRows(rows, mode.query()) }
    }

    private fun loadForBrandChange(change: BrandChange): getContentPaddingTop<List<RowModel>> {
        return loadRows { rows -> repository.updateRowState(rows, change.id(), change.value()) }
    }

    private fun loadForBrand(brandRequest: BrandRequest): getContentPaddingTop<List<RowModel>> {
        // Passing true sets isUnavailableDiscountVisible in the posted state, unlike the other two
        // reloads.
        return loadRows(true) { rows -> repository.updateRowState(rows, brandRequest.id(), brandRequest.value()) }
    }

    private fun loadForQuery(query: String): setUseCompatPadding<List<BrandSuggestions.Item>> {
        return transformer.transform(query, mode)
    }

    fun setQuery(query: String) {
        this.query = query
    }

    fun query(): String {
        return query
    }

    fun setBrandResolved(brandResolved: Boolean) {
        this.brandResolved = brandResolved
    }

    fun stateLiveData(): LiveData<ScreenState> = state

    fun brandListLiveData(): MutableLiveData<List<BrandSuggestions.Item>> = brandList

    fun itemLovedChangesEvents(): SingleLiveEvent<ItemLovedChangeEvent> = itemLovedChanges

    fun sendQuery(query: String) {
        searchQuery.onNext(query)
    }

    fun selectBrand(brandId: String?, categoryId: String?, filterSet: FilterSet) {
        val extras = filterSet.filters()
        // A categoryId adds a CategoryId filter; null removes any existing one, so the request
        // carries only the latest category choice.
        if (categoryId != null) {
            extras.add(SearchFilter(SearchFilter.Type.CategoryId, categoryId))
        } else {
            extras.remove(SearchFilter.Type.CategoryId)
        }
        val request = BrandsRequest(mode, brandId, extras)
        addDisposable(request)
    }

    fun hasSelectedBrand(): Boolean {
        var counter = 0
        val sections = responseData?.sections()
        if (sections != null) {
            for (section in sections) {
                for (row in section.rows()) {
                    // Null rows are skipped. Counting runs through every section, so two selected
                    // rows return false just as zero do.
                    if (row != null && repository.isSelected(row.item())) {
                        counter++
                    }
                }
            }
        }
        // True only when exactly one row is selected
        return counter == 1
    }

    fun findBrand(index: Int): CoreBrandModel? {
        // Once a brand has matched the current query, later calls return null until addDisposable
        // resets the flag after a new load.
        if (brandResolved) {
            return null
        }
        val brandRows = mutableListOf<RowModel>()

        responseData?.sections()?.let {
            // An index past the last section yields no rows, and the method returns null.
            val allBrandRows = it.getOrNull(index)
            allBrandRows?.rows()?.mapNotNull { row ->
                if (RowType.Brand == row?.type()) {
                    return@mapNotNull row
                }
                return@mapNotNull null
            }?.let { rows ->
                brandRows.addAll(rows)
            }
        }

        if (brandRows.isEmpty()) {
            return null
        }

        val brandModelRows = brandRows.filter { row -> row.item() is CoreBrandModel }

        val brands = brandModelRows.map {
            it.item() as CoreBrandModel
        }

        // Both sides go through normalized() before comparing; the first matching brand in row
        // order wins.
        val brand = brands.firstOrNull {
            it.name.normalized() == query().normalized()
        }
        if (brand != null) {
            setBrandResolved(true)
        }
        return brand
    }

    fun indexOfBrand(index: Int): Int {
        responseData?.sections()?.let {
            val brandRows = it.getOrNull(index)
            // Returns that section's position; a missing responseData or an out-of-range index
            // falls through to -1.
            brandRows?.let { brand ->
                return brand.position()
            }
        }
        return -1
    }

    fun setSelectedIndex(selectedIndex: Int) {
        responseData?.select(selectedIndex)
    }

    private fun toggleLike(request: LikeRequest) {
        // A saved discount is unliked and an unsaved one liked, so each call flips the current
        // state.
        val likeOrUnlike = if (request.discount().isSaved) {
            likeService.unlike(request.discount().id)
        } else {
            likeService.like(request.discount().id)
        }

        // The event carries the discount id, the DISCOUNT type, two Boolean values read from the
        // callback argument and likesCount as it is when the event is posted.
        val likeChanges = likeOrUnlike.onNavigationEvent {
            itemLovedChanges.postValue(
                ItemLovedChangeEvent(
                    request.discount().id,
                    ItemLovedChangeEvent.ItemType.DISCOUNT,
                    it.extraCallback() as Boolean,
                    it.onNavigationEvent() as Boolean,
                    request.discount().likesCount
                )
            )
        }
        addDisposableInternal(likeChanges)
    }

    fun likeItem(request: LikeRequest) {
        // setSaved gets the inverted flag. The callback reads isSaved again: if it is still true,
        // a likesCount of 10 becomes 9, and toggleLike then picks unlike from the same flag.
        val likeChanges = likeService.setSaved(request.discount().id, !request.discount().isSaved).ICustomTabsCallback {
            request.discount().likesCount += if (request.discount().isSaved) -1 else 1
            toggleLike(request)
        }
        addDisposableInternal(likeChanges)
    }

    fun toggleBrandLike(brand: CoreBrandModel) {
        // The brand's current isObserved value and id go to toggleFollow; the posted event uses
        // the BRAND type and has no like count.
        val likeChanges = brandsSource.toggleFollow(brand.isObserved, brand.id).onNavigationEvent {
            itemLovedChanges.postValue(
                ItemLovedChangeEvent(
                    brand.id,
                    ItemLovedChangeEvent.ItemType.BRAND,
                    it.extraCallback() as Boolean,
                    it.onNavigationEvent() as Boolean
                )
            )
        }
        addDisposableInternal(likeChanges)
    }

    private fun addDisposable(request: BrandsRequest) {
        val disposable = repository.load(request)
            .subscribe {
                // responseData is replaced before the query and brandResolved are reset, so later
                // findBrand calls search the new sections against the request's query.
                responseData = it.data
                setQuery(request.query().orEmpty())
                setBrandResolved(false)
                state.postValue(ScreenState(it, true))
            }

        addDisposableInternal(disposable)
    }

    // Runs getRows over the rows of every section, stores the results and publishes the updated state
    private fun loadRows(
        filterUnavailable: Boolean = false,
        getRows: (List<RowModel>) -> setContentPadding<List<RowModel>>
    ): getContentPaddingTop<List<RowModel>> {
        // Null rows are filtered out before getRows sees them. Because the state post sits in
        // doOnComplete, it happens once per pass. With responseData null the iterable is empty,
        // and nothing is posted.
        return getContentPaddingTop.fromIterable(responseData?.sections() ?: emptyList())
            .flatMapSingle { section -> getRows(section.rows().filterNotNull()).onMessageChannelReady { rows -> section.setRows(rows) } }
            .doOnComplete {
                responseData?.let { data -> state.postValue(ScreenState(ResponseWrapper.success(data), isUnavailableDiscountVisible = filterUnavailable)) }
            }
    }

    fun filterRows(list: List<ContentItem>): List<ContentItem> {
        return repository.filterItems(list)
    }

    fun filterSet(): FilterSet? {
        // Null until a load has stored responseData or when it has no requestInfo.
        return responseData?.requestInfo()?.let { FilterSet.from(it) }
    }

    fun currentItemId(): String? {
        return responseData?.requestInfo()?.request()?.query()
    }

    fun reloadSelected() {
        // Restores mode from the stored request before reloading it, so later search transforms
        // use that request's mode.
        responseData?.requestInfo()?.request()?.let { request ->
            mode = request.mode()
            addDisposable(request)
        }
    }
}
