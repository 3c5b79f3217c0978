package app

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import o.BrandItem
import o.ItemsAdapter
import pl.ixvenia.prd.R

/** The home widget of the brands that the user observes: a row of their logos and names (o.BrandItem) under the widget's header. */
class ObservedBrandsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    WidgetHeaderLayout(context, attrs, defStyle) {

    private val adapter = ItemsAdapter<o.ItemAdapterBase<*>>(emptyList())
    private val error = TextView(context).also { addView(it) }

    init {
        addView(RecyclerView(context).also {
            it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            it.adapter = adapter
        })
        setHeaderText(R.string.your_brands)
    }

    /** Shows the view model's brands, or its error; observers of an earlier bind of the owner are dropped. */
    fun onBind(owner: LifecycleOwner, viewModel: ObservedBrandsViewModel) {
        viewModel.getState().removeObservers(owner)
        viewModel.error.removeObservers(owner)
        viewModel.getState().observe(owner) { list -> adapter.updateDataSet(list.map { BrandItem(it) }, false) }
        viewModel.error.observe(owner) { error.setText(R.string.yrgdie_errorText) }
    }
}
