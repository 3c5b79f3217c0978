/*
 * Implements BrandsRepository by forwarding nearly every call straight to BrandsService, so most
 * repository results are the service's own return values. Only a few methods add work:
 * postObservedBrandSF builds the request and switches coroutine context through
 * dispatcherProvider, the two personalized cashback methods reshape the response, getAllBrands
 * fixes the page size, and postObservedBrand notifies animateOneFrame before sending its request.
 * No state is kept between calls beyond the two constructor dependencies.
 */
package pl.ixvenia.datasource.repository.core.category

import kotlinx.coroutines.withContext

import o.InfiniteTransitionrun112
import o.animateOneFrame
import o.asMutableMap
import o.setCardBackground
import o.setCardElevation

import pl.ixvenia.datasource.api.rest.category.BrandsService
import pl.ixvenia.datasource.model.core.Brand
import pl.ixvenia.datasource.model.core.filters.FilterInput
import pl.ixvenia.datasource.model.request.BrandGroupBy
import pl.ixvenia.datasource.model.request.BrandIdsRequest
import pl.ixvenia.datasource.model.request.ObservedBrandInput
import pl.ixvenia.datasource.model.response.BrandListResponse
import pl.ixvenia.datasource.model.response.OperationMode
import pl.ixvenia.datasource.model.response.output.AllBrandsOutput
import pl.ixvenia.datasource.model.response.output.BaseOutput
import pl.ixvenia.datasource.model.response.output.CashbackBrandOutput
import pl.ixvenia.datasource.model.response.output.ObservedBrandOutput
import pl.ixvenia.feature.cashback.model.CashbackShop
import pl.ixvenia.feature.cashback.model.toWidgetSpecialCashback

import retrofit2.http.Body

class BrandsRepositoryImpl(
    val brandsService: BrandsService,
    private val dispatcherProvider: InfiniteTransitionrun112
) : BrandsRepository {
    override fun getBrandList(
        sortBy: Int?,
        paging: String?,
        filter: FilterInput?
    ) = brandsService.getBrandList(sortBy, paging, filter)

    override fun getFlyerBrands() = brandsService.getFlyerBrands()

    override fun getCashbackGroupedBrands() = brandsService.getCashbackGroupedBrands()

    override fun getCashbackGroupedEverBrands() = brandsService.getCashbackGroupedEverBrands()

    override fun getReceiptBrands(filter: FilterInput): setCardBackground<CashbackBrandOutput> = brandsService.getReceiptBrands(filter)

    override fun getBrandDetails(shopId: String?) = brandsService.getBrandDetails(shopId)

    override fun getBrandDetailsRx2(id: String?, imageSize: String?) = brandsService.getBrandDetailsRx2(id, imageSize)

    override fun postObservedBrandRx2(input: ObservedBrandInput?) = brandsService.postObservedBrandRx2(input)

    /**
     * Runs the request in the context returned by dispatcherProvider.onActivityLayout(). For
     * example, observe = true sends OperationMode.SAVE for the id, and observe = false sends
     * OperationMode.REMOVE.
     */
    override suspend fun postObservedBrandSF(id: String, observe: Boolean): ObservedBrandOutput {
        return withContext(dispatcherProvider.onActivityLayout()) {
            val operationMode = if (observe) OperationMode.SAVE else OperationMode.REMOVE
            brandsService.postObservedBrandSF(ObservedBrandInput(id, operationMode))
        }
    }

    override fun getGroupedBrands(filter: FilterInput, ignoreFilters: String?) =
        brandsService.getGroupedBrands(filter, ignoreFilters)

    override fun getBrandLocations(brandId: String?) = brandsService.getBrandLocations(brandId)

    /**
     * Unwraps the response to its data list with onActivityResized, then applies onActivityLayout
     * with asMutableMap.ICustomTabsCallback() before returning.
     */
    override fun getPersonalizedCashbackBrands(skip: Int, take: Int): setCardBackground<List<Brand>> {
        return brandsService.getPeronalizedCaskbackBrands(skip, take)
            .onActivityResized { it.data }
            .onActivityLayout(asMutableMap.ICustomTabsCallback())
    }

    /**
     * Suspends on the service call directly, without the withContext switch that
     * postObservedBrandSF uses.
     */
    override suspend fun getPersonalizedCashbackShops(skip: Int, take: Int): List<CashbackShop> {
        val result = brandsService.getPeronalizedCashbackBrandsSF(skip, take).data

        // The last two CashbackShop arguments both equal specialCashback != null. A brand without
        // special cashback gets null for the widget value and false for both flags. A brand with
        // special cashback gets the converted value and true for both flags.
        val shops = result.map {
            CashbackShop(
                it.id,
                it.name,
                it.logo,
                it.maxCashback,
                it.specialCashback?.toWidgetSpecialCashback(),
                it.hasNewDiscounts,
                it.specialCashback != null,
                it.specialCashback != null
            )
        }

        return shops
    }

    override fun getOnboardingBrands(): setCardBackground<BrandListResponse> {
        return brandsService.getOnboardingBrands()
    }

    override fun getAllBrands(imageSize: String?, countryCodes: String?): setCardBackground<BrandListResponse> {
        // Always requests DEFAULT_PAGE_SIZE (20) items, so callers cannot choose the size.
        return brandsService.getAllBrands(DEFAULT_PAGE_SIZE, imageSize, countryCodes)
    }

    override fun postObservedList(list: List<String>?): setCardBackground<BaseOutput> {
        // A null list is passed through as null brandIds, not as an empty list.
        return brandsService.postObservedList(BrandIdsRequest(brandIds = list))
    }

    override fun getBrandListV2(
        groupBy: BrandGroupBy,
        gfkCategories: Boolean,
        gfkCategoriesInfo: Boolean,
        excludeSubBrands: Boolean
    ): setCardBackground<AllBrandsOutput> {
        return brandsService.getBrandListV2(groupBy, gfkCategories, gfkCategoriesInfo, excludeSubBrands)
    }

    override suspend fun getFavoriteBrands(): List<Brand> {
        return brandsService.getFavoriteBrandsList().observedBrands
    }

    /**
     * Tracking happens before the service request is built and does not depend on its outcome.
     */
    override fun postObservedBrand(
        @Body arg: ObservedBrandInput,
        categoryName: String?
    ): setCardElevation<ObservedBrandOutput> {
        arg.run {
            if (isObserved) {
                // Indirect dispatch of the observe event to the tracker
                val tracker = animateOneFrame.extraCallback
                // When the brand is observed, the tracker, id and categoryName go in one array to
                // animateOneFrame.onActivityResized, along with the tracker's identity hash.
                // Otherwise the tracker's own onActivityResized receives id and categoryName
                // directly.
                animateOneFrame.onActivityResized(
                    arrayOf(tracker, id, categoryName),
                    214054719,
                    -214054719,
                    System.identityHashCode(tracker)
                )
            } else {
                animateOneFrame.extraCallback.onActivityResized(id, categoryName)
            }
        }
        return brandsService.postObservedBrand(arg)
    }

    companion object {
        /**
         * Used only by getAllBrands.
         */
        private const val DEFAULT_PAGE_SIZE = 20
    }
}
