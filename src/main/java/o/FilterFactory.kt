/*
 * Builds FilterInput values for discount queries, each a list of FilterType key/value pairs. Each
 * key is the toString of a GroupFilterType or DiscountListType constant. Every method starts from
 * an empty list and appends only the entries its arguments call for, so absent arguments give an
 * empty FilterInput rather than null.
 */
package o

import android.text.TextUtils
import pl.ixvenia.datasource.model.core.filters.FilterInput
import pl.ixvenia.datasource.model.core.filters.FilterType
import pl.ixvenia.datasource.model.response.AvailabilityType
import pl.ixvenia.datasource.model.response.Category
import pl.ixvenia.datasource.model.response.DiscountListType
import pl.ixvenia.datasource.model.response.GroupFilterType
import app.FilterType as DiscountAvailabilityFilter

object FilterFactory {

    /**
    Created filter by type
    @param type Discount list type
    @param value filter value
     */
    @JvmStatic
    fun discountFilter(type: DiscountListType?, value: String?): FilterInput {
        val list = mutableListOf<FilterType>()

        // Only null skips the entry; an empty value string is still added.
        if (type != null && value != null) {
            list.add(FilterType(type.toString(), value))
        }

        return FilterInput(list)
    }

    @JvmStatic
    fun groupFilter(type: GroupFilterType?, value: String?): FilterInput {
        val list = mutableListOf<FilterType>()

        // Same null rule as discountFilter, keyed by a GroupFilterType instead.
        if (type != null && value != null) {
            list.add(FilterType(type.toString(), value))
        }

        return FilterInput(list)
    }

    /**
     * @param categories list of category names
     * @param availability online/offline
     * @param shoppingMallId shop id to filter discounts by
     * @param loyaltyProgramId loyalty program id to filter discounts by
     */
    @JvmStatic
    fun discountsFilter(categories: List<String>,
                        availability:
            AvailabilityType,
                        shoppingMallId: String?,
                        loyaltyProgramId: String?): FilterInput {
        val list = mutableListOf<FilterType>()

        // Adds one CategoryName entry per category, in list order, so an empty list adds none.
        for(category in categories) {
            list.add(FilterType(GroupFilterType.CategoryName.toString(), category))
        }

        // Both means no restriction, so any value other than Both adds an AvailabilityType entry
        // holding its own name.
        if(availability != AvailabilityType.Both) {
            list.add(FilterType(GroupFilterType.AvailabilityType.toString(), availability.toString()))
        }

        // TextUtils.isEmpty is true for both null and "", so the !! below only runs on a non-empty
        // id.
        if(!TextUtils.isEmpty(shoppingMallId)) {
            list.add(FilterType(GroupFilterType.ShoppingMallId.toString(), shoppingMallId!!))
        }

        if(!TextUtils.isEmpty(loyaltyProgramId)) {
            list.add(FilterType(GroupFilterType.LoyaltyProgramId.toString(), loyaltyProgramId!!))
        }

        return FilterInput(list)
    }

    /**
     * @param categories list of categories to filter discounts by
     */
    @JvmStatic
    fun highlightedCategoriesFilter(categories: List<Category>?): FilterInput {
        val list = mutableListOf<FilterType>()

        categories?.let {
            for(category in it) {
                list.add(FilterType(GroupFilterType.CategoryName.toString(), category.name))
            }
        }

        // The Highlighted flag is appended last and unconditionally, so even a null category list
        // yields one entry.
        list.add(FilterType(DiscountListType.Highlighted.toString(), "true"))

        return FilterInput(list)
    }

    /** One CategoryName entry per category (a null list gives an empty filter). */
    @JvmStatic
    fun fromCategories(categories: List<Category>?): FilterInput = categoryNamesFilter(categories?.map { it.name })

    @JvmStatic
    fun categoryNamesFilter(categories: List<String>?): FilterInput {
        val list = mutableListOf<FilterType>()

        categories?.let {
            for(category in it) {
                list.add(FilterType(GroupFilterType.CategoryName.toString(), category))
            }
        }

        return FilterInput(list)
    }

    @JvmStatic
    fun onlineOfflineFilter(intent: DiscountAvailabilityFilter): FilterInput {
        val list = mutableListOf<FilterType>()

        // ONLINE_FILTER and OFFLINE_FILTER map to a DiscountAvailabilityType key, not the
        // AvailabilityType key used by discountsFilter. Any other value leaves the list empty.
        when(intent) {
            DiscountAvailabilityFilter.ONLINE_FILTER -> list.add(FilterType(GroupFilterType.DiscountAvailabilityType.toString(), AvailabilityType.Online.toString()))
            DiscountAvailabilityFilter.OFFLINE_FILTER -> list.add(FilterType(GroupFilterType.DiscountAvailabilityType.toString(), AvailabilityType.Offline.toString()))
            else -> {}
        }

        return FilterInput(list)
    }
}
