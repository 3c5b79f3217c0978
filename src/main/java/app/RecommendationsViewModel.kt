package app

import io.reactivex.Observable
import pl.ixvenia.datasource.model.response.Discount
import pl.ixvenia.datasource.repository.GoodieService

/** The recommendations widget's view model: the discounts that the API recommends, loaded when it is made. */
class RecommendationsViewModel(goodieService: GoodieService) : ListWidgetViewModel<Discount>() {
    init {
        load(Observable.wrap(goodieService.discountRecommendations).firstOrError().map { it.data.orEmpty() })
    }
}
