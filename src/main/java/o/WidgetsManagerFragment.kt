/*
 * Lets the user drag a widget tab's widgets into a new order and saves it through the view model.
 * onViewCreated sets up the list, asks the view model to load the tab, and observes both its
 * result and its loading flag. A loaded tab fills the adapter, except shopping-list widgets
 * blocked by the feature check, which are held aside in widgets. After each drop the shown order
 * is compared with the loaded one to toggle the save button and the leave confirmation. Saving
 * sends the shown widgets followed by the held-aside ones, and whenever the loading flag reports
 * true the host activity is told to finish.
 */
package o

import pl.ixvenia.prd.R
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.app.AlertDialog as AppDialog
import pl.ixvenia.datasource.model.core.Widget
import pl.ixvenia.datasource.model.core.WidgetTab

class WidgetsManagerFragment : BaseFragment(pl.ixvenia.prd.R.layout.fragment_widgets_manager) {

    /**
     * Holds widgetTabType, which newInstance sets and the load, analytics and save calls read.
     */
    private val widgetTypeDelegate = argument<WidgetTab.Type>()
    private var widgetTabType by widgetTypeDelegate
    private var widgetTab: WidgetTab? = null
    private val adapter = ReorderAdapter(emptyList<WidgetItem>())
    private val viewModel: app.WidgetTabViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelResolver.getViewModel(this, null, app.WidgetTabViewModel::class, null)
    }
    /**
     * True only while the shown order differs from the loaded one; it drives the save button and
     * the leave confirmation.
     */
    private var tabVisible = false

    // Widgets left out of the list; they are appended to the order when saving
    private val widgets = arrayListOf<Widget>()

    override fun getToolbarConfiguration(): ToolbarConfiguration {
        return simpleToolbarConfiguration(pl.ixvenia.prd.R.string.common_changeOrderTitle, object : common.AppToolbar.NavigationAction {
            override fun onNavigate() {
                // With unsaved changes the user is asked first; otherwise back navigation happens
                // at once.
                if (tabVisible) {
                    confirmBeforeLeaving()
                } else {
                    requireActivity().onBackPressed()
                }
            }
        })
    }

    /**
     * The listener is ignored; a failure is logged, the spinner hidden and a toast shown.
     */
    override fun showError(e: Throwable, listener: View.OnClickListener?) {
        ErrorLogger.log(e)
        showLoading(false)
        Toast.makeText(requireContext(), pl.ixvenia.prd.R.string.common_changeOrderError, Toast.LENGTH_LONG).show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupList()
        viewModel.loadTab(widgetTabType)
        viewModel.data().observe(viewLifecycleOwner) { observeProgress(it) }
        viewModel.loadingData().observe(viewLifecycleOwner) { onLoadingChanged(it) }
    }

    private fun observeProgress(progress: LoadResult<WidgetTab>) {
        // The three handlers show the spinner, apply a loaded tab or report a failure.
        progress.handle(
            {
                showLoading(true)
            },
            {
                onTabLoaded(it)
            },
            {
                showError(it, null)
            }
        )
    }

    private fun onLoadingChanged(loading: Boolean) {
        // Only true notifies the host; false is ignored.
        if (loading) {
            notifyCallback()
        }
    }

    private fun setupList() {
        (view?.findViewById<View>(R.id.widgetsList) as RecyclerView).run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@WidgetsManagerFragment.adapter

            DividerDecoration(requireContext(), RecyclerView.VERTICAL, pl.ixvenia.prd.R.color.n_white_smoke).run {
                setInset(requireContext().resources.getDimensionPixelSize(pl.ixvenia.prd.R.dimen.n_base_dimen))
                addItemDecoration(this)
            }
        }
        adapter.run {
            setDragEnabled(true)
            setDragHandleEnabled(true)
            setDragStateListener(object : DragStateListener() {
                override fun onItemStateChanged(holder: RecyclerView.ViewHolder, pos: Int) {
                    // 0 is the idle state, reached once an item has been dropped
                    if (pos == 0) {
                        // Recomputes whether the order differs from the loaded tab each time a
                        // drag ends.
                        updateChangedState()
                    }
                }
            })
        }
        (view?.findViewById<View>(R.id.saveButton) as ActionButton).setOnClickListener { onSaveClicked() }
    }

    private fun onSaveClicked() {
        AnalyticsEvents.INSTANCE.trackChangeOrderSave(widgetTabType)
        saveOrder()
    }

    private fun onTabLoaded(tab: WidgetTab) {
        showLoading(false)
        // A fresh load makes the list match the loaded order, so the save button starts hidden.
        setTabVisible(false)
        widgetTab = tab
        widgets.clear()
        // Example: tab [A, ShoppingLists, B] with the feature off shows [A, B] and keeps
        // [ShoppingLists] here; reordering to [B, A] then saves [B, A, ShoppingLists].
        widgets.addAll(tab.widgets.filter { isShoppingListBlocked(it) })
        adapter.setItems(tab.widgets.filterNot { isShoppingListBlocked(it) }.map { WidgetItem(it) }.apply {
            forEach {
                // A click only records analytics for the widget at that position; a missing item
                // records nothing.
                it.setOnClick { pos ->
                    val selectedWidget = adapter.getItem(pos) as WidgetItem?
                    selectedWidget?.widget?.let { widget ->
                        AnalyticsEvents.INSTANCE.trackChangeOrderMove(widgetTabType, widget.id)
                    }
                }
            }
        })
    }

    /**
     * Only ShoppingLists widgets can be blocked, and only when the feature is disabled.
     */
    private fun isShoppingListBlocked(widget: Widget) = if (widget.type == Widget.Type.ShoppingLists) {
        !Features.isShoppingListEnabled(requireContext())
    } else {
        false
    }

    private fun saveOrder() {
        // Shown widgets keep their dragged order; hidden ones always come last.
        viewModel.saveWidgets(currentWidgets().toMutableList() + widgets)
    }

    private fun setTabVisible(visible: Boolean) {
        tabVisible = visible
        setSaveVisible(visible)
    }

    private fun setSaveVisible(visible: Boolean) {
        // The !! throws if the fragment's view is gone.
        view?.findViewById<View>(R.id.saveButton)!!.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun updateChangedState() {
        val changedWidgets = currentWidgets()
        // The same filter is applied so both lists compare like for like; with no loaded data the
        // original is empty. Example: loaded [A, B], dragged to [B, A] shows save; dragging back
        // hides it.
        val originalWidgets = (viewModel.data().value?.dataOrNull()?.widgets ?: emptyList()).filterNot { isShoppingListBlocked(it) }
        setTabVisible(changedWidgets != originalWidgets)
    }

    /**
     * Keeps only WidgetItem rows, in their displayed order.
     */
    private fun currentWidgets() = adapter.items().filterIsInstance(WidgetItem::class.java).map { it.widget }

    private fun confirmBeforeLeaving() {
        AppDialog.Builder(requireContext())
            .setMessage(pl.ixvenia.prd.R.string.common_changeOrderConfirmation)
            .setPositiveButton(pl.ixvenia.prd.R.string.common_changeOrderSave) { _, _ -> saveAndFinish() }
            .setNegativeButton(pl.ixvenia.prd.R.string.common_changeOrderNoSave) { _, _ -> discardAndFinish() }
            .show()
    }

    /**
     * Hiding save first means the confirmation is not asked again when navigating back.
     */
    private fun discardAndFinish() {
        AnalyticsEvents.INSTANCE.trackChangeOrderNoSave(widgetTabType)
        setTabVisible(false)
        requireActivity().onBackPressed()
    }

    private fun saveAndFinish() {
        AnalyticsEvents.INSTANCE.trackChangeOrderConfirm(widgetTabType)
        // Does not leave the screen itself; the host closes only through notifyCallback when
        // loadingData reports true.
        saveOrder()
    }

    /**
     * Does nothing if the host activity does not implement Callback.
     */
    private fun notifyCallback() = (requireActivity() as? Callback)?.onWidgetsFinished()

    companion object {

        fun newInstance(widgetTabType: WidgetTab.Type) = WidgetsManagerFragment().apply {
            this.widgetTabType = widgetTabType
        }
    }

    /**
     * Implemented by WidgetsManagerActivity, which finishes in response.
     */
    interface Callback {
        fun onWidgetsFinished()
    }
}
