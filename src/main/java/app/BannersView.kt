/*
 * A text-list widget titled by the gallery's banners string; bind passes the owner and view model
 * on to show and renders each BannerItem as its text.
 */
package app

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import pl.ixvenia.prd.R

/** The banners widget: the cashback banners' texts. */
class BannersView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    TextListWidgetView(context, attrs, defStyle, R.string.widget_gallery_banners) {

    fun bind(owner: LifecycleOwner, viewModel: BannersViewModel) = show(owner, viewModel) { it.text }
}
