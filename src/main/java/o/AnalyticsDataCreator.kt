/*
 * Turns a domain object into an analytics event by comparing the passed class token with three
 * response models. A discount becomes a flyer view or discount view event, carrying its id and the
 * constructor's fallback id as source. Either brand model becomes a brand view event with its id.
 * Any other class is logged as a warning and yields null.
 */
package o

import pl.ixvenia.datasource.model.response.Brand
import pl.ixvenia.datasource.model.response.CoreBrandModel
import pl.ixvenia.datasource.model.response.Discount
import pl.ixvenia.datasource.model.response.DiscountType

class AnalyticsDataCreator @JvmOverloads constructor(private val fallbackId: String? = null) : AnalyticsDataProvider() {
    override fun <T> createAnalyticsData(data: T, clazz: Class<T>): EventBuilder? {
        val logger = AppLogger
        var analyticsData: EventBuilder? = null
        logger.debug("Creating analytics data for " + clazz.simpleName)
        when {
            clazz == Discount::class.java -> {
                val discount: Discount = data as Discount
                val action: String = if (discount.discountType == DiscountType.Flyer) "flyerView" else "discountView"

                // A null fallbackId is sent as an empty source string, so the source is always set
                // for discounts.
                analyticsData = EventBuilder(action).withId(discount.id).withSource(fallbackId ?: "")
            }
            clazz == Brand::class.java -> {
                val brand: Brand = data as Brand
                analyticsData = EventBuilder("brandView").withId(brand.id)
            }
            clazz == CoreBrandModel::class.java -> {
                val coreBrandModel: CoreBrandModel = data as CoreBrandModel
                analyticsData = EventBuilder("brandView").withId(coreBrandModel.id)
            }
            else -> {
                logger.warn("Unable to create " + EventBuilder::class.java.simpleName + " for " + clazz.simpleName)
            }
        }
        return analyticsData
    }
}
