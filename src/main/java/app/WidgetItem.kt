package app

import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.RecyclerView
import o.onNotifyMessageChannelReady
import pl.ixvenia.datasource.model.core.Widget

/**
 * A widget of a home tab as an item of the tab's list (o.WidgetsAdapter): it makes and binds its own
 * view holder from its layout. The widget's view models live in the tab's ViewModelStore; index is
 * the widget's place in the tab.
 */
abstract class WidgetItem<VH : RecyclerView.ViewHolder>(
    val widget: Widget,
    val viewModelStore: ViewModelStore,
    val index: Short = 0
) : onNotifyMessageChannelReady<VH> {

    /** Widgets of one layout share view holders. */
    override fun extraCallbackWithResult(): Int = onMessageChannelReady()
}
