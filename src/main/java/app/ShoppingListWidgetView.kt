package app

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import pl.ixvenia.prd.R

/** The home widget of the user's default shopping list: its name, its editors and its products. */
class ShoppingListWidgetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    WidgetHeaderLayout(context, attrs, defStyle) {

    private val products = TextView(context).also { addView(it) }

    init {
        setHeaderText(R.string.yrgdie_shoppingListsTitle)
    }

    /** Shows the view model's list; observers of an earlier bind of the owner are dropped. */
    fun observe(owner: LifecycleOwner, viewModel: ShoppingListViewModel) {
        viewModel.nameLiveData.removeObservers(owner)
        viewModel.countLiveData.removeObservers(owner)
        viewModel.productsLiveData.removeObservers(owner)
        viewModel.nameLiveData.observe(owner) { setHeaderText(it, null) }
        viewModel.countLiveData.observe(owner) { setHeaderButtonText(it.toString()) }
        viewModel.productsLiveData.observe(owner) { result ->
            if (result.throwable != null) products.setText(R.string.yrgdie_errorText)
            else products.text = result.data.orEmpty().joinToString("\n") { it.name }
        }
    }
}
