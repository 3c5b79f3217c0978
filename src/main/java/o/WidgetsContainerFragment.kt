/*
 * Shows one tab's widgets as a vertical list and fades the status-bar strip and toolbar in as that
 * list scrolls. The tab type comes from the fragment arguments. onViewCreated installs inset
 * listeners, sets up the list and starts observing tab data. Each reply is turned into adapter
 * items by populateWidgets, which also adds or removes the placement item and appends footers.
 * onResume clears the ViewModel store and re-subscribes, so the tabs reload on every resume.
 * placementShown, scrollRange and isResumed are the shared state that computeBackgroundColor reads
 * to pick the tint.
 */
package o

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import pl.ixvenia.core.platform.interactor.UserInformationManager
import pl.ixvenia.datasource.model.core.KeyPlacement
import pl.ixvenia.datasource.model.core.Widget
import pl.ixvenia.datasource.model.core.WidgetTab
import pl.ixvenia.prd.R

class WidgetsContainerFragment : Fragment(R.layout.fragment_widgets_container),
    UrlCallback {
    private val userInfoManager: UserInformationManager by inject()
    private val widgetsViewModel: WidgetsViewModel by inject()

    /**
     * The factory passes the tab type from the arguments, falling back to Discover when the
     * argument is absent or is not a WidgetTab.Type.
     */
    private val tabsViewModel: TabRepository by viewModel {
        val type = arguments?.getSerializable(ARG_TAB_TYPE) as? WidgetTab.Type
        parametersOf(type ?: WidgetTab.Type.Discover)
    }

    private val adapter =
        WidgetsAdapter(emptyList())

    /**
     * While true, each populateWidgets call appends the LoadingFooter, whose click opens the
     * widget order manager.
     */
    private var showFooter = true

    /**
     * Divisor for the scroll fraction in computeBackgroundColor: an offset of 320 over the default
     * 640 gives 0.5. populateWidgets replaces it with the first list child's height when a
     * placement is shown.
     */
    private var scrollRange = 640

    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val primaryColor by lazy {
        requireContext().resolveColorRes()
    }

    /**
     * Stays null until the first tab reply, and null means full opacity. After that, true or false
     * selects the list padding in the inset listener and the alpha input in
     * computeBackgroundColor.
     */
    private var placementShown: Boolean? = null

    private lateinit var tabType: WidgetTab.Type

    /**
     * Set and cleared in onResume and onPause so that updateBackground only recolors while the
     * fragment is resumed.
     */
    private var isResumed = false

    /**
     * Keeps the YourGoodie activity to one launch per fragment instance.
     */
    private var yourGoodieOpened = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // hasTabArgument also assigns tabType as a side effect. When it fails, the error is only
        // logged and tabType stays unassigned.
        if (!hasTabArgument()) {
            logError(IllegalStateException("Invalid arguments $arguments"))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning the insets untouched replaces the view's default inset handling, so this
        // layout adds no padding itself and its children still receive the insets.
        requireView().findViewById<CoordinatorLayout>(R.id.root_layout)
            .setOnApplyWindowInsetsListener { _, insets ->
                insets
            }

        requireView().findViewById<FrameLayout>(R.id.frame_layout)
            .setOnApplyWindowInsetsListener { _, insets ->
                insets
            }
        requireView().findViewById<AppBarLayout>(R.id.app_bar_layout)
            .setOnApplyWindowInsetsListener { view, insets ->
                view.setPadding(view.paddingLeft, insets.stableInsetTop, view.paddingRight, view.paddingBottom)
                insets
            }
        requireView().findViewById<View>(R.id.window_insets_view)
            .setOnApplyWindowInsetsListener { view, insets ->
                val layoutParams = view.layoutParams
                // The strip becomes exactly as tall as the status bar; updateBackground colors
                // this view.
                layoutParams.height = insets.stableInsetTop
                view.layoutParams = layoutParams
                insets
            }
        requireView().findViewById<RecyclerView>(R.id.widgets_list)
            .setOnApplyWindowInsetsListener { view, insets ->
                if (placementShown == true) {
                    view.setPadding(view.paddingLeft, 0, view.paddingRight, insets.stableInsetBottom)
                } else {
                    val toolbarHeight = requireView().findViewById<FrameLayout>(R.id.frame_layout).height
                    view.setPadding(view.paddingLeft, toolbarHeight + insets.stableInsetTop, view.paddingRight, insets.stableInsetBottom)
                }
                insets
            }

        // Both calls need the view, and observeTabs also needs viewLifecycleOwner, so they run
        // here rather than earlier.
        setupWidgetsList()
        observeTabs()
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        updateBackground()
        // Clears every ViewModel in this fragment's store, which is also handed to each widget
        // item, then re-subscribes and reloads the tabs.
        clearAndObserve()
        // Runs after the reload is started, so the list keeps refreshing while the other activity
        // opens.
        openYourGoodieIfNeeded()
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    override fun onUrlReceived(url: String) {
        // Errors and load results are only logged, and nothing here updates the list.
        WidgetLoader.load(widgetsViewModel, requireActivity(), url) { e, loadResult ->
            LoadResultLogger.log(e, loadResult)
        }
    }

    private fun hasTabArgument(): Boolean {
        val arguments = arguments ?: return false
        val type = arguments.getSerializable(ARG_TAB_TYPE) as? WidgetTab.Type ?: return false
        tabType = type
        return true
    }

    private fun logError(e: Throwable) {
        app.Logger.INSTANCE.log(e, "Error")
    }

    private fun onSelectFavoriteShoppingMall() {
        clearAndObserve()
    }

    private fun clearAndObserve() {
        viewModelStore.clear()
        observeTabs()
    }

    private fun openYourGoodieIfNeeded() {
        // Skips the launch when it has already happened, when this is not the YourGoodie tab, or
        // when the user's features lack "YourGoodie".
        if (yourGoodieOpened || tabType != WidgetTab.Type.YourGoodie || !userInfoManager.features.contains("YourGoodie")) {
            return
        }

        // With no activity the flag stays false, so the next onResume tries again.
        activity?.let {
            yourGoodieOpened = true
            startActivity(IntentFactory.create(it, "YourGoodie"))
        }
    }

    private fun onFooterClick() {
        // Tracks the event first, then opens the manager for this tab's type.
        AnalyticsEvents.INSTANCE.trackChangeOrderTabButton(tabType)
        requireActivity().startActivity(WidgetsManagerActivity.createIntent(requireActivity(), tabType))
    }

    private fun observeTabs() {
        // observeTabs runs from onViewCreated and on every resume. Removing the old observer first
        // stops each reply from populating the list more than once. Null replies are ignored.
        tabsViewModel.tabs.removeObservers(viewLifecycleOwner)
        tabsViewModel.tabs.observe(viewLifecycleOwner) {
            it?.let { reply ->
                populateWidgets(reply.tab, reply.placement)
            }
        }
        tabsViewModel.loadTabs()
    }

    private fun setupWidgetsList() {
        val layoutManager = LinearLayoutManager(requireContext())
        val widgetsList = requireView().findViewById<RecyclerView>(R.id.widgets_list)
        widgetsList.layoutManager = layoutManager
        widgetsList.adapter = adapter
        // The shown arguments are 1 and the spacer dimension resource.
        widgetsList.addItemDecoration(WidgetSpacingDecoration(requireContext(), 1, R.dimen.n_widget_spacer))
        widgetsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Every scroll step recomputes the strip and toolbar tint from the new offset.
                updateBackground()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Visibility is reported only once scrolling settles, not on every frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    markVisibleItems(widgetsList, layoutManager)
                }
            }
        })
        adapter.setOnItemClickListener(object : WidgetsAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int): Boolean {
                // A click on a clickable LoadingFooter opens the manager and returns false. Every
                // other click returns true.
                if (adapter.isClickable(position) && adapter.getItem(position) is LoadingFooter) {
                    onFooterClick()
                    return false
                }
                return true
            }
        })
        // The app bar's vertical offset drives how much of the clip view is clipped from the top.
        requireView().findViewById<AppBarLayout>(R.id.app_bar_layout).addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { layout, i ->
                updateToolbarAlpha(layout, i)
            }
        )
        // Brings the app bar and the inset strip above the list, which now lies beneath them.
        requireView().findViewById<AppBarLayout>(R.id.app_bar_layout).bringToFront()
        requireView().findViewById<View>(R.id.window_insets_view).bringToFront()
        val frameLayout = requireView().findViewById<AppBarLayout>(R.id.app_bar_layout).findViewById<ClipTopView>(R.id.clip_top_view).findViewById<FrameLayout>(R.id.frame_layout)
        // mutate gives this frame its own drawable state, so the alpha set in
        // computeBackgroundColor does not leak to other users of the same drawable.
        frameLayout.background = frameLayout.background.mutate()
        requireView().findViewById<View>(R.id.share_button).onTouch {
            shareApp()
        }
    }

    private fun populateWidgets(tab: WidgetTab, placement: KeyPlacement?) {
        val items = mutableListOf<Any>()
        // index is the position in tab.widgets, not in the filtered items. Unmatched types, and
        // ShoppingLists with the feature off, give null and are skipped.
        tab.widgets.forEachIndexed { index, widget ->
            val item = when (widget.type) {
                Widget.Type.FavouriteBrands -> app.ObservedBrandsDelegate(widget, viewModelStore, viewLifecycleOwner)
                Widget.Type.GoodieRecommendations -> GoodieRecommendationsItem(widget, viewModelStore, viewLifecycleOwner, this)
                Widget.Type.ShoppingMalls -> app.ShoppingMallsDelegate(widget, viewModelStore, viewLifecycleOwner)
                Widget.Type.Flyers -> FlyersWidgetAdapter(widget, viewModelStore, viewLifecycleOwner, requireActivity())
                Widget.Type.Categories -> app.CategoriesWidgetDelegate(widget, viewModelStore, viewLifecycleOwner)
                Widget.Type.CashbackBrands -> CashbackBrandsWidgetDelegate(widget, viewModelStore, viewLifecycleOwner)
                Widget.Type.OffersForYou -> DiscountListWidgetController(widget, viewModelStore, viewLifecycleOwner)
                Widget.Type.Popular -> app.PopularDiscountsDelegate(widget, viewModelStore, viewLifecycleOwner)
                Widget.Type.MostLiked -> app.MostLikedDiscountsDelegate(widget, viewModelStore, viewLifecycleOwner)
                // Selecting a favorite mall triggers clearAndObserve, which reloads the whole tab.
                Widget.Type.MyGallery -> app.FavoriteMallWidgetItem(widget, viewModelStore, viewLifecycleOwner, this::onSelectFavoriteShoppingMall)
                Widget.Type.Cashback -> CashbackItem(widget, viewModelStore, viewLifecycleOwner)
                Widget.Type.Cards -> app.LoyaltyCardListDelegate(widget, viewModelStore, viewLifecycleOwner)
                Widget.Type.GiftCards -> GiftCardListWidgetAdapter(widget, viewModelStore, viewLifecycleOwner)
                Widget.Type.ShoppingLists -> {
                    val isShoppingListEnabled = Features.isShoppingListEnabled(requireContext())
                    if (isShoppingListEnabled) {
                        app.ShoppingListDelegate(widget, viewModelStore, viewLifecycleOwner)
                    } else {
                        null
                    }
                }
                Widget.Type.CurrentShoppingMall -> app.ShoppingMallWidgetAdapter(widget, viewModelStore, viewLifecycleOwner)
                Widget.Type.Placement -> app.AdBannerWidgetAdapter(widget, viewModelStore, viewLifecycleOwner, tabType, index.toShort())
                else -> null
            }
            item?.let { items.add(it) }
        }
        // Replaces the adapter's items. The placement and footers are added afterwards.
        adapter.setItems(items)

        if (tabType == WidgetTab.Type.Discover && placement != null) {
            placementShown = true
            PlacementEstimator.instance.apply {
                attach(this@WidgetsContainerFragment)
                setFile(userInfoManager.receiveFile())
                // cashbackUrl is preferred, with routingUrl used only when it is null.
                setOnPlacementClick { data ->
                    startActivity(
                        PlacementIntents.create(
                            requireContext(),
                            data.cashbackUrl ?: data.routingUrl,
                            data.isUrlAsCashbackTrackingLink,
                            data.cashbackInfoAd,
                            null,
                            placementId = data.id,
                            placementRefSrc = PlacementRefSrc.PLACEMENTS
                        )
                    )
                }
                bind(placement)
            }
            adapter.addItem(PlacementEstimator.instance)
            // The first list item's height is the range over which the toolbar fades in
            requireView().findViewById<RecyclerView>(R.id.widgets_list).getChildAt(0)?.let {
                scrollRange = it.height
            }
        } else {
            placementShown = false
            // Drops a placement left over from an earlier reply.
            adapter.removeItem(PlacementEstimator.instance)
        }
        // placementShown may have just changed, so the list's inset listener is re-run to
        // recompute its top padding.
        requireView().findViewById<RecyclerView>(R.id.widgets_list).requestApplyInsets()

        updateBackground()
        // Footers go after all widget items on every populate, and EmptyFooter is always appended.
        if (showFooter) {
            adapter.addFooter(LoadingFooter.instance)
        }
        adapter.addFooter(EmptyFooter.instance)
    }

    private fun updateBackground() {
        if (!isResumed) {
            return
        }
        val window = requireActivity().window
        val backgroundFragment = requireView().findViewById<View>(R.id.window_insets_view)
        backgroundFragment.setBackgroundColor(computeBackgroundColor())
    }

    private fun computeBackgroundColor(): Int {
        val alpha = placementShown?.let {
            val recyclerView = view?.findViewById<RecyclerView>(R.id.widgets_list)
            // A 320px offset with a 640px range gives 0.5, clamped to 0..1 before use. The result
            // goes to interpolate together with the placement flag and 1f. A null placementShown
            // skips all this and gives 1f.
            val fraction = (recyclerView?.computeVerticalScrollOffset() ?: 0).toFloat() / scrollRange
            interpolate(it, fraction.clamp(0f, 1f), 1f)
        } ?: 1f
        // The fraction becomes a byte: 0.5 gives 127 and 1f gives 255.
        val alphaInt = (alpha * 255).toInt()
        // Applies the same alpha to the toolbar frame's background, which was mutated in
        // setupWidgetsList.
        view?.findViewById<AppBarLayout?>(R.id.app_bar_layout)?.findViewById<ClipTopView?>(R.id.clip_top_view)?.findViewById<FrameLayout?>(R.id.frame_layout)?.background?.alpha = alphaInt
        // Keeps the primary color's RGB and swaps its alpha, so 0xFF3366CC with alpha 127 becomes
        // 0x7F3366CC.
        return Color.argb(alphaInt, primaryColor shr 16 and 0xff, primaryColor shr 8 and 0xff, primaryColor and 0xff)
    }

    private fun updateToolbarAlpha(layout: AppBarLayout?, i: Int) {
        val clipTopView = requireView().findViewById<AppBarLayout>(R.id.app_bar_layout).findViewById<ClipTopView>(R.id.clip_top_view)
        // The offset is negative as the bar collapses, so its magnitude is used: -50 on a 200px
        // view clips 0.25.
        clipTopView.setClipTopPercent(abs(i).toFloat() / clipTopView.height)
        clipTopView.invalidate()
    }

    private fun markVisibleItems(widgetsList: RecyclerView, layoutManager: LinearLayoutManager) {
        val firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
        // Each position is compared with the completely visible range. When nothing is completely
        // visible, both ends are -1 and every holder is marked not visible. Holders that are not
        // PlacementItem.VisibilityHolder are skipped by the safe cast.
        for (i in 0..layoutManager.itemCount) {
            val isVisible = firstVisibleItemPosition <= i && i <= lastVisibleItemPosition
            (widgetsList.findViewHolderForAdapterPosition(i) as? PlacementItem.VisibilityHolder)?.visibilityHandler?.setVisible(isVisible)
        }
    }

    private fun shareApp() {
        val subject = requireContext().getString(R.string.app_name)
        // The app name is used as the share subject.
        val shareContent = ShareContent(true, subject, null)
        requireContext().startActivity(ShareIntentFactory.create(requireContext(), shareContent))
    }

    companion object {
        /**
         * The argument key is written by newInstance and read back with getSerializable in the
         * view model factory and in hasTabArgument.
         */
        private const val ARG_TAB_TYPE = "TAB_TYPE"

        fun newInstance(tabType: WidgetTab.Type): WidgetsContainerFragment {
            val fragment = WidgetsContainerFragment()
            // bundleOf stores the enum as a Serializable, which is the form both read sites cast
            // back from.
            fragment.arguments = bundleOf(ARG_TAB_TYPE to tabType)
            return fragment
        }

        fun newDiscoverInstance(): WidgetsContainerFragment = newInstance(WidgetTab.Type.Discover)

        fun newYourGoodieInstance(): WidgetsContainerFragment = newInstance(WidgetTab.Type.YourGoodie)
    }
}
