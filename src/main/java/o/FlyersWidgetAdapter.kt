/*
 * Binds a flyers widget into a RecyclerView. The delegate inflates flyers_widget and wraps the
 * view in a FlyersViewHolder. On each bind it resolves a FlyersViewModel, gives it a copy of the
 * widget whose config is forced to the DISCOVER filter and MORE load mode, and hands it to the
 * view together with the parent lifecycle owner.
 */
package o

import android.app.Activity
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.RecyclerView
import pl.ixvenia.datasource.model.core.Widget
import pl.ixvenia.prd.R

class FlyersWidgetAdapter(
        widget: Widget,
        itemResource: ViewModelStore,
        private val parentLifecycleOwner: LifecycleOwner,
        private val activity: Activity?
) : app.WidgetDelegate<RecyclerView.ViewHolder>(widget, itemResource) {

    override val layoutId: Int get() {
        return R.layout.flyers_widget
    }

    override fun createViewHolder(view: View, builder: setToolbarItem<*>): RecyclerView.ViewHolder {
        return FlyersViewHolder(view, builder)
    }

    override fun bindViewHolder(item: setToolbarItem<*>, holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        val viewHolder = holder as FlyersViewHolder
        // The config is copied so the shared widget config stays unchanged. The two keys below
        // overwrite any values the original config already held.
        val config = HashMap(widget.config)

        config["filter_type"] = FlyersViewModel.FlyersFilter.DISCOVER.name
        config["mode"] = FlyersViewModel.LoadMoreState.MORE.name

        viewHolder.flyersView.apply {
            setActivity(this@FlyersWidgetAdapter.activity)
            // The model is resolved through the view's own scope and viewModelStore.
            val viewModel = resolveViewModel(scope,
                    ViewModelParameters(FlyersViewModel::class, null,
                            viewModelStore = viewModelStore))
            // Only a warning, any ViewModel is still accepted
            if (viewModel !is BaseViewModel<*>) {
                DataBindingUtil.onNavigationEvent.extraCallbackWithResult("ViewModel ${FlyersViewModel::class.java.simpleName} is not a " +
                        "${BaseViewModel::class.java.simpleName}.\nConsider changing base class for better performance")
            }
            // This cast throws if the resolved model is not a FlyersViewModel. The widget is set
            // before onBind receives the model.
            onBind(parentLifecycleOwner, (viewModel as FlyersViewModel)
                    .also { it.setWidget(Widget(widget.id, widget.type, config)) })
        }
    }

    inner class FlyersViewHolder(view: View, builder: setToolbarItem<*>) : onPostMessageServiceConnected(view, builder) {

        /**
         * This throws if the view with id widget in flyers_widget is not a FlyerListView.
         */
        val flyersView: FlyerListView = view.findViewById<View>(R.id.widget) as FlyerListView
    }
}
