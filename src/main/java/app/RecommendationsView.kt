package app

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import pl.ixvenia.prd.R

/** The recommendations widget: the titles of the discounts that the API recommends. */
class RecommendationsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    TextListWidgetView(context, attrs, defStyle, R.string.widgets_recommendations_title) {

    fun bind(owner: LifecycleOwner, viewModel: RecommendationsViewModel) = show(owner, viewModel) { it.title }
}
