package app

import io.reactivex.Single
import pl.ixvenia.datasource.repository.GoodieService
import pl.ixvenia.feature.cashback.model.banner.BannerItem

/** The banners widget's view model: the cashback banners of the API, loaded when it is made. */
class BannersViewModel(goodieService: GoodieService) : ListWidgetViewModel<BannerItem>() {
    init {
        load(Single.wrap(goodieService.cashbackBannerList).map { it.data.orEmpty() })
    }
}
