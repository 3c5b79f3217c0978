package app

import io.reactivex.Single
import pl.ixvenia.datasource.model.response.Discount
import pl.ixvenia.datasource.repository.GoodieService

/** The coupons widget's view model: the discounts that the user saved, loaded when it is made. */
class CouponsViewModel(goodieService: GoodieService) : ListWidgetViewModel<Discount>() {
    init {
        load(Single.wrap(goodieService.getSavedDiscountsRx2(null)).map { it.data.orEmpty() })
    }
}
