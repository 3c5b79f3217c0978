/*
 * Loads flyer pages through the repository and publishes them, along with results for product
 * checks, saves, updates, shares, searches and merchant redirects, as LiveData or SingleLiveEvent
 * values. Each repository stream is observed on the main thread and registered with addDisposable.
 * Shared state ties the calls together: defaultListId is set by page loads and saves and is sent
 * with saves and updates, while updateFlyer targets the product from the latest savedProduct
 * value. loadFlyer must run before pages load in ONE_FLYER mode, because that path reads the
 * stored selection.
 */
package app

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import o.DataBindingUtil
import o.insertKey
import pl.ixvenia.datasource.model.ResponseWrapper
import pl.ixvenia.datasource.model.request.FlyerSaveRequest
import pl.ixvenia.datasource.model.request.share.ShareDiscountInput
import pl.ixvenia.datasource.model.response.FlyerPagesSelection
import pl.ixvenia.datasource.model.response.OfferType
import pl.ixvenia.datasource.model.response.output.share.ShareOutput
import pl.ixvenia.datasource.model.response.shoppinglists.ExtendedProductSLModel
import pl.ixvenia.datasource.model.response.shoppinglists.ProductSLModel
import pl.ixvenia.feature.flyer.model.FlyerPageRequest
import pl.ixvenia.feature.flyer.model.FlyerSliderPageModel
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class FlyerViewModel(
    private val repository: FlyerRepository,
    private val attachChainTransformer: AttachChainTransformer,
    private val flyerUseCases: FlyerUseCases
) : BaseViewModel() {

    private val shareEvent = SingleLiveEvent<ResponseWrapper<ShareOutput>>()
    /**
     * Holds the result of the latest save or update, and its product id is the target of the next
     * updateFlyer call.
     */
    private val savedProduct = MutableLiveData<ResponseWrapper<Pair<String, ProductSLModel>>>()
    private val productChecked = MutableLiveData<ResponseWrapper<Boolean>>()
    private val flyerList = MutableLiveData<List<FlyerSearch.Result>>()
    private val presentMerchantUrlEvent = SingleLiveEvent<MerchantRedirect>()
    private val flyerPages = MutableLiveData<ResponseWrapper<FlyerPagesState>>()
    /**
     * Fed by search and consumed only by the pipeline that observeSearch starts at construction.
     */
    private val searchSubject = insertKey.onMessageChannelReady<String>()

    /**
     * Starts at 1 and is replaced after each successful page load.
     */
    var pagesPerView = 1
        private set
    /**
     * Set only by loadFlyer, and loadFlyerPage reads its first element, so reading it before
     * loadFlyer throws because it is uninitialised.
     */
    private lateinit var pagesSelection: ArrayList<FlyerPagesSelection>
    /**
     * Starts empty and is replaced on every successful page load, even by an empty string when the
     * response has no id, and by saveFlyer only when the response carries one.
     */
    private var defaultListId = ""
    private var flyerMode: FlyerMode? = null
    private var isProductUpdating = false

    init {
        observeSearch()
    }

    fun shareEvent(): SingleLiveEvent<ResponseWrapper<ShareOutput>> = shareEvent

    fun savedProduct(): MutableLiveData<ResponseWrapper<Pair<String, ProductSLModel>>> =
        savedProduct

    fun productChecked(): MutableLiveData<ResponseWrapper<Boolean>> = productChecked

    fun flyerList(): MutableLiveData<List<FlyerSearch.Result>> = flyerList

    fun presentMerchantUrlEvent(): SingleLiveEvent<MerchantRedirect> = presentMerchantUrlEvent

    fun flyerPages(): LiveData<ResponseWrapper<FlyerPagesState>> = flyerPages

    fun updateDefaultListId(id: String) {
        defaultListId = id
    }

    fun currentDefaultListId() = defaultListId

    /**
     * The selection is stored before loading because the ONE_FLYER path later reads the stored
     * copy, not the list passed to loadPages.
     */
    fun loadFlyer(mode: FlyerMode, pagesSelection: ArrayList<FlyerPagesSelection>) {
        flyerMode = mode
        this@FlyerViewModel.pagesSelection = pagesSelection

        loadPages(mode, pagesSelection)
    }

    fun clearDisposables() = compositeDisposable.extraCallback()

    /**
     * The request carries the inverted state, so an unchecked model sends true, and an ERROR
     * response sets the model back to false.
     */
    fun toggleProductChecked(model: ExtendedProductSLModel) {
        updateProductChecked(model, !model.isChecked)
    }

    private fun updateProductChecked(model: ExtendedProductSLModel, isChecked: Boolean) {
        repository.checkProduct(model, isChecked)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                isProductUpdating = true
            }
            .doFinally {
                isProductUpdating = false
            }
            .subscribe {
                // a failed request restores the previous state
                model.isChecked = when (it.status) {
                    // LOADING is handled like SUCCESS, so the model shows the new state while the
                    // request is still pending.
                    ResponseWrapper.Status.ERROR -> !isChecked
                    ResponseWrapper.Status.LOADING, ResponseWrapper.Status.SUCCESS -> isChecked
                }
                productChecked().value = it
            }
            .run(::addDisposable)
    }

    fun saveFlyer(request: FlyerSaveRequest) {
        // Overwrites any list id the caller set with the current default one.
        request.defaultListId = defaultListId

        repository.saveFlyer(request)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                DataBindingUtil.onNavigationEvent.extraCallback("Flyer saved! Default list id: ${it.data?.first}. Saved product: ${it.data?.second}")

                // The returned list id is kept for later saves and updates. A response without
                // data keeps the current id.
                it.data?.first?.let(::updateDefaultListId)
                savedProduct().value = it
            }
            .run(::addDisposable)
    }

    /**
     * Uses the current defaultListId and the product id from the last savedProduct value, which is
     * empty when nothing has been saved yet. The response replaces savedProduct, so a later update
     * uses the id it returns.
     */
    fun updateFlyer(text: String, count: Int) {
        val productId = savedProductId()

        repository.updateFlyer(defaultListId, productId, text, count)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                DataBindingUtil.onNavigationEvent.extraCallback("Flyer updated! Default list id: ${it.data?.first}. Updated product: ${it.data?.second}")

                savedProduct().value = it
            }
            .run(::addDisposable)
    }

    fun shareDiscount(input: ShareDiscountInput) {
        repository.shareDiscount(input)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                shareEvent().value = it
            }.run(::addDisposable)
    }

    fun search(query: String) {
        searchSubject.onNext(query)
    }

    /**
     * Any missing link in the chain, such as no value, no data or no product, gives an empty id.
     */
    private fun savedProductId() = savedProduct().value?.data?.second?.id ?: ""

    /**
     * Emits nothing unless the page supports redirects. A missing campaign id or URL becomes
     * empty, missing cashback compatibility becomes false, and the ad configuration is null until
     * a successful load has stored pages.
     */
    fun redirectToMerchant(model: FlyerSliderPageModel) {
        if (model.flyerPage.isSupportMerchantRedirect) {
            presentMerchantUrlEvent.value = MerchantRedirect(model.flyerPage.campaignId ?: "",
                model.flyerPage.merchantUrl ?: "",
                model.flyerPage.isUrlCompatibleWithCashback ?: false,
                model,
                flyerPages.value?.data?.adConfiguration
            )
        }
    }

    private fun observeSearch() {
        // Queries typed as "a", "ab", "abc" within 500 ms trigger a single search for "abc".
        // switchMap drops the results of an older search once a newer query arrives, and empty
        // results are filtered out so the list keeps its previous contents.
        searchSubject.debounce(500, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .switchMap {
                attachChainTransformer.search(
                    it,
                    SearchScope.FlyerIn
                ).`ICustomTabsCallback$Stub`()
            }
            .filter { it.isNotEmpty() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(flyerList::postValue)
            .run(::addDisposable)
    }

    /**
     * Both SINGLE_PAGE and MULTIPLE_FLYERS send the whole list, and the flag is true only for
     * MULTIPLE_FLYERS.
     */
    fun loadPages(mode: FlyerMode, list: List<FlyerPagesSelection>) {
        when (mode) {
            FlyerMode.SINGLE_PAGE, FlyerMode.MULTIPLE_FLYERS -> {
                repository.loadPages(list, mode == FlyerMode.MULTIPLE_FLYERS)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe({
                        handleFlyerResult(it)
                    }, {
                        DataBindingUtil.onNavigationEvent.extraCallback(it)
                    }).run(this::addDisposable)
            }
            FlyerMode.ONE_FLYER -> {
                // ONE_FLYER needs exactly one selection, and any other count only passes a message
                // to DataBindingUtil.onNavigationEvent and loads nothing.
                if (list.size == 1) {
                    flyerUseCases.uniqueFlyerKey()
                            .extraCallback(
                                    { uniqueFlyerKeyByPageId ->
                                        loadFlyerPage(uniqueFlyerKeyByPageId)
                                    }, {
                                DataBindingUtil.onNavigationEvent.extraCallback(it)

                                // A failed key lookup still loads the page, with a null key, so
                                // the key never blocks display.
                                loadFlyerPage(null)
                            })
                            .run(::addDisposable)
                } else {
                    DataBindingUtil.onNavigationEvent.ICustomTabsCallback("No FlyerPagesSelection in mode: ONE_FLYER!!!")
                }
            }
        }
    }

    /**
     * Builds its request from the stored selection's first flyer id, whatever list loadPages was
     * given.
     */
    private fun loadFlyerPage(uniqueFlyerKeyByPageId: String?) {
        repository.loadFlyerPage(
            FlyerPageRequest(null, OfferType.Flyer, pagesSelection[0].flyerId, ""),
            uniqueFlyerKeyByPageId
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { handleFlyerResult(it) },
                { DataBindingUtil.onNavigationEvent.extraCallback(it) }
            ).run(this::addDisposable)
    }

    /**
     * Uses the brand name of the first page whose flyer has a non-empty one, and returns null when
     * no pages are loaded or none has a brand name.
     */
    fun adRequest(): AdManagerAdRequest? = flyerPages.value?.data?.pages?.firstOrNull { it.flyer.brandName.length > 0 }?.flyer?.brandName?.let {
            flyerUseCases.adRequestFactory.invoke(it).build()
    }

    private fun handleFlyerResult(wrapper: ResponseWrapper<FlyerRepository.FlyerResult>?) {
        // A null wrapper changes nothing.
        when (wrapper?.status) {
            ResponseWrapper.Status.SUCCESS -> {
                // An absent list id clears the stored one, and absent pages become an empty list.
                defaultListId = wrapper.data?.defaultListId ?: ""
                flyerPages.value = ResponseWrapper.success(
                    FlyerPagesState(
                        wrapper.data?.pages ?: arrayListOf(),
                        wrapper.data?.title,
                        wrapper.data?.description,
                            wrapper.data?.adConfiguration
                    )
                )

                // falls back to one page when no positive count is given
                pagesPerView = wrapper.data?.pageCount?.takeIf { it > 0 } ?: 1
            }
            ResponseWrapper.Status.LOADING -> flyerPages.value = ResponseWrapper.loading(null)
            // An error without a throwable is given a plain Exception, so observers always receive
            // one.
            ResponseWrapper.Status.ERROR -> flyerPages.value =
                ResponseWrapper.error(wrapper.throwable ?: Exception())
            null -> Unit
        }
    }

    companion object
}
