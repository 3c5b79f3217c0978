package o

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import app.WidgetHeaderLayout
import pl.ixvenia.prd.R

/** The home widget of flyers: the brand of each flyer that the view model loads for the widget. */
class FlyersView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    WidgetHeaderLayout(context, attrs, defStyle) {

    /** The screen that the widget sits in (null when the adapter has none). */
    private var activity: Activity? = null

    private val flyers = TextView(context).also { addView(it) }

    init {
        setHeaderText(R.string.dscvr_flyersTitle)
    }

    fun setActivity(activity: Activity?) {
        this.activity = activity
    }

    /** Shows the view model's flyers, or its error; observers of an earlier bind of the owner are dropped. */
    fun bind(owner: LifecycleOwner, viewModel: FlyersViewModel) {
        viewModel.getState().removeObservers(owner)
        viewModel.error.removeObservers(owner)
        viewModel.getState().observe(owner) { state -> flyers.text = state.flyers.joinToString("\n") { it.brandName } }
        viewModel.error.observe(owner) { flyers.setText(R.string.yrgdie_errorText) }
    }
}
