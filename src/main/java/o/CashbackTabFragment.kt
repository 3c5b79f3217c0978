/*
 * Drives the cashback dashboard: a collapsing app bar header with a cash graph, withdrawal
 * controls and search, above a list of sections, brands and banners. On view creation it wires the
 * list, subscribes to the dashboard view model's state, tab data, snackbar and withdrawal streams,
 * and then asks for data. When a state carries changed data, the header widgets are refreshed
 * before the list items reach the adapter. App bar scrolling is reduced to a 0–1 offset that feeds
 * every header animation, and a handler snaps a partly open bar to its nearer end. Banner rotation
 * follows resume, pause and the visibility hint.
 */
package o

import analytics.CashbackTracker
import pl.ixvenia.prd.R
import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import java.lang.ref.WeakReference
import kotlin.math.pow
import kotlin.math.roundToInt
import app.AppPreferences
import app.DialogDisplayState
import pl.ixvenia.core.platform.interactor.UserInformationManager
import pl.ixvenia.core.platform.view.renderer.BannerRenderer
import pl.ixvenia.datasource.model.response.FilteredCategoriesType
import pl.ixvenia.datasource.model.response.output.BannerListOutput
import pl.ixvenia.feature.cashback.model.CashbackDetails
import pl.ixvenia.feature.cashback.model.CashbackTabDataModel
import pl.ixvenia.feature.cashback.model.brand.CashbackBrand
import pl.ixvenia.feature.cashback.model.transaction.TransactionStatus
import pl.ixvenia.feature.cashback.ui.screens.emailnotverified.EmailNotVerifiedActivity
import pl.ixvenia.feature.cashback.ui.screens.transaction.list.CashbackTransactionActivity
import pl.ixvenia.feature.cashback.ui.view.CircleGraphView
import pl.ixvenia.feature.cashback.ui.view.renderer.SectionRenderer

class CashbackTabFragment : BaseFragment(pl.ixvenia.prd.R.layout.fragment_cashback_tab),
    AppBarLayout.OnOffsetChangedListener {

    /**
     * Resolved on first access under a lock; it stores the first-time dialog flag that
     * showFirstTimeDialog reads and clears.
     */
    private val cashbackViewModel: AppPreferences by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        addAllFrames.extraCallback(this).onMessageChannelReady(AppPreferences::class, null, null) as AppPreferences
    }

    private val userInfoManager: UserInformationManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        addAllFrames.extraCallback(this)
            .onMessageChannelReady(UserInformationManager::class, null, null) as UserInformationManager
    }

    /**
     * The source of every LiveData this fragment observes and of all data loads; it is resolved
     * lazily on first access.
     */
    private val homeViewModel: CashbackDashboardViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        setEndState.extraCallback(this, null, CashbackDashboardViewModel::class, null) as CashbackDashboardViewModel
    }

    private val handler = UiHandler()

    /**
     * Collapse fraction of the app bar, rounded to two decimals: 0 when fully expanded and 1 when
     * fully collapsed. Every header animation method reads this value.
     */
    private var scrollOffset = 0.toFloat()

    private var snackbar: Snackbar? = null

    private var firstTimeDialog: AlertDialog? = null

    /**
     * Makes the intro screen open on the first onResume of each fragment instance only.
     */
    private var needsSessionRefresh: Boolean = true

    private var bannerRenderer: BannerRenderer? = null

    /**
     * Set by the touch state listener; while it is false, scheduleSnap only cancels pending snaps
     * and posts none.
     */
    private var shouldAnimate = false

    private lateinit var adapter: RendererAdapter

    private var categoryController: app.CashbackBrandRenderer? = null

    /**
     * Dispatches user-communication output from the withdrawal check, knowing every Action value,
     * and sends actions to ActionListener.
     */
    private val dispatcher =
        UserCommunicationHandler(ActionListener(), Action.values().toList())

    companion object Launcher {

        fun newInstance(i: Int): CashbackTabFragment {
            return CashbackTabFragment().apply {
                // The section index is read back in the state observer; a value of 1 collapses the
                // app bar and jumps to the first section.
                arguments = bundleOf("START_SECTION" to i)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (needsSessionRefresh) {
            openIntro()
            needsSessionRefresh = false
        }

        // Runs on every resume, whatever the visibility hint; setUserVisibleHint can stop it
        // again.
        bannerRenderer?.start()
    }

    override fun onPause() {
        super.onPause()
        bannerRenderer?.stop()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The brand renderer is given two callbacks: one for toggling a favourite and one for
        // opening a brand.
        categoryController = app.CashbackBrandRenderer({ onFavoriteClick(it); app.UnitValue.INSTANCE }, { onBrandClick(it); app.UnitValue.INSTANCE })
        // The guest flag is read once here, so the banner renderer keeps that value for the life
        // of this fragment instance.
        bannerRenderer = BannerRenderer(
            BannerListOutput::class.java,
            lifecycle,
            userInfoManager.isGuest()
        )

        adapter = RendererAdapter().apply {
            // The adapter and its renderers are created once per fragment instance, in onCreate,
            // so they survive view recreation.
            addRenderers(SectionRenderer(), categoryController, bannerRenderer)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        CashbackTracker.openDashboard()

        this.setupRecyclerView()
        this.observeViewModel()
        this.setupClickListeners()
        // Setup must come before this call, because the state observer uses the adapter, the list
        // and the argument bundle as soon as data arrives.
        this.homeViewModel.loadData(false, true)
    }

    override fun onActivityResult(i: Int, i1: Int, intent: Intent?) {
        super.onActivityResult(i, i1, intent)

        // Results are forwarded only to the filter view, which is looked up in the current view,
        // so this needs the view to exist.
        requireView().findViewById<getWarmth>(R.id.cashbackFilterView)
            .onActivityResult(i, i1, intent)
    }

    private fun setupRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.itemList).apply {
            layoutManager = LinearLayoutManager(requireContext())
            // A fixed-size list with a cache of 20 item views and a pool of its own, not shared
            // with other lists.
            setHasFixedSize(true)
            setItemViewCacheSize(20)
            setRecycledViewPool(RecyclerView.RecycledViewPool())
            adapter = this@CashbackTabFragment.adapter
        }
    }

    private fun observeViewModel() {
        // Loading takes priority. Otherwise, if there is no error of either kind and the data is
        // null, nothing changes, so a loading indicator that was shown stays visible.
        homeViewModel.getState().observe(viewLifecycleOwner) { subject ->
            when {
                subject.isLoading() -> showLoading(true)
                subject.getError() == null && subject.getConnectionError() == null -> {
                    if (subject.getData() != null) {
                        // Header widgets are rebuilt only when the data changed; the scroll
                        // handling and the list update below run on every emission that carries
                        // data.
                        if (subject.isDataChanged()) {
                            subject.isDataChanged()

                            showFirstTimeDialog(subject.getData())
                            updateMinWithdrawal(subject.getData())
                            updateIcons(subject.getData())
                            setupGraph(subject.getData())
                            updateAutomaticWithdrawals(subject.getData()!!.cashbackDetails)
                        }

                        // A refresh scrolls back to the top. Otherwise, with START_SECTION 1,
                        // every such emission collapses the bar and jumps to the first
                        // SectionModel.
                        if (subject.isRefresh()) {
                            requireView().findViewById<RecyclerView>(R.id.itemList).scrollToPosition(0)
                        } else if (requireArguments().get("START_SECTION") == 1) {
                            requireView().findViewById<AppBarLayout>(R.id.appBarLayout).setExpanded(false)

                            val summaryIndex = homeViewModel.getListItems().let {
                                it.indexOfFirst { item -> item is SectionModel }
                            }

                            // An index of 0 is already at the top, and -1 means no section was
                            // found, so both cases skip the scroll.
                            if (summaryIndex > 0) {
                                requireView().findViewById<RecyclerView>(R.id.itemList)
                                    .scrollToPosition(summaryIndex)
                            }
                        }

                        adapter.setItems(homeViewModel.getListItems())

                        showLoading(false)
                    }
                }
                // A general error wins over a connection error. Its retry reloads everything,
                // while a connection error's retry only reloads details.
                subject.getError() != null -> showError(subject.getError()) { onRetryClick(this, it) }
                else -> showError(subject.getConnectionError()) { onRefreshClick(this, it) }
            }
        }

        homeViewModel.getTabDataLiveData().observe(viewLifecycleOwner) {
            showFirstTimeDialog(it)

            // Details load only while the fragment is marked visible to the user.
            if (userVisibleHint) {
                homeViewModel.loadDetails()
            }
        }

        homeViewModel.getSnackbarLiveData().observe(viewLifecycleOwner) { y ->
            snackbar?.let {
                if (it.isShown) {
                    snackbar!!.dismiss()
                }
            }

            val view = requireView().findViewById<View>(R.id.retryButton)
            val createSnackbar = FragmentUiUtils.showSnackbar(view,
                y.first,
                y.second, View.TEXT_ALIGNMENT_CENTER
            )
            createSnackbar.show()
            snackbar = createSnackbar
        }

        homeViewModel.getWithdrawalLiveData().observe(viewLifecycleOwner) { output ->
            when {
                // When the email is not validated and no tab data with details is cached, nothing
                // happens.
                !output.isEmailValidated -> homeViewModel.getCashbackTabData()?.cashbackDetails?.let {
                    startActivity(
                        EmailNotVerifiedActivity.newIntent(
                            requireContext(),
                            it.emailAddress
                        )
                    )
                }
                output.hasUserCommunication() -> {
                    // The host activity must implement MessageHost; any other activity makes this
                    // cast throw a ClassCastException.
                    dispatcher.showFromOutput(requireActivity() as MessageHost, output)
                }
                else -> {
                    startActivity(Intent(requireContext(), app.CashbackWithdrawalFormActivity::class.java))
                }
            }
        }
    }

    private fun onRetryClick(source: CashbackTabFragment, view: View) {
        source.homeViewModel.loadData(true, false)
    }

    private fun onRefreshClick(source: CashbackTabFragment, view: View) {
        source.homeViewModel.loadDetails()
    }

    private fun setupClickListeners() {
        // The handler must be attached before any snap message is handled, otherwise handleMessage
        // finds no fragment and returns.
        handler.attach(this)
        requireView().findViewById<AppBarLayout>(R.id.appBarLayout).addOnOffsetChangedListener(this)

        requireView().findViewById<getWarmth>(R.id.cashbackFilterView).bind(
            FilteredCategoriesType.Cashback,
            { category -> homeViewModel.setCategory(category); Unit },
            this, null
        )

        requireView().findViewById<pl.ixvenia.feature.search.ui.view.SearchView>(R.id.searchView)
            .setOnTextChangeListener { onSearchTextChanged(this, it) }

        requireView().findViewById<TouchStateLayout>(R.id.touchableLayout).setOnTouchStateListener {
            onSearchTouchStateChanged(this, it)
        }

        requireView().findViewById<ImageView>(R.id.backButton).setOnClickListener {
            onBackClick(this, it)
        }

        requireView().findViewById<ImageView>(R.id.cashbackInfoButton).setOnClickListener {
            onFaqClick(this, it)
        }

        requireView().findViewById<TextView>(R.id.shareButton).setOnClickListener {
            onShareClick(this, it)
        }

        requireView().findViewById<Button>(R.id.refreshCashbackButton).setOnClickListener {
            onRefreshCashbackClick(this, it)
        }
    }

    private fun onSearchTextChanged(source: CashbackTabFragment, s: String) {
        source.homeViewModel.setBrandSearch(s)
    }

    /**
     * A true touch state allows snaps, and the call posts one; false cancels any pending snap.
     */
    private fun onSearchTouchStateChanged(source: CashbackTabFragment, asBinder1: Boolean) {
        source.shouldAnimate = asBinder1
        source.scheduleSnap()
    }

    private fun onBackClick(source: CashbackTabFragment, view: View) {
        source.requireActivity().onBackPressed()
    }

    private fun onFaqClick(source: CashbackTabFragment, view: View) {
        source.openFaq()
    }

    private fun onShareClick(source: CashbackTabFragment, view: View) {
        source.shareCashback()
    }

    private fun onRefreshCashbackClick(source: CashbackTabFragment, view: View) {
        source.refreshCashback()
    }

    override fun setUserVisibleHint(z: Boolean) {
        super.setUserVisibleHint(z)

        // The visibility flag is passed on to the brand renderer. Becoming visible also flushes
        // its pending ids and restarts the banner rotation.
        categoryController?.setObservedOnly(z)

        if (z) {
            categoryController?.flushPendingIds()
            bannerRenderer?.start()
        } else {
            bannerRenderer?.stop()
        }
    }

    private fun onFavoriteClick(brand: CashbackBrand) {
        CashbackTracker.trackFavorite(brand.id, brand.isObserved)

        // Asks for the inverse of the brand's current observed flag, so each click toggles the
        // favourite.
        homeViewModel.observeBrand(!brand.isObserved, brand.id)
    }

    private fun onBrandClick(brand: CashbackBrand) {
        // Brands that belong to a shopping mall open the mall screen; all others open the brand
        // screen.
        if (!brand.shoppingMallId.isNullOrEmpty()) {
            requireActivity().startActivity(ShoppingMallActivity.createIntent(
                context,
                brand.shoppingMallId,
                null
            )
            )
        } else {
            requireActivity().startActivity(
                app.BrandActivity.newIntent(
                    requireContext(),
                    brand.id
                )
            )
        }

        CashbackTracker.trackBrandItem(brand.id)
    }

    private fun showFirstTimeDialog(model: CashbackTabDataModel?) {
        // All four conditions must hold: the fragment is visible, there is data, the user is not a
        // guest, and the stored flag is TRUE.
        if (userVisibleHint && model != null && !userInfoManager.isGuest() && cashbackViewModel.getShowDashboardDialogAfterFirstLinkUsage() == DialogDisplayState.TRUE) {
            if (firstTimeDialog == null) {
                val builder = AppAlertDialog.Builder(requireContext())
                builder.setTitle(getString(pl.ixvenia.prd.R.string.warning))
                builder.setMessage(getString(pl.ixvenia.prd.R.string.cashback_first_time_link_use_info))
                builder.setAnalyticsTag("cshbck-inboundInfo")
                // The dialog cannot be cancelled, so only the OK button closes it; that button
                // also stores FALSE, which keeps the dialog from returning.
                builder.setCancelable(false)
                builder.setPositiveButton(getString(pl.ixvenia.prd.R.string.ok)) { di, i ->
                    cashbackViewModel.setShowDashboardDialogAfterFirstLinkUsage(DialogDisplayState.FALSE)
                    di.dismiss()
                }

                firstTimeDialog = builder.create()
            }

            // The dialog is built once and reused, and it is only shown when not already on
            // screen, so repeated emissions do not stack it.
            if (firstTimeDialog != null && !firstTimeDialog!!.isShowing) {
                firstTimeDialog?.show()
            }
        }
    }

    private fun updateMinWithdrawal(model: CashbackTabDataModel?) {
        if (model != null) {
            val min = model.cashbackDetails.minWithdrawalAmount
            val approvedMoney = sumCashbackByStatus(TransactionStatus.Approved, model)

            // Example: a minimum of 50 with 30 approved hides the withdraw button and shows the
            // formatted minimum. If approved is 50 or more, the button is shown.
            if (min > approvedMoney) {
                requireView().findViewById<Button>(R.id.refreshCashbackButton).visibility = View.GONE

                requireView().findViewById<TextView>(R.id.minWithdrawAmountText).run {
                    visibility = View.VISIBLE

                    requireView().findViewById<TextView>(R.id.minWithdrawAmountText).text =
                        String.format(getString(pl.ixvenia.prd.R.string.cashback_min_withdraw_amount), min)
                }
            } else {
                requireView().findViewById<Button>(R.id.refreshCashbackButton).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.minWithdrawAmountText).visibility = View.GONE
            }
        }
    }

    private fun updateIcons(model: CashbackTabDataModel?) {
        if (model != null) {
            val details = model.cashbackDetails
            // The destructuring is by position: components 5 to 8 of CashbackDetails, so
            // reordering that class's properties would shift these flags.
            val (_, _, _, _, visa, mastercard, defaultAtm, defaultCaf) = details

            // The payment icons image is shown if any one of the four flags is true.
            val showIcons =
                defaultAtm || defaultCaf || mastercard || visa

            requireView().findViewById<ImageView>(R.id.paymentIconsImage).visibility =
                if (showIcons) View.VISIBLE else View.GONE
        }
    }

    private fun setupGraph(model: CashbackTabDataModel?) {
        // With a null model, both amounts and the scale threshold are 0.0.
        val lockedMoney = sumCashbackByStatus(TransactionStatus.Pending, model)
        val unlockedMoney = sumCashbackByStatus(TransactionStatus.Approved, model)
        val dashboardScaleThreshold = model?.cashbackDetails?.dashboardScaleThreshold?.toDouble() ?: 0.0
        requireView().findViewById<CircleGraphView>(R.id.graphView).setData(
            lockedMoney,
            unlockedMoney,
            dashboardScaleThreshold
        )
        // Collected cash opens the accepted tab; remaining cash, from the graph or its container,
        // opens the pending tab. These listeners are set again each time the data changes.
        val position: (View) -> Unit = {
            openTransactions(PagerAdapter.Tab.ACCEPTED_INDEX)
        }
        val position1: (View) -> Unit = {
            openTransactions(PagerAdapter.Tab.PENDING_MONEY_INDEX)
        }
        requireView().findViewById<CircleGraphView>(R.id.graphView).setCollectedCashOnClick { position(it) }
        requireView().findViewById<CircleGraphView>(R.id.graphView).setRemainingCashOnClick { position1(it) }
        requireView().findViewById<LinearLayout>(R.id.remainingCashContainerLayout)
            .setOnClickListener { position1(it) }
    }

    private fun openCashbackInfo() {
        requireContext().startActivity(CashbackInfoScreen.navigator.intentFor(requireContext()))
    }

    private fun openTransactions(callback: PagerAdapter.Tab) {
        CashbackTracker.openTransactions()

        // Guests get the cashback info screen instead of the transaction list.
        if (!userInfoManager.isGuest()) {
            startActivity(CashbackTransactionActivity.createIntent(requireContext(), callback))
        } else {
            openCashbackInfo()

            CashbackTracker.openUserNotLoggedIn()
        }
    }

    private fun openFaq() {
        CashbackAnalytics.trackFaqClick()

        startActivity(FaqActivity
            .createIntent(
                requireContext(),
                getString(pl.ixvenia.prd.R.string.cashback_faq_title),
                FaqType.CASHBACK.name
            )
        )
    }

    private fun shareCashback() {
        AppUtils.shareText(
            requireContext(),
            getString(pl.ixvenia.prd.R.string.cashback_share_title),
            getString(pl.ixvenia.prd.R.string.cashback_share_msg)
        )

        CashbackTracker.openShare()
    }

    private fun refreshCashback() {
        CashbackTracker.openWithdraw()

        homeViewModel.loadWithdrawalConditions()
    }

    private fun openIntro() {
        activity?.let {
            startActivity(IntroActivity.createIntent(
                it,
                "Cashback"
            )
            )
        }
    }

    /**
     * Returns the amount of the first summary whose status matches, not a total. For example,
     * summaries Pending 12.5 and Approved 30.0 asked for Approved give 30.0, and a null model
     * gives 0.0.
     */
    private fun sumCashbackByStatus(status: TransactionStatus, model: CashbackTabDataModel?): Double {
        model?.let {
            for (userCashbackSummarie in it.cashbackDetails.userCashbackSummaries!!) {
                if (userCashbackSummarie.transactionStatus == status) {
                    return userCashbackSummarie.cashbackAmount
                }
            }
        }
        return 0.0
    }

    /**
     * Rounds to i decimal places. For example, 0.4567 with i = 2 gives 45.67, which rounds to 46,
     * then 0.46.
     */
    private fun roundTo(f: Float, i: Int): Float {
        return ((f * 10.0.pow(i.toDouble())).roundToInt() / 10.0.pow(i.toDouble())).toFloat()
    }

    // Snaps the app bar after a short delay while the touch state is set
    private fun scheduleSnap() {
        // Removing message 53 first means at most one snap is pending, and each call restarts the
        // 100 ms delay.
        handler.removeMessages(53)
        if (shouldAnimate) {
            handler.sendEmptyMessageDelayed(53, 100)
        }
    }

    override fun onOffsetChanged(layout: AppBarLayout, i: Int) {
        view?.let {
            if (it.findViewById<CoordinatorLayout>(R.id.retryButton) != null) {
                // Example: an offset of -150 with a scroll range of 300 gives 0.5, which is half
                // collapsed.
                val abs = Math.abs(i.toFloat() / layout.totalScrollRange)
                val newOffset = roundTo(abs, 2)
                // Rounding to two decimals means changes under about 0.005 do not re-run the
                // animations.
                if (newOffset != scrollOffset) {
                    scrollOffset = newOffset
                    this.scheduleSnap()

                    // Fully expanded: the keyboard is hidden and the search text is cleared.
                    if (scrollOffset == 0f) {
                        KeyboardUtils.hideKeyboard(requireActivity())
                        requireView().findViewById<pl.ixvenia.feature.search.ui.view.SearchView>(R.id.searchView).setText("")
                    }

                    // The field is updated before these calls because every animation method reads
                    // scrollOffset.
                    requireView().findViewById<CircleGraphView>(R.id.graphView).setTransitionProgress(scrollOffset)
                    this.updateIconAnimation()
                    this.updateHeaderAnimation()
                    this.updateSearchAlpha()
                    this.updateLayoutHeight()
                }
            }
        }
    }

    private fun updateAutomaticWithdrawals(details: CashbackDetails?) {
        if (details?.automaticWithdrawalsInfo != null) {
            // The lower block is shown only when there is withdrawal info and a non-blank card
            // icon; in all other cases it is hidden.
            if (!details.creditCard?.icon.isNullOrBlank()) {
                requireView().findViewById<RelativeLayout>(R.id.lowerRoot).run {
                    visibility = View.VISIBLE
                    setOnClickListener { onCreditCardClick(this@CashbackTabFragment, it) }
                }

                requireView().findViewById<TextView>(R.id.disableAutomaticNumberLegs)
                    .text = details.automaticWithdrawalsInfo

                ImageLoader.loadUrl(
                    requireView().findViewById<ImageView>(R.id.creditCardIcon),
                    details.creditCard!!.icon
                )
            } else {
                requireView().findViewById<View>(R.id.lowerRoot).visibility = View.GONE
            }
        } else {
            requireView().findViewById<View>(R.id.lowerRoot).visibility = View.GONE
        }
    }

    private fun onCreditCardClick(source: CashbackTabFragment, view: View) {
        source.startActivity(AutomaticWithdrawalActivity.createIntent(source.requireContext()))
    }

    private fun updateIconAnimation() {
        // The info icon fades and slides over the first 0.1 of the offset. For example, 0.05 gives
        // f of about 0.5, so alpha is 0.5. The linear layout appears only once f is above 0.9.
        val f = if (scrollOffset < 0.10000001f) scrollOffset / 0.10000001f else 1.0f
        requireView().findViewById<ImageView>(R.id.cashbackInfoButton).alpha = 1 - f
        requireView().findViewById<ImageView>(R.id.cashbackInfoButton).translationX =
            resources.getDimensionPixelSize(pl.ixvenia.prd.R.dimen.cashback_icons_move_speed) * f
        requireView().findViewById<View>(R.id.linearLayout).visibility = if (f > 0.9) View.VISIBLE else View.GONE
    }

    private fun updateHeaderAnimation() {
        // The header controls fade over the first 0.18 of the offset. At 0.09, f is 0.5; the share
        // button moves left while the remaining cash container moves right.
        val f = if (scrollOffset < 0.18f) scrollOffset / 0.18f else 1.0f
        val f2 = 1 - f
        requireView().findViewById<TextView>(R.id.shareButton).alpha = f2
        requireView().findViewById<LinearLayout>(R.id.remainingCashContainerLayout).alpha = f2
        requireView().findViewById<Button>(R.id.refreshCashbackButton).alpha = f2
        requireView().findViewById<TextView>(R.id.minWithdrawAmountText).alpha = f2
        requireView().findViewById<LinearLayout>(R.id.remainingCashContainerLayout).translationX =
            resources.getDimensionPixelSize(pl.ixvenia.prd.R.dimen.cashback_icons_move_speed) * f
        requireView().findViewById<TextView>(R.id.shareButton).translationX =
            -resources.getDimensionPixelSize(pl.ixvenia.prd.R.dimen.cashback_icons_move_speed) * f
    }

    private fun updateLayoutHeight() {
        val f = scrollOffset
        val findViewById = requireView().findViewById<View>(R.id.lowerRoot)
        val layoutParams = findViewById.layoutParams
        // The height shrinks linearly from 50 dp to 0. For example, with a density of 2 and an
        // offset of 0.25, the height is 50 × 2 × 0.75 = 75 px.
        layoutParams.height =
            (50 * Resources.getSystem().displayMetrics.density * (1f - f)).toInt()
        findViewById.layoutParams = layoutParams
    }

    private fun updateSearchAlpha() {
        // Search and filter stay invisible up to 0.85 and then fade in. For example, 0.925 gives
        // (0.925 − 0.85) / 0.15 = 0.5.
        if (scrollOffset > 0.850f) {
            val f = (scrollOffset - 0.850f) / (1 - 0.850f)
            requireView().findViewById<pl.ixvenia.feature.search.ui.view.SearchView>(R.id.searchView).alpha = f
            requireView().findViewById<getWarmth>(R.id.cashbackFilterView).alpha = f
        } else {
            requireView().findViewById<pl.ixvenia.feature.search.ui.view.SearchView>(R.id.searchView).alpha = 0.0f
            requireView().findViewById<getWarmth>(R.id.cashbackFilterView).alpha = 0.0f
        }
    }

    /**
     * Holds the fragment weakly, so a message still queued after the fragment is gone finds null
     * and does nothing.
     */
    class UiHandler : Handler() {
        private var fragmentRef: WeakReference<CashbackTabFragment?>? = null

        fun attach(source: CashbackTabFragment) {
            this.fragmentRef = WeakReference<CashbackTabFragment?>(source)
        }

        override fun handleMessage(message: Message) {
            super.handleMessage(message)
            val source = fragmentRef?.get() ?: return
            // Snaps only a partly open bar. For example, 0.3 expands it and 0.7 collapses it; at
            // exactly 0 or 1 nothing happens.
            if (source.view?.findViewById<View>(R.id.appBarLayout) != null && source.scrollOffset != 0.0f && source.scrollOffset != 1.0f) {
                source.view?.findViewById<AppBarLayout>(R.id.appBarLayout)
                    ?.setExpanded(source.scrollOffset < 0.5, true)
            }
        }
    }

    /**
     * Each action exposes its key to the dispatcher; CLOSE uses "Close".
     */
    enum class Action(private val actionKey: String) : UserCommunicationHandler.Keyed {
        CLOSE("Close");
        override fun getKey() = actionKey
    }
}
