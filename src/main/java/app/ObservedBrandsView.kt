package app

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import pl.ixvenia.prd.R

/** The home widget of the brands that the user observes: their names under the widget's header. */
class ObservedBrandsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    WidgetHeaderLayout(context, attrs, defStyle) {

    private val brands = TextView(context).also { addView(it) }

    init {
        setHeaderText(R.string.your_brands)
    }

    /** Shows the view model's brands, or its error; observers of an earlier bind of the owner are dropped. */
    fun onBind(owner: LifecycleOwner, viewModel: ObservedBrandsViewModel) {
        viewModel.getState().removeObservers(owner)
        viewModel.error.removeObservers(owner)
        viewModel.getState().observe(owner) { list -> brands.text = list.joinToString("\n") { it.name } }
        viewModel.error.observe(owner) { brands.setText(R.string.yrgdie_errorText) }
    }
}
