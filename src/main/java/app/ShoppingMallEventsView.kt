package app

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import pl.ixvenia.prd.R

/** The shopping mall events widget: the titles of the special events of the view model's mall. */
class ShoppingMallEventsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    TextListWidgetView(context, attrs, defStyle, R.string.upcoming_events) {

    fun bind(owner: LifecycleOwner, viewModel: ShoppingMallEventsViewModel) = show(owner, viewModel) { it.item?.title }
}
