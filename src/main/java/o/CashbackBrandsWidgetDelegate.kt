/*
 * Binds a cashback-brands widget inside a RecyclerView. The holder created for the widget layout
 * finds its CashbackBrandView once. On each bind, the delegate resolves a CashbackBrandsViewModel
 * scoped to this widget's ViewModelStore, attaches it to the view with the delegate's lifecycle
 * owner, and then starts loading.
 */
package o

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.RecyclerView
import pl.ixvenia.datasource.model.core.Widget
import pl.ixvenia.prd.R

class CashbackBrandsWidgetDelegate(
	widget: Widget,
	store: ViewModelStore,
	val lifecycleOwner: LifecycleOwner
) : app.WidgetDelegate<RecyclerView.ViewHolder>(widget, store) {
	
	override fun createViewHolder(view: View, item: setToolbarItem<*>): RecyclerView.ViewHolder {
		return createHolder(view, item)
	}
	
	override fun bindViewHolder(item: setToolbarItem<*>, holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
		// The cast expects holders produced by createViewHolder, which always builds a
		// CashbackBrandsViewHolder.
		return bindHolder(item, holder as CashbackBrandsViewHolder, position, payloads)
	}
	
	fun createHolder(view: View, item: setToolbarItem<*>): CashbackBrandsViewHolder {
		return CashbackBrandsViewHolder(
			view, item
		)
	}
	
	fun bindHolder(item: setToolbarItem<*>, callback: CashbackBrandsViewHolder, position: Int, payloads: List<Any>) {
		val show = ICustomTabsCallback()
		// The view model is kept in this widget's own store
		val vm = MotionControllerFactories.resolveViewModel(
				show,
				ViewModelParameters(
					CashbackBrandsViewModel::class,
					null,
					viewModelStore = viewModelStore
				)
		)
		
		// A view model that is not a BaseViewModel only triggers this message, and binding still
		// goes on.
		if (vm !is BaseViewModel<*>) {
			DataBindingUtil.onNavigationEvent.extraCallbackWithResult("ViewModel ${CashbackBrandsViewModel::class.java.simpleName} is not a ${BaseViewModel::class.java.simpleName}.\nConsider changing base class for better performance")
		}
		
		callback.cashbackBrandView.bindViewModel(lifecycleOwner, vm as CashbackBrandsViewModel)
		// Loading starts on every bind, after the view has been attached to the view model.
		vm.load(app.defaultCreationExtras())
	}
	
	override val layoutId: Int get() {
		return R.layout.cashback_brands_widget
	}
	
	inner class CashbackBrandsViewHolder(
		view: View,
		item: setToolbarItem<*>
	) : onPostMessageServiceConnected(view, item) {
		val cashbackBrandView: CashbackBrandView
		init {
			// The layout must contain a view with id widget of type CashbackBrandView, or this
			// cast throws.
			cashbackBrandView = view.findViewById<View>(R.id.widget) as CashbackBrandView
		}
	}
}
