/*
 * Builds the data for the flyer slider screen and handles shopping-list actions taken from it.
 * Flyer pages come from the API or from the request itself. They are combined with the logged-in
 * user's shopping-list products whose flyer reference points at those flyers, and the result is
 * packed into FlyerSliderResult. Product matching compares the 1-based page number on a product's
 * flyer reference with the 0-based pageNumber of a page. Saving a product resolves or creates a
 * list, selects it, saves a tagged image and then adds the product; opening flyers posts
 * FlyerOpenedEvent on the event bus.
 */
package o

import android.graphics.PointF
import io.reactivex.ObservableSource
import io.reactivex.exceptions.Exceptions
import pl.ixvenia.core.platform.interactor.UserInformationManager
import pl.ixvenia.datasource.model.ResponseWrapper
import pl.ixvenia.datasource.model.core.ListItemExtended
import pl.ixvenia.datasource.model.request.FlyerSaveRequest
import pl.ixvenia.datasource.model.request.ShoppingListSaveTaggedImageInput
import pl.ixvenia.datasource.model.request.share.ShareDiscountInput
import pl.ixvenia.datasource.model.response.FlyerPagesSelection
import pl.ixvenia.datasource.model.response.OrderedFlyerDetailsInput
import pl.ixvenia.datasource.model.response.OrderedFlyerDetailsOutput
import pl.ixvenia.datasource.model.response.output.DiscountDetailsOutput
import pl.ixvenia.datasource.model.response.output.share.ShareOutput
import pl.ixvenia.datasource.model.response.shoppinglists.ExtendedProductSLModel
import pl.ixvenia.datasource.model.response.shoppinglists.FlyerPoint
import pl.ixvenia.datasource.model.response.shoppinglists.MainSLModel
import pl.ixvenia.datasource.model.response.shoppinglists.ProductSLModel
import pl.ixvenia.feature.flyer.model.FlyerMainInfo
import pl.ixvenia.feature.flyer.model.FlyerPageRequest
import pl.ixvenia.feature.flyer.model.FlyerSliderPageModel
import pl.ixvenia.feature.flyer.model.FlyerViewerObject
import java.util.NoSuchElementException

class FlyerSliderRepository(
    private val api: ApiService,
    private val shoppingListsSource: ShoppingListsSource,
    private val productsSource: ProductsSource,
    private val eventBus: AppEventBus<Any>,
    private val userInformationManager: UserInformationManager,
    private val appConfig: AppConfig,
) {

    /**
     * The seeded Boolean is true when the request carries no flyer, which makes loadFlyer fetch it
     * from the API. The flyer is then combined by buildSliderResult with the shopping-list profile
     * for this single flyer id, with the work subscribed on the io scheduler.
     */
    fun getFlyerSlider(pageRequest: FlyerPageRequest, selectedListId: String?): getContentPaddingTop<ResponseWrapper<FlyerSliderResult>> {
        return getContentPaddingTop.just(pageRequest.flyer == null)
            .flatMap { loadFlyer(it, pageRequest, selectedListId) }
            .zipWith(
                getFlyerDetails(listOf(pageRequest.flyerId)),
                getMaxElevation<FlyerViewerObject, Pair<String, List<ExtendedProductSLModel>>, FlyerSliderResult> { flyer, shoppingListProfile -> buildSliderResult(flyer, shoppingListProfile) },
            )
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .toResponseWrapper()
    }

    private fun loadFlyer(needsLoading: Boolean, pageRequest: FlyerPageRequest, selectedListId: String?): getContentPaddingTop<out FlyerViewerObject> {
        return if (needsLoading) {
            // On the network path, a response whose isSuccessful() is false becomes the "Failed to
            // get flyer details" exception through requireSuccess.
            getFlyerDetailsRaw(pageRequest, selectedListId).`ICustomTabsCallback$Stub`()
                .ICustomTabsCallback { output -> requireSuccess(output.isSuccessful()) { getContentPaddingTop.just(output) } }
        } else {
            // needsLoading is false only when flyer was non-null at the check, and requireSuccess
            // checks it again, so a null flyer raises the same failure instead of reaching the !!
            // below.
            requireSuccess(pageRequest.flyer != null) {
                getContentPaddingTop.just(pageRequest.flyer!!)
            }
        }
    }

    /**
     * Throws before function is invoked when success is false, so the exception leaves the calling
     * lambda and the supplier is never evaluated; otherwise it returns what function builds.
     */
    private fun <T> requireSuccess(success: Boolean, function: () -> getContentPaddingTop<T>): getContentPaddingTop<T> {
        if (!success) {
            throw Exceptions.propagate(Exception("Failed to get flyer details"))
        }
        return function()
    }

    private fun buildSliderResult(flyer: FlyerViewerObject, shoppingListProfile: Pair<String, List<ExtendedProductSLModel>>): FlyerSliderResult {

        val pages = ArrayList<FlyerSliderPageModel>()

        flyer.flyerPages.forEach { page ->
            // Advertisement pages carry no shopping list products
            val pagesSly = if (page.type?.isAdvertisement() != true) {
                // Product page numbers are 1-based: flyerPageNr 3 lands on the page with
                // pageNumber 2. A product without a flyer reference maps to -1 and matches no
                // non-negative page. Each page gets its own ArrayList, so later additions do not
                // touch other pages.
                ArrayList(shoppingListProfile.second.filter { (it.flyerReference?.flyerPageNr ?: 0) - 1 == page.pageNumber })
            } else {
                arrayListOf<ExtendedProductSLModel>()
            }
            // Every page gets an entry, advertisement or not, so pages keeps the order of
            // flyer.flyerPages.
            pages.add(FlyerSliderPageModel(FlyerMainInfo.fromFlyerViewerObject(flyer), page, flyer.cashbackInfoAd, pagesSly))
        }

        // defaultListSL is the selected list id from the profile, and it is empty when the user is
        // not logged in.
        return FlyerSliderResult(
            defaultListSL = shoppingListProfile.first,
            pages = pages,
            adUnitId = flyer.ad?.unitId,
            adConfigurationId = flyer.ad?.id,
            cashbackAd = flyer.cashbackInfoAd,
            adsRefreshFrequency = appConfig.getAdsRefreshFrequency(),
        )
    }

    /**
     * Writes the checked state under the product's own list key. The Boolean in the response comes
     * from the true and false literals on the chain below, not from isChecked.
     */
    fun getFlyerSliderCheck(model: ExtendedProductSLModel, isChecked: Boolean): getContentPaddingTop<ResponseWrapper<Boolean>> {
        return productsSource.setProductChecked(model.getShoppingListKey(), model.getId(), isChecked)
            .onNavigationEvent(setContentPadding.onNavigationEvent(true))
            .`ICustomTabsCallback$Stub` { false }
            .extraCallbackWithResult(io.reactivex.schedulers.Schedulers.io())
            .toResponseObservable()
    }

    /**
     * FlyerOpenedEvent is posted only through doOnSuccess, keyed by the requested flyer id.
     */
    private fun getFlyerDetailsRaw(pageRequest: FlyerPageRequest, selectedListId: String?): setContentPadding<DiscountDetailsOutput> {
        return api.getDiscountDetailsV4(pageRequest.offerType, pageRequest.flyerId, "", pageRequest.searchText, selectedListId)
            .doOnSuccess { eventBus.post(FlyerOpenedEvent(pageRequest.flyerId)) }
    }

    /**
     * Login state decides whether any products are loaded. The resulting pair is (selected list
     * id, products tagged with one of flyersIds).
     */
    private fun getFlyerDetails(flyersIds: List<String>): getContentPaddingTop<Pair<String, List<ExtendedProductSLModel>>> {
        return shoppingListsSource.isLoggedIn().`ICustomTabsCallback$Stub`()
            .flatMap { isLogged -> loadShoppingListProducts(isLogged, flyersIds) }
    }

    private fun loadShoppingListProducts(isLogged: Boolean, flyersIds: List<String>): getContentPaddingTop<Pair<String, List<ExtendedProductSLModel>>> {
        return if (isLogged) {
            // Each default list id that is emitted is handed to fetchProductsForList.
            productsSource.observeDefaultListId().concatMap { fetchProductsForList(it, flyersIds) }
        } else {
            // Signed-out users get an empty list id and no products, so no page receives
            // shopping-list items.
            getContentPaddingTop.just(Pair("", emptyList<ExtendedProductSLModel>()))
        }
    }

    private fun fetchProductsForList(listId: String, flyersIds: List<String>): getContentPaddingTop<Pair<String, List<ExtendedProductSLModel>>> =
        addProductsList(listId, flyersIds)

    // Pages with unchecked tags come first
    private fun sortPages(pages: ArrayList<FlyerSliderPageModel>): ArrayList<FlyerSliderPageModel> {
        // sortedWith is stable, so pages with the same tag state keep their incoming order.
        return ArrayList(pages.sortedWith { first, second ->
            (if (second.hasAnyNotCheckedTags()) 1 else 0).compareTo(if (first.hasAnyNotCheckedTags()) 1 else 0)
        })
    }

    fun shareDiscount(shareData: ShareDiscountInput): getContentPaddingTop<ResponseWrapper<ShareOutput>> {
        return api.postShareDiscountRx2(shareData)
            .extraCallbackWithResult(io.reactivex.schedulers.Schedulers.io())
            .toResponseObservable()
    }

    private fun defaultListId(): String = productsSource.getDefaultListId()

    /**
     * Writes the observed default list id into flyerSaveRequest, so the caller's object is
     * changed. The image is saved with the 0-based page (flyerPageNumber - 1), while the product
     * keeps the 1-based number. The product receives the list id and image URL from the pair built
     * by addImageToFlyer.
     */
    fun saveFlyerProduct(flyerSaveRequest: FlyerSaveRequest): getContentPaddingTop<ResponseWrapper<Pair<String, ProductSLModel>>> {
        return getDefaultListName()
            .flatMapSingle { defaultListId ->
                flyerSaveRequest.defaultListId = defaultListId
                resolveShoppingListId(flyerSaveRequest.defaultListId, flyerSaveRequest.defaultShoppingListName)
                    .extraCallbackWithResult { listId -> addImageToFlyer(listId, flyerSaveRequest.flyer.flyerId, flyerSaveRequest.flyerPageNumber - 1, flyerSaveRequest.point) }
                    .extraCallbackWithResult { addProductToSelectedList(flyerSaveRequest.flyer, flyerSaveRequest.productName, flyerSaveRequest.quantity, it.first, flyerSaveRequest.flyerPageNumber, flyerSaveRequest.point, it.second) }
            }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .doOnComplete { markShoppingListActive() }
            .toResponseWrapper()
    }

    /**
     * The flag is set before the API request is built, so later calls skip the request whatever
     * its outcome.
     */
    private fun markShoppingListActive() {
        if (!userInformationManager.isShoppingListUserActive()) {
            userInformationManager.setShoppingListUserActive(true)
            api.markShoppingListUserActive()
                .ICustomTabsCallback(io.reactivex.schedulers.Schedulers.io())
                .extraCallbackWithResult(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .l_()
                .extraCallbackWithResult()
        }
    }

    private fun loadDefaultList(listName: String): setContentPadding<String> =
        productsSource.createShoppingList(listName)
            .extraCallbackWithResult(io.reactivex.schedulers.Schedulers.io())

    // Uses the given list id, or creates a list with the given name when the id is blank
    private fun resolveShoppingListId(defaultListId: String, listName: String): setContentPadding<String> {
        // An id made only of whitespace also counts as blank and leads to a new list. Either way,
        // the chosen id is passed to selectShoppingList.
        return setContentPadding.onNavigationEvent(!defaultListId.isBlank())
            .extraCallbackWithResult { hasListId ->
                if (hasListId) {
                    setContentPadding.onNavigationEvent(defaultListId)
                } else {
                    loadDefaultList(listName)
                }
            }
            .extraCallbackWithResult { listId -> productsSource.selectShoppingList(listId) }
    }

    private fun addImageToFlyer(listId: String, flyerId: String, pageNumber: Int, point: PointF): setContentPadding<Pair<String, String?>> {
        // The point's x and y are sent unchanged, together with the 0-based page number the caller
        // passes in.
        return api.shoppingListSaveTaggedImageRx2(ShoppingListSaveTaggedImageInput(listId, flyerId, pageNumber, point.x, point.y))
            .extraCallbackWithResult(io.reactivex.schedulers.Schedulers.io())
            .extraCallback { response ->
                when {
                    // Every outcome keeps listId so the product can still be added; the image URL
                    // is present only when the response reports success.
                    response.isSuccessful() -> Pair<String, String?>(listId, response.imageUrl)
                    else -> Pair<String, String?>(listId, null)
                }
            }
            .onMessageChannelReady(setContentPadding.onNavigationEvent(Pair<String, String?>(listId, null)))
    }

    private fun addProductToSelectedList(flyer: FlyerMainInfo, productName: String, quantity: Int, selectedListId: String, pageNumber: Int, point: PointF, imageUrl: String?): setContentPadding<Pair<String, ProductSLModel>> =
        productsSource.addProduct(selectedListId, buildProductModel(flyer, productName, quantity, point, imageUrl, pageNumber))
            .extraCallback { Pair(selectedListId, it) }

    private fun buildProductModel(flyer: FlyerMainInfo, productName: String, quantity: Int, point: PointF, imageUrl: String?, pageNumber: Int): ProductSLModel {
        // flyerReference stores the id returned by productsSource.getDefaultListId() when the
        // model is built, which is not necessarily the selectedListId used for the add.
        return ProductSLModel("00000000-0000-0000-0000-000000000000", productName, productName, true, quantity, ProductDefaults.DEFAULT_ATTRIBUTES, true).apply {
            flyerReference = FlyerPoint(flyer, pageNumber, point.x, point.y, defaultListId(), imageUrl)
        }
    }

    private fun addProductsList(defaultListId: String, flyersIds: List<String>): getContentPaddingTop<Pair<String, List<ExtendedProductSLModel>>> {
        // selectedListId is shared across emissions. doOnNext updates it before map reads it, and
        // its previous value is the fallback when an emission carries a null map.
        var selectedListId = ""
        return productsSource.observeShoppingLists()
            .doOnNext { selectedListId = defaultListSelected(defaultListId, selectedListId, it) }
            .map { shoppingListsMap ->
                val shoppingLists = ArrayList<ExtendedProductSLModel>()

                shoppingListsMap.values.forEach { shoppingList ->
                    if (shoppingList == null) return@forEach
                    // Only the list whose id equals selectedListId is marked default; the flag is
                    // cleared on every other list.
                    shoppingList.setDefault(shoppingList.getFirebaseId() == selectedListId)
                    // A product is added once per matching entry in flyersIds, so a repeated flyer
                    // id repeats its products. Each product is wrapped together with its list id.
                    flyersIds.forEach { flyerId ->
                        shoppingList.getItems().values.filter { product -> product.getFlyerReference()?.getFlyerId() == flyerId }.forEach { product ->
                            shoppingLists.add(ExtendedProductSLModel(product, shoppingList.getFirebaseId()))
                        }
                    }
                }

                Pair<String, List<ExtendedProductSLModel>>(selectedListId, shoppingLists)
            }
    }

    // Picks the list with the given id, else the oldest list with a timestamp, else the first list
    private fun defaultListSelected(
        defaultListId: String,
        result: String,
        map: Map<String, MainSLModel>?,
    ): String {
        // A null map keeps the previous selection.
        map ?: return result
        // Example: if defaultListId X is absent and the lists are A (timestamp 5) and B (timestamp
        // 3), the result is B. With no timestamps the map's first value wins, and an empty map
        // gives an empty string.
        return map.values.firstOrNull { it.getFirebaseId() == defaultListId }?.getFirebaseId()
            ?: map.values.filter { it.getTimestamp() != null }
                .minByOrNull { it.getTimestamp() as Long }
                ?.getFirebaseId()
            ?: if (map.values.isNotEmpty()) map.values.first().getFirebaseId() else ""
    }

    /**
     * Zips the ordered flyer pages with the profile for all requested flyer ids, then attaches
     * products to pages. buildFlyersList chooses between product-driven and page-driven matching,
     * and the work runs on the computation scheduler.
     */
    fun getProductsInFlyers(shoppingListFlyers: List<FlyerPagesSelection>, buildFlyersList: Boolean): getContentPaddingTop<ResponseWrapper<FlyerSliderResult>> {
        return getContentPaddingTop.zip(
            api.getOrderedFlyerDetails(OrderedFlyerDetailsInput(ArrayList(shoppingListFlyers)))
                .flatMap { buildFlyersFromOrdered(it) },
            getFlyerDetails(ArrayList(shoppingListFlyers.map { x -> x.flyerId })),
            getMaxElevation<ArrayList<FlyerSliderPageModel>, Pair<String, List<ExtendedProductSLModel>>, FlyerSliderResult> { flyers, profile ->
                if (buildFlyersList) {
                    // Pages already matched to a product are looked up first
                    val newList = ArrayList<FlyerSliderPageModel>()

                    // Products are visited in ProductOrdering.ordered order. A page already used
                    // is found in newList before flyers is scanned, and newList holds the same
                    // page objects as flyers, so products added here show up in the returned
                    // pages.
                    ProductOrdering.ordered(profile.second).forEach { product ->
                        val page = try {
                            // Example: flyerPageNr 4 with flyer id F matches the page of flyer F
                            // whose pageNumber is 3.
                            newList.first { product.flyerReference?.flyerPageNr == it.flyerPage.pageNumber + 1 && product.flyerReference?.flyerId == it.flyer.flyerId }
                        } catch (e: NoSuchElementException) {
                            try {
                                flyers.first { product.flyerReference?.flyerPageNr == it.flyerPage.pageNumber + 1 && product.flyerReference?.flyerId == it.flyer.flyerId }
                                    .also { newList.add(it) }
                            } catch (e: NoSuchElementException) {
                                // A product with no matching page is dropped.
                                null
                            }
                        }
                        // Pages whose slProducts is null receive nothing.
                        page?.slProducts?.add(product)
                    }

                    FlyerSliderResult(
                        defaultListSL = profile.first,
                        pages = sortPages(flyers),
                        adsRefreshFrequency = appConfig.getAdsRefreshFrequency(),
                    )
                } else {
                    // In the page-driven path, each page with a product list gets every product of
                    // the same flyer whose 1-based page number is one above the page's pageNumber.
                    flyers.forEach { page ->
                        val slProducts = page.slProducts ?: return@forEach
                        slProducts.addAll(profile.second.filter { product ->
                            page.flyer.flyerId == product.flyerReference?.flyerId &&
                                page.flyerPage.pageNumber == (product.flyerReference?.flyerPageNr ?: 0) - 1
                        })
                    }

                    FlyerSliderResult(
                        defaultListSL = profile.first,
                        pages = sortPages(flyers),
                        adsRefreshFrequency = appConfig.getAdsRefreshFrequency(),
                    )
                }
            },
        )
            .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
            .toResponseWrapper()
    }

    /**
     * Flattens every flyer into one entry per page, in response order, each with no cashback ad
     * and its own empty product list.
     */
    private fun buildFlyersFromOrdered(response: OrderedFlyerDetailsOutput): getContentPaddingTop<ArrayList<FlyerSliderPageModel>> {
        val list = ArrayList<FlyerSliderPageModel>()

        response.flyers.forEach { model ->
            model.getPages()?.forEach { page ->
                if (model.getDisplayName().isNullOrEmpty()) {
                    // The name fills the display name only when the display name is null or empty.
                    // This happens inside the page loop, so a flyer without pages keeps its
                    // display name.
                    model.setDisplayName(model.getName())
                }
                list.add(FlyerSliderPageModel(FlyerMainInfo.fromFlyerModel(model), page, null, arrayListOf()))
            }
            // The opened event is posted for each flyer, including one with no pages.
            eventBus.post(FlyerOpenedEvent(model.getFlyerId()))
        }

        return getContentPaddingTop.just(list)
    }

    /**
     * adsRefreshFrequency defaults to 1, but each result built here passes the configured value.
     * The ad and cashback fields are filled only by getFlyerSlider.
     */
    data class FlyerSliderResult(
        val defaultListSL: String,
        val pages: List<FlyerSliderPageModel>,
        val adUnitId: String? = null,
        val adConfigurationId: String? = null,
        val cashbackAd: ListItemExtended.AdConfiguration? = null,
        val adsRefreshFrequency: Int = 1,
    )

    /**
     * Builds a new ProductSLModel from the stored product, replaces name, nameEn and quantity, and
     * writes it back through updateProduct. The saved model is paired with the list key.
     */
    fun searchShoppingListProduct(shoppingListKey: String, productId: String, productName: String, quantity: Int): getContentPaddingTop<ResponseWrapper<Pair<String, ProductSLModel>>> {
        return productsSource.observeProduct(shoppingListKey, productId)
            .flatMap { addProductNode(shoppingListKey, productId, productName, quantity, it) }
            .map { Pair(shoppingListKey, it) }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .toResponseWrapper()
    }

    private fun addProductNode(shoppingListKey: String, productId: String, productName: String, quantity: Int, data: ProductNode): ObservableSource<ProductSLModel> {
        if (data.getProduct() == null) {
            Exceptions.propagate(Exception("Product is null"))
        }
        return productsSource.updateProduct(shoppingListKey, productId, ProductSLModel(data.getProduct()).apply {
            name = productName
            nameEn = productName
            this.quantity = quantity
        })
    }

    /**
     * Emits the id from observeDefaultListId, which saveFlyerProduct stores as the request's
     * defaultListId.
     */
    fun getDefaultListName(): getContentPaddingTop<String> =
        productsSource.observeDefaultListId()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
}
