package app

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner
import pl.ixvenia.prd.R

/** A home widget that lists its view model's items, one line each, under its title. */
open class TextListWidgetView(context: Context, attrs: AttributeSet?, defStyle: Int, @StringRes title: Int) :
    WidgetHeaderLayout(context, attrs, defStyle) {

    private val lines = TextView(context).also { addView(it) }

    init {
        setHeaderText(title)
    }

    /** Shows the model's items (their text), or its error; observers of an earlier bind of the owner are dropped. */
    protected fun <T> show(owner: LifecycleOwner, viewModel: o.BaseViewModel<List<T>>, text: (T) -> String?) {
        viewModel.getState().removeObservers(owner)
        viewModel.error.removeObservers(owner)
        viewModel.getState().observe(owner) { items -> lines.text = items.joinToString("\n") { text(it).orEmpty() } }
        viewModel.error.observe(owner) { lines.setText(R.string.yrgdie_errorText) }
    }
}
