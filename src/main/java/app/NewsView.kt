package app

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import pl.ixvenia.prd.R

/** The news widget: the titles of the user's inbox messages. */
class NewsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    TextListWidgetView(context, attrs, defStyle, R.string.widget_gallery_news) {

    fun bind(owner: LifecycleOwner, viewModel: NewsViewModel) = show(owner, viewModel) { it.title }
}
