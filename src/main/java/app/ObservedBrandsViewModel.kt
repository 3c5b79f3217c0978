package app

import android.os.Bundle
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import pl.ixvenia.datasource.model.response.CoreBrandModel
import pl.ixvenia.datasource.repository.GoodieService

/** The brands that the user observes, for the home widget: loaded from the API on the first initialize. */
class ObservedBrandsViewModel(private val goodieService: GoodieService) : BaseViewModel<List<CoreBrandModel>>() {

    /** A widget set (the widget gallery's) loads the brands. */
    override fun onConfigurationChanged() = initialize(Bundle.EMPTY)

    /** Runs on each bind of the widget; a list that is loaded or loading is kept. */
    fun initialize(state: Bundle) {
        if (getState().value != null || loading.value == true) return
        showLoading()
        disposables().add(
            goodieService.observedList
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ setState(it.observedBrands) }, { handleError(it) })
        )
    }
}
