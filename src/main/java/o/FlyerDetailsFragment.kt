/*
 * Shows one flyer's details. onCreate reads the flyer id and screen name from the arguments.
 * onCreateView inflates the views and the header, and onViewCreated starts loading the details
 * through GoodieService on the io scheduler. bindFlyer then fills a collapsing app bar, a header
 * built by DetailsHeader, and a grid of flyer pages whose first item is that header. flyerDetails
 * is the shared state: it stays null until a load succeeds, and binding, sharing, page clicks and
 * header buttons all read it. Every subscription goes into disposables, which onDestroy disposes
 * along with the adapter and FlyerCache.
 */
package o

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import pl.ixvenia.datasource.model.request.share.ShareDiscountInput
import pl.ixvenia.datasource.model.response.OfferType
import pl.ixvenia.datasource.model.response.output.DiscountDetailsOutput
import pl.ixvenia.datasource.model.response.output.share.ShareOutput
import pl.ixvenia.datasource.repository.GoodieService
import pl.ixvenia.feature.map.ui.screen.map.MobileServicesMapActivity
import pl.ixvenia.prd.R

class FlyerDetailsFragment : BaseFragment(LoadingViewDelegate(), ErrorViewDelegate()) {

    /**
     * Assigned in onCreateView; reading it before then throws because it is lateinit.
     */
    private lateinit var binding: FlyerDetailsBinding

    private val goodieService: LazyValue<GoodieService> =
        ServiceLocator.inject(GoodieService::class.java)
    private val eventBus: LazyValue<AppEventBus> =
        ServiceLocator.inject(AppEventBus::class.java)

    /**
     * Stays null until bindFlyer runs, which is why onResume and onDestroy reach it through safe
     * calls.
     */
    private var flyerPageAdapter: FlyerPageAdapter? = null
    /**
     * Inflated in onCreateView; its root view is handed to the adapter as grid item 0.
     */
    private lateinit var header: DetailsHeader
    lateinit var appBar: AppBarLayout
    lateinit var contentLayout: RelativeLayout
    lateinit var headerContainer: View
    lateinit var flyerImage: AppImageView
    lateinit var stickyHeader: View
    lateinit var recyclerView: AppRecyclerView
    lateinit var brandTitle: TextView
    lateinit var toolbarTitle: TextView

    private lateinit var loadingDialog: LoadingDialog

    /**
     * Read from the "FLYER_ID" argument and passed to the details request, the tracker and the
     * share call.
     */
    private var flyerId: String? = null
    private var screenName: String? = null
    /**
     * Set only by onFlyerLoaded, and null means nothing has loaded yet. While it is non-null,
     * loadFlyer rebinds from memory instead of fetching again, for example when the view is
     * recreated.
     */
    private var flyerDetails: DiscountDetailsOutput? = null
    private val disposables = DisposableBag()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both keys are written by newInstance; a fragment created without arguments fails here on
        // the !!.
        flyerId = arguments!!.getString("FLYER_ID")
        screenName = arguments!!.getString("EXTRA_SCREEN_NAME")

        // This subscription lasts from onCreate to onDestroy, so saved-state events still reach
        // flyerDetails while the view is gone.
        disposables.add(
            eventBus.value.observe(DiscountSavedEvent::class.java)
                .subscribeOn(BackgroundSchedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .subscribe(::onFlyerEvent)
        )
    }

    /**
     * Updates the saved flag only when the event's discount id matches the loaded flyer; events
     * that arrive before the load are dropped.
     */
    private fun onFlyerEvent(event: DiscountSavedEvent) {
        flyerDetails?.run {
            if (id == event.discountId()) {
                isSaved = event.saved()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        FlyerTracker.trackScreenResumed()
        // Redraws the pages when the screen returns, for example from the page viewer.
        flyerPageAdapter?.notifyDataSetChanged()
        // report back key presses on this screen
        view?.apply {
            // The root view must be focused to receive key events. The listener returns false, so
            // the back key is still handled normally after it is tracked.
            isFocusableInTouchMode = true
            requestFocus()
            setOnKeyListener(object : View.OnKeyListener {
                override fun onKey(view: View?, keyCode: Int, event: KeyEvent): Boolean {
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                        FlyerTracker.trackBackPressed()
                    }
                    return false
                }
            })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FlyerDetailsBinding.inflate(inflater, container, false)
        appBar = binding.appBar
        recyclerView = binding.recyclerView
        contentLayout = binding.contentLayout
        headerContainer = binding.headerContainer
        flyerImage = binding.flyerImage
        stickyHeader = binding.stickyHeader
        toolbarTitle = binding.toolbarTitle
        brandTitle = binding.brandTitle
        binding.backButton.setOnClickListener { onBackClicked() }
        binding.shareButton.setOnClickListener { onShareClicked() }
        binding.stickyHeader.setOnClickListener { onBrandClicked() }
        // The container supplies layout params for inflation; the header is not attached to it
        // here.
        header = DetailsHeader(container)
        return binding.root
    }

    private fun onBackClicked() {
        finishActivity()
    }

    private fun onShareClicked() {
        shareFlyer()
    }

    private fun onBrandClicked() {
        scrollToTop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadingDialog = LoadingDialog(activity)
        // Cannot be cancelled, so it stays up until onShareSuccess or onShareError dismisses it.
        loadingDialog.setCancelable(false)
        (recyclerView.layoutParams as CoordinatorLayout.LayoutParams).height =
            ViewUtils.getScreenHeight(context) - resources.getDimensionPixelSize(
                R.dimen.flyer_bottom_bar_height
            )

        (recyclerView.layoutParams as CoordinatorLayout.LayoutParams).height =
            ViewUtils.getScreenHeight(context) - resources.getDimensionPixelSize(
                R.dimen.flyer_bottom_bar_height
            )

        // Loading starts here so that every view field is already assigned when bindFlyer runs.
        loadFlyer()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Skips tracking while screenName is empty, including when this runs before onCreate has
        // read the arguments.
        if (isVisibleToUser && !TextUtils.isEmpty(screenName)) {
            FlyerTracker.trackFlyerShown(flyerId, screenName)
        }
    }

    private fun loadFlyer() {
        // Fetches only on the first load; afterwards the cached details are bound directly.
        if (null == flyerDetails) {
            showLoading(true)
            val discountDetails =
                goodieService.value.getDiscountDetailsV4(OfferType.Flyer, flyerId, "", "", null)
                    .toSingle()
                    .subscribeOn(BackgroundSchedulers.io())
                    .observeOn(UiSchedulers.mainThread())

            // Both callbacks run on the main thread because of observeOn.
            disposables.add(discountDetails.subscribe(::onFlyerLoaded, ::onFlyerError))
        } else {
            bindFlyer()
        }
    }

    private fun onFlyerLoaded(discountDetailsResponse: DiscountDetailsOutput) {
        flyerDetails = discountDetailsResponse
        showContent(true)
        bindFlyer()
    }

    private fun onFlyerError(e: Throwable) {
        AppLog.error("FLYERS DETAILS: onError: " + e.message)
        // Retry calls loadFlyer again; flyerDetails is still null, so a new request is made.
        showError(e) { onRetryClicked(it) }
    }

    private fun onRetryClicked(view: View) {
        loadFlyer()
    }

    protected fun bindFlyer() {
        if (null == flyerDetails) {
            showError(null) { onRetryClicked(it) }
        } else {
            // Fills the discount_all_occasions format string with the brand name for the header
            // text.
            header.brandTitle.text = String.format(
                context!!.getString(R.string.discount_all_occasions),
                flyerDetails!!.brandName
            )

            // With no brand name, the collapsed title is hidden rather than left blank.
            if (flyerDetails!!.brandName != null) {
                brandTitle.text = flyerDetails!!.brandName
            } else {
                brandTitle.visibility = View.GONE
            }

            // A non-empty caption is prefixed to the title, e.g. caption "Weekly" and title
            // "Deals" give "Weekly Deals".
            if (flyerDetails!!.caption != null && flyerDetails!!.caption.isNotEmpty()) {
                toolbarTitle.text = flyerDetails!!.caption + " " + flyerDetails!!.title
            } else {
                toolbarTitle.text = flyerDetails!!.title
            }
            // Both titles start hidden; the offset listeners below fade them in as the app bar
            // collapses.
            toolbarTitle.alpha = 0f
            brandTitle.alpha = 0f

            // Both listeners set the same title alpha; the second one also moves and scales the
            // logo card.
            appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout: AppBarLayout, i: Int -> onAppBarOffsetChanged(layout, i) })
            appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout, offset: Int ->
                onAppBarParallax(appBarLayout, offset)
            })

            // Glide is started only while the context is still valid.
            if (AppUtils.isContextValid(context)) {
                Glide.with(context)
                    .load(flyerDetails!!.brandLogo)
                    .apply(ImageOptions().build())
                    .into(ImageTarget(header.brandLogo))
                Glide.with(context).load(flyerDetails!!.image)
                    .apply(ImageOptions().build())
                    .into(ImageTarget(flyerImage))
            }

            header.captionText.text = flyerDetails!!.caption
            header.titleText.text = flyerDetails!!.title
            header.descriptionText.text = flyerDetails!!.description
            header.validityText.text = flyerDetails!!.validityRange

            // The span count comes from a resource. Position 0, the header, takes 2 spans and each
            // page takes 1.
            val layoutManager = GridLayoutManager(
                context, resources.getInteger(R.integer.columns_on_screen)
            )
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    //ignore spanCount for header item
                    return if (position == 0) 2 else 1
                }
            }

            recyclerView.layoutManager = layoutManager
            recyclerView.isNestedScrollingEnabled = true
            recyclerView.setHasFixedSize(true)
            // Shows the sticky header only while the header item is the first visible position.
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (layoutManager.findFirstVisibleItemPosition() == 0) {
                        stickyHeader.visibility = View.VISIBLE
                    } else {
                        stickyHeader.visibility = View.GONE
                    }
                }
            })

            flyerPageAdapter = FlyerPageAdapter()
            // Pages are set together with the flyer id.
            flyerPageAdapter!!.setPages(flyerDetails!!.id, flyerDetails!!.flyerPages)
            flyerPageAdapter!!.setOnPageClickListener { _view: View, position: Int ->
                onPageClicked(_view, position)
            }
            // Makes the header's root view adapter item 0, matching the span lookup above.
            flyerPageAdapter!!.setHeaderView(header.headerView())

            recyclerView.adapter = flyerPageAdapter
            // Fixed size is switched off once the adapter is attached.
            recyclerView.setHasFixedSize(false)
        }
    }

    private fun onAppBarOffsetChanged(layout: AppBarLayout, i: Int) {
        // alpha = |offset| / totalScrollRange: 0 when expanded, and 1 at offset -300 with a range
        // of 300.
        toolbarTitle.alpha = Math.abs(i.toFloat() / layout.totalScrollRange)
        brandTitle.alpha = Math.abs(i.toFloat() / layout.totalScrollRange)
    }

    private fun onAppBarParallax(appBarLayout: AppBarLayout, offset: Int) {
        // At percent 0.5 the logo card moves down 12.5 px and scales to 0.9; at full collapse it
        // moves 25 px and scales to 0.8.
        val percent = Math.abs(offset.toFloat() / appBarLayout.totalScrollRange)
        toolbarTitle.alpha = percent
        brandTitle.alpha = percent

        header.logoCard.translationY = percent * 25
        header.logoCard.scaleX = (1 - percent * 0.2).toFloat()
        header.logoCard.scaleY = (1 - percent * 0.2).toFloat()
    }

    private fun onPageClicked(view: View, position: Int) {
        FlyerTracker.trackPageClicked(
            flyerId,
            "flyerDetails"
        )
        // The adapter exists only after a load, so flyerDetails is set when a page can be clicked.
        // The clicked position is passed on to the viewer in single-flyer mode.
        startActivity(
            FlyerViewerIntents.create(
                context,
                FlyerViewMode.ONE_FLYER,
                flyerDetails!!.id,
                position
            )
        )
        FlyerTracker.trackPageOpened()
    }

    fun finishActivity() {
        activity!!.finish()
    }

    fun shareFlyer() {
        // Does nothing before the details have loaded, so the dialog is never shown without a
        // request.
        if (flyerDetails == null) return
        loadingDialog.show()

        val shareDiscountInput =
            ShareDiscountInput(flyerDetails!!.id, flyerDetails!!.discountType)
        val shareDiscountApiCall =
            goodieService.value.postShareDiscount(shareDiscountInput)
                .subscribeOn(BackgroundSchedulers.io())
                .observeOn(UiSchedulers.mainThread())

        disposables.add(
            shareDiscountApiCall
                .subscribe(::onShareSuccess, ::onShareError)
        )

        // Tracked right after the request is subscribed, whether or not it later succeeds.
        FlyerTracker.trackShare()
    }

    private fun onShareSuccess(result: ShareOutput) {
        if (result.isSuccessful) {
            // The dialog is dismissed before the share sheet opens. If AppUtils.share returns
            // false, the error message is shown instead.
            loadingDialog.dismiss()
            if (!AppUtils.share(
                    context,
                    String.format(
                        "%s - %s - %s",
                        getString(R.string.app_name), flyerDetails!!.title, flyerDetails!!.brandName
                    ),
                    String.format(
                        "%s %s",
                        getString(R.string.discount_share_text),
                        result.data
                    ),
                    flyerId, true
                )
            ) {
                ViewUtils.showMessage(
                    context,
                    view,
                    getString(R.string.error_share_discount)
                )
            }
        } else {
            // An unsuccessful result goes through the same path as a failed request: dismiss the
            // dialog and show the message.
            onShareError(Exception("Result not successful"))
        }
    }

    private fun onShareError(e: Throwable) {
        loadingDialog.dismiss()
        ViewUtils.showMessage(
            context,
            view,
            getString(R.string.error_share_discount)
        )
    }

    fun scrollToTop() {
        // Collapses the app bar without animation, then places position 1, the first page just
        // past the header, at the top.
        appBar.setExpanded(false, false)
        val manager = recyclerView.layoutManager as GridLayoutManager?
        if (manager != null) {
            manager.scrollToPositionWithOffset(1, 0)
            // The header item is now off screen, so the sticky header is hidden. stopScroll ends
            // any fling that would move the list away again.
            stickyHeader.visibility = View.GONE
            recyclerView.stopScroll()
        }
    }

    override fun onDestroy() {
        // Subscriptions are disposed first, so no callback can touch the fragment during teardown.
        disposables.dispose()
        flyerPageAdapter?.release()
        FlyerCache.clear()
        super.onDestroy()
    }

    /**
     * Inner class so it can use the fragment's context, flyerDetails and startActivity. Its
     * buttons are reachable only after bindFlyer has put the header into the list, so the
     * flyerDetails!! reads run after a load.
     */
    inner class DetailsHeader constructor(group: ViewGroup?) {
        lateinit var brandTitle: TextView
        lateinit var descriptionText: TextView
        lateinit var validityText: TextView
        lateinit var logoCard: HeaderCardView
        lateinit var brandLogo: AppImageView
        lateinit var captionText: TextView
        lateinit var titleText: TextView

        /**
         * Inflated without attaching to the group; the list attaches it when it shows item 0.
         */
        private val root: View = FlyerDetailsHeaderBinding.inflate(
            LayoutInflater.from(context),
            group,
            false
        ).let { viewBinding ->
            brandTitle = viewBinding.allOccasionsText
            descriptionText = viewBinding.descriptionText
            validityText = viewBinding.validityText
            logoCard = viewBinding.logoCard
            brandLogo = viewBinding.brandLogo
            captionText = viewBinding.captionText
            titleText = viewBinding.titleText

            // The map button opens the brand map, the all-occasions text opens the brand, and the
            // logo opens brand details.
            viewBinding.mapButton.setOnClickListener {
                onHeaderShopClicked()
            }
            viewBinding.allOccasionsText.setOnClickListener { onHeaderMapClicked() }
            viewBinding.brandLogo.setOnClickListener {
                onHeaderCallClicked()
            }

            viewBinding.root
        }

        private fun onHeaderShopClicked() {
            openMap()
        }

        private fun onHeaderMapClicked() {
            openBrand()
        }

        private fun onHeaderCallClicked() {
            openBrandDetails()
        }

        /**
         * requireActivity throws if the fragment is no longer attached.
         */
        fun openMap() {
            startActivity(
                MobileServicesMapActivity.createIntent(
                    requireActivity(),
                    flyerDetails!!.brandId,
                    flyerDetails!!.brandLogo,
                    flyerDetails!!.brandName
                )
            )
            FlyerTracker.trackMapOpened()
        }

        fun openBrand() {
            startActivity(
                BrandIntents.create(
                    requireActivity(),
                    flyerDetails!!.brandId
                )
            )
            FlyerTracker.trackBrandOpened()
        }

        fun openBrandDetails() {
            startActivity(
                BrandIntents.create(
                    requireActivity(),
                    flyerDetails!!.brandId
                )
            )
            FlyerTracker.trackBrandDetailsOpened()
        }

        fun headerView(): View {
            return root
        }

    }

    /**
     * Starts activities from the host activity while one is attached, and otherwise falls back to
     * the fragment's own startActivity.
     */
    override fun startActivity(intent: Intent?) {
        if (activity != null) {
            activity!!.startActivity(intent)
        } else {
            super.startActivity(intent)
        }
    }

    override fun startActivity(intent: Intent, options: Bundle?) {
        if (activity != null) {
            activity!!.startActivity(intent, options)
        } else {
            super.startActivity(intent, options)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(flyerId: String?, screenName: String?): FlyerDetailsFragment {
            return FlyerDetailsFragment().also {
                it.arguments = Bundle().apply {
                    putString("FLYER_ID", flyerId)
                    putString("EXTRA_SCREEN_NAME", screenName)
                }
            }
        }
    }
}
