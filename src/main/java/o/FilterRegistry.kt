/*
 * A list adapter item for a discount list's filter header, compared by its FilterState alone.
 * Callers register four callbacks, each a no-op by default. bindTo rebuilds the category views and
 * wires the buttons; each click reads the callback held at that moment, so a callback registered
 * after binding still takes effect.
 */
package o

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import pl.ixvenia.datasource.model.core.filters.DiscountFilters
import pl.ixvenia.prd.R

/**
 * The filter header of a discount list: its chosen categories (a tap takes one off) and the date,
 * sort and filters buttons, each reporting to the callback registered for it.
 */
class FilterRegistry(val state: FilterState) : AdapterItemBase<FilterRegistry.Holder>() {

    private var onCategory: (DiscountFilters.Category) -> Unit = {}
    private var onDate: () -> Unit = {}
    private var onSort: () -> Unit = {}
    private var onFilter: () -> Unit = {}

    fun onCategory(listener: (DiscountFilters.Category) -> Unit) { onCategory = listener }
    fun onDate(listener: () -> Unit) { onDate = listener }
    fun onSort(listener: () -> Unit) { onSort = listener }
    fun onFilter(listener: () -> Unit) { onFilter = listener }

    /** Shows the state in a view of the layout discount_list_filters_header. */
    fun bindTo(view: View) {
        val categories = view.findViewById<LinearLayout>(R.id.discountFiltersCategories)
        // Cleared first because a recycled header view still holds the category views of its last
        // binding.
        categories.removeAllViews()
        state.filters.categories.forEach { category ->
            categories.addView(TextView(view.context).apply {
                text = category.name
                setOnClickListener { onCategory(category) }
            })
        }
        view.findViewById<View>(R.id.discountFiltersDate).setOnClickListener { onDate() }
        view.findViewById<View>(R.id.discountFiltersSort).setOnClickListener { onSort() }
        view.findViewById<TextView>(R.id.discountFiltersOpen).apply {
            val count = state.filters.categories.size
            // The label carries the number of chosen categories: two categories give the filters
            // name followed by " (2)", and none gives the bare name.
            text = if (count == 0) context.getString(R.string.common_filtersName) else "${context.getString(R.string.common_filtersName)} ($count)"
            setOnClickListener { onFilter() }
        }
    }

    override fun getLayoutRes(): Int = R.layout.discount_list_filters_header

    override fun onCreateViewHolder(view: View, adapter: ItemsAdapter<*>): Holder = Holder(view)

    override fun onBindViewHolder(adapter: ItemsAdapter<*>, holder: Holder, position: Int, payloads: MutableList<Any?>) = bindTo(holder.itemView)

    /**
     * Equality and hash go by state only, so two headers with the same state count as the same
     * item whatever their callbacks.
     */
    override fun equals(other: Any?): Boolean = other is FilterRegistry && other.state == state

    override fun hashCode(): Int = state.hashCode()

    class Holder(view: View) : RecyclerView.ViewHolder(view)
}
