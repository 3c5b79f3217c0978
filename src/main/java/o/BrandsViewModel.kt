/*
 * Drives the brands screen state, which holds the observed, favourite and available brand lists
 * and an interstitial ad. Two streams start at construction: they react to repository and store
 * change events, rebuild lists through the store and merge the results into the last state on the
 * main thread. observeToggles instead replaces the whole state with freshly loaded lists and an
 * ad. onBrandObserved logs analytics, toggles observation through the repository, updates
 * ObservedBrandsCache and posts a one-shot message. Every subscription is passed to addDisposable.
 */
package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import pl.ixvenia.core.platform.interactor.UserInformationManager
import pl.ixvenia.datasource.model.core.ads.PlacementType
import pl.ixvenia.datasource.model.response.Brand
import pl.ixvenia.datasource.model.response.Lovable
import pl.ixvenia.prd.R

class BrandsViewModel(
    private val brandRepository: BrandRepository,
    private val brandStore: BrandStore,
    private val adsManager: AdsManager,
    private val stringProvider: StringProvider,
    private val userInformationManager: UserInformationManager
) : BaseViewModel<BrandState>() {

    private val observedBrandsLiveData = MutableLiveData<Event<String>>()
    private val observedFlagLiveData = SingleLiveEvent<Boolean>()

    fun observedBrandsEvents(): LiveData<Event<String>> = observedBrandsLiveData

    fun observedFlag(): SingleLiveEvent<Boolean> = observedFlagLiveData

    /**
     * The flag is only ever set to true, and only when "FlyersWorld" is among the enabled
     * features; nothing here resets it.
     */
    fun checkFlyersWorldFeature() {
        if (userInformationManager.enabledFeatures().contains("FlyersWorld")) {
            observedFlagLiveData.value = true
        }
    }

    /**
     * Both streams subscribe at construction, so change events are handled even before
     * observeToggles has loaded any lists; until then the current lists are empty.
     */
    init {
        observeBrandStream()
        observeStoreStream()
    }

    // Flips the loved flag of the changed item and stores the two rebuilt lists.
    private fun observeBrandStream() {
        // concatMapSingle starts the next fetch only after the previous one finishes, so events
        // are handled one at a time in arrival order.
        val disposable = brandRepository.observe()
            .concatMapSingle { event ->
                brandStore.fetch(
                    currentObservedBrands(),
                    event.brandId,
                    event.lovable
                ) { lovable: Lovable ->
                    lovable.isLoved = !lovable.isLoved
                }
            }
            .observeOn(AppSchedulers.mainThread())
            .subscribe(
                { result ->
                    updateState(
                        currentStateOrDefault().copy(
                            observed = result.first,
                            favourites = result.second
                        )
                    )
                },
                ::handleError
            )
        // Registered so that the subscription is disposed together with the view model's other
        // subscriptions.
        addDisposable(disposable)
    }

    // Rebuilds the list for the changed entry with its flag cleared.
    private fun observeStoreStream() {
        // Only the second list of the fetched pair is used, and it becomes the available list; the
        // observed and favourite lists keep their current values.
        val disposable = brandStore.observe()
            .concatMapSingle { mode ->
                brandStore.fetchFavourites(
                    currentFavouriteBrands(),
                    mode.brandId
                ) { item: Selectable ->
                    item.isSelected = false
                }
            }
            .observeOn(AppSchedulers.mainThread())
            .subscribe(
                { result ->
                    updateState(
                        currentStateOrDefault().copy(
                            available = result.second
                        )
                    )
                },
                ::handleError
            )
        addDisposable(disposable)
    }

    fun observeToggles() {
        // Each emission starts its own ad load through flatMap, so overlapping loads can finish in
        // a different order. Each result builds a new BrandState from scratch, which drops the
        // previous ad.
        val disposable = brandStore.toggles()
            .observeOn(AppSchedulers.mainThread())
            .doOnSubscribe {
                // This runs when subscribe is called, before any lists arrive.
                showLoading()
            }
            .flatMap { lists ->
                adsManager.loadAd(PlacementType.Interstitial)
                    .map { ad -> Pair(lists, ad) }
            }
            .subscribe(
                { (lists, ad) ->
                    updateState(
                        BrandState(lists.first, lists.second, lists.third, ad)
                    )
                },
                ::showError
            )
        addDisposable(disposable)
    }

    fun onBrandObserved(brand: Brand) {
        // The event logged depends on the state before the toggle: a brand that is not yet
        // observed logs trackObserve.
        if (!brand.isObserved) {
            BrandAnalytics.trackObserve(brand.id)
        } else {
            BrandAnalytics.trackUnobserve(brand.id)
        }

        val disposable = brandRepository.observeBrand(brand)
            .observeOn(AppSchedulers.mainThread())
            .subscribe(
                { result ->
                    val observed = result.first
                    // result.first is the observation state after the toggle, and the cache
                    // follows it.
                    if (observed) {
                        ObservedBrandsCache.add(brand.id)
                    } else {
                        ObservedBrandsCache.remove(brand.id)
                    }
                    observedBrandsLiveData.postValue(
                        Event(messageFor(result.first, followYouAdded = result.second))
                    )
                },
                ::showError
            )
        addDisposable(disposable)
    }

    fun onSearch(query: String) {
        // The handler's result is discarded; only its completion is awaited.
        val disposable = adsManager.searchKeywordHandler(query)
            .toCompletable()
            .subscribe()
        addDisposable(disposable)
    }

    /**
     * Example: observed = true and followYouAdded = false gives toast_add_observed_brand. With
     * followYouAdded = true the same observed value gives error_remove_brand_from_observed.
     */
    private fun messageFor(observed: Boolean, followYouAdded: Boolean): String {
        val messageResId = if (followYouAdded) {
            if (observed) {
                R.string.error_remove_brand_from_observed
            } else {
                R.string.error_add_brand_to_observed
            }
        } else {
            if (observed) {
                R.string.toast_add_observed_brand
            } else {
                R.string.toast_remove_observed_brand
            }
        }
        return stringProvider.getString(messageResId)
    }

    // Lists from the current state, or empty ones while no state is set.
    private fun currentObservedBrands(): List<BrandItem> =
        currentState().value?.data?.observed ?: emptyList()

    private fun currentFavouriteBrands(): List<BrandItem> =
        currentState().value?.data?.favourites ?: emptyList()

    // Falls back to an empty state when none is set yet.
    private fun currentStateOrDefault(): BrandState =
        lastState() ?: BrandState()
}
