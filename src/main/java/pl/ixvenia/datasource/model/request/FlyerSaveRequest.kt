/*
 * Groups what saving a flyer product needs: the flyer, product name, quantity, page number and a
 * point on that page. The default list name and id are var, so they can be changed after the
 * request is built.
 */
package pl.ixvenia.datasource.model.request

import android.graphics.PointF
import pl.ixvenia.feature.flyer.model.FlyerMainInfo

data class FlyerSaveRequest(val flyer: FlyerMainInfo,
                            val productName: String,
                            val quantity: Int,
                            var defaultShoppingListName: String,
                            val flyerPageNumber: Int,
                            val point: PointF,
                            var defaultListId: String)
