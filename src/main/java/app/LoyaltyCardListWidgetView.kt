package app

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import pl.ixvenia.prd.R

/** The home widget of the user's loyalty cards: each card's header under the widget's header. */
class LoyaltyCardListWidgetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    WidgetHeaderLayout(context, attrs, defStyle) {

    private val cards = TextView(context).also { addView(it) }

    init {
        setHeaderText(R.string.yrgdie_cardsTitle)
    }

    /** Shows the view model's cards, or its error; observers of an earlier bind of the owner are dropped. */
    fun observe(owner: LifecycleOwner, viewModel: LoyaltyCardListViewModel) {
        viewModel.getState().removeObservers(owner)
        viewModel.error.removeObservers(owner)
        viewModel.getState().observe(owner) { list -> cards.text = list.joinToString("\n") { it.visualization.header } }
        viewModel.error.observe(owner) { cards.setText(R.string.yrgdie_errorText) }
    }
}
