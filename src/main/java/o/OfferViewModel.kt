package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import pl.ixvenia.datasource.model.response.Discount
import pl.ixvenia.datasource.model.response.DiscountListType
import pl.ixvenia.datasource.model.response.DiscountType

/**
 * State of the offer pager: the discounts shown as pages and the page to start on, either a list
 * opened on one of its discounts or a single offer given by id and type.
 */
class OfferViewModel : ViewModel() {

    private val progressState = MutableLiveData<ProgressState>()
    val progress: LiveData<ProgressState> get() = progressState

    val fragmentItems = ArrayList<Discount>()
    var currentPage = 0
        private set

    fun setDiscounts(discounts: List<Discount>, type: DiscountListType, filter: String?, selected: Discount) {
        fragmentItems.clear()
        fragmentItems.addAll(discounts)
        // The opened discount is looked up by id; one missing from the list is shown on its own.
        currentPage = fragmentItems.indexOfFirst { it.id == selected.id }
        if (currentPage < 0) {
            fragmentItems.add(0, selected)
            currentPage = 0
        }
    }

    fun setSingleOffer(id: String, type: DiscountType) {
        fragmentItems.clear()
        fragmentItems.add(Discount(id, type))
        currentPage = 0
    }

    /** A page was selected: the pages are current, so the pager is refreshed from fragmentItems. */
    fun notifyPageSelected() {
        progressState.value = ProgressState.Success
    }
}
