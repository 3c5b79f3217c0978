package o

import android.os.Bundle
import androidx.fragment.app.Fragment
import pl.ixvenia.datasource.model.core.filters.DiscountFilters

/**
 * The discount filters screen: it hosts DiscountFilterFragment with the filters it opens with; the
 * fragment finishes it with the chosen filters as its result.
 */
class FilterScreen : SingleFragmentActivity() {

    override fun createFragment(): Fragment = DiscountFilterFragment().apply { arguments = intent.extras }

    companion object {
        /** The fragment's arguments: the filters under the key that it reads back. */
        fun arguments(filters: DiscountFilters): Bundle = Bundle().apply { putParcelable("INITIAL_FILTERS", filters) }
    }
}
