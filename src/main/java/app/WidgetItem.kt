package app

import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.RecyclerView
import common.WidgetAdapterItem
import o.fireTrigger
import o.isUsedOnShow
import o.onFinishedMotionScene
import pl.ixvenia.datasource.model.core.Widget

/**
 * A widget of a home tab as an item of the tab's list (o.WidgetsAdapter): it makes and binds its own
 * view holder from its layout. The widget's view models live in the tab's ViewModelStore; index is
 * the widget's place in the tab (common.WidgetAdapterItem's state, part of the view type). Its view
 * models come from the app's Koin (a Koin component).
 */
abstract class WidgetItem<VH : RecyclerView.ViewHolder>(
    widget: Widget,
    val viewModelStore: ViewModelStore,
    index: Short = 0
) : WidgetAdapterItem<VH>(widget, viewModelStore, index), onFinishedMotionScene {

    /** getKoin(): the Koin that the app started. */
    override fun ICustomTabsCallback(): isUsedOnShow = onFinishedMotionScene.extraCallback.onNavigationEvent(this)

    /** The Koin scope that the widget's view models are made in: the root scope. */
    val scope: fireTrigger
        get() = ICustomTabsCallback().onMessageChannelReady().extraCallback()
}
