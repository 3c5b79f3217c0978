package app

import android.os.Bundle
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import pl.ixvenia.datasource.model.core.Brand

/** The brands that the user observes, for the home widget: loaded through ObservedBrandsLoader on the first initialize. */
class ObservedBrandsViewModel(private val loader: ObservedBrandsLoader) : BaseViewModel<List<Brand>>() {

    /** A widget set (the widget gallery's) loads the brands. */
    override fun onConfigurationChanged() = initialize(Bundle.EMPTY)

    /** Runs on each bind of the widget; a list that is loaded or loading is kept. */
    fun initialize(state: Bundle) {
        if (getState().value != null || loading.value == true) return
        showLoading()
        disposables().add(
            loader.observedBrands
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ setState(it) }, { handleError(it) })
        )
    }
}
