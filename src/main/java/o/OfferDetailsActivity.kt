/*
 * Shows discount offers in a swipeable pager, in one of two modes picked from the launching
 * intent: a list mode that starts on a passed discount, or a single-offer mode keyed by an id and
 * a type. The list mode reads the companion's shared discounts list, which createListIntent fills
 * just before building its intent. Each setup method gives the pager an adapter over
 * viewModel.discounts and adds a page listener that calls loadMore on every page change. Loading,
 * success and error states then come back through observeProgress into handleProgress. Both
 * startActivity overloads send the user to personalization until it is completed.
 */
package o

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import pl.ixvenia.datasource.model.ResponseWrapper
import pl.ixvenia.datasource.model.response.Discount
import pl.ixvenia.datasource.model.response.DiscountListType
import pl.ixvenia.datasource.model.response.DiscountType
import pl.ixvenia.datasource.model.response.SpecialEventType
import pl.ixvenia.datasource.model.response.loyaltycard.enums.InputSource
import pl.ixvenia.feature.start.ui.screen.personalization.PersonalizationActivity

class OfferDetailsActivity : o.BaseActivity() {

    override fun getLayoutId(): Int = pl.ixvenia.prd.R.layout.activity_offer_details

    /**
     * Resolved under a lock on first access, which comes in the setup methods before
     * observeProgress touches its state.
     */
    private val viewModel: DiscountListPresenter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ViewModelResolver.resolve(this, null, DiscountListPresenter::class, null) }
    private val intentDiscount: Discount? by lazy { intent.extras?.getParcelable<Discount>(DISCOUNT) }
    private val offerId by lazy { intent.extras?.getString(OFFER_ID) }
    /**
     * The safe-typed cast gives null when the extra is missing, which sends onCreate to the finish
     * branch unless a discount was passed.
     */
    private val offerType by lazy { intent.extras?.getSerializable(OFFER_TYPE) as DiscountType? }
    @get:JvmName("getScreenNameExtra")
    private val screenName by lazy { intent.extras?.getString(SCREEN_NAME) }
    /**
     * Holds the screen height in pixels once onCreate has run; only this class can change it.
     */
    var scrollFraction = 0f
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A passed discount always selects list mode, even if an id and type are also present.
        // finish() does not return, so the lines after this block still run.
        when {
            intentDiscount != null -> {
                // Defaults to 1 when the caller gave no count.
                val discountsCount = intent.getIntExtra(DISCOUNTS_COUNT, 1)
                val typeString = intent.getStringExtra(DISCOUNT_LIST_TYPE) ?: DiscountListType.Undefined.name
                // valueOf throws IllegalArgumentException for a name that is not an enum constant;
                // a missing extra falls back to Undefined.
                val type = DiscountListType.valueOf(typeString)
                val filter = intent.getStringExtra(DISCOUNT_FILTER_TEXT)
                setupDiscountList(type, filter, discountsCount)
            }
            offerId != null && offerType != null -> {
                setupSingleOffer(offerId!!, offerType!!)
            }
            else -> finish()
        }
        scrollFraction = ViewUtils.getScreenHeight(this).toFloat()

        observeProgress()
    }

    private fun observeProgress() {
        viewModel.state.observe(this) { handleProgress(this, it) }
    }

    private fun setupDiscountList(type: DiscountListType, filter: String?, discountCount: Int) {
        // Hands the companion list and the tapped discount to the presenter; selectedIndex is read
        // only after this call.
        intentDiscount?.let {
            viewModel.setDiscounts(discounts, type, filter, it)
        }

        findViewById<CounterTitleView>(ResourceIds.id.titleView).run {
            // A filter of pizza gives the prefix 'pizza' in quotes; a null or empty filter uses
            // the page string resource.
            setCounterPrefix(if (filter.isNullOrEmpty()) getString(pl.ixvenia.prd.R.string.page) else "'$filter'")
            setPageCounter(viewModel.selectedIndex, discountCount)
        }

        val viewPager = findViewById<AppViewPager>(ResourceIds.id.viewPager)
        viewPager.adapter = OfferPagerAdapter(supportFragmentManager, viewModel.discounts, true, screenName)
        setupPageListener()
        // The listener is added before the current item is set, so it is in place for the first
        // page shown.
        viewPager.currentItem = viewModel.selectedIndex

        showPageNumber()
    }

    private fun setupSingleOffer(id: String, type: DiscountType) {
        // Single-offer mode has no counter, so the title view is hidden.
        findViewById<CounterTitleView>(ResourceIds.id.titleView).visibility = View.GONE

        viewModel.setDiscount(id, type)
        val viewPager = findViewById<AppViewPager>(ResourceIds.id.viewPager)
        viewPager.adapter = OfferPagerAdapter(supportFragmentManager, viewModel.discounts, false, screenName)

        setupPageListener()
        viewPager.currentItem = 0
    }

    private fun setupPageListener() {
        // The listener is bound to the title view, and each override calls super so the counter
        // keeps its own page tracking.
        findViewById<AppViewPager>(ResourceIds.id.viewPager).addOnPageChangeListener(object : CounterPageChangeListener(findViewById<CounterTitleView>(ResourceIds.id.titleView)) {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // Each page selection asks for more data; results come back through the state
                // observed in observeProgress.
                viewModel.loadMore()
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)

                // Any user drag cancels the counter's fade-out (the counter stays shown); settling or idle states leave it running.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    findViewById<CounterTitleView>(ResourceIds.id.titleView).fadeOut?.cancel()
                }
            }
        })
    }

    private fun showPageNumber() {
        // The counter is 1-based: selectedIndex 0 shows page 1.
        findViewById<CounterTitleView>(ResourceIds.id.titleView).setCurrentPage(viewModel.selectedIndex + 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        data?.let {
            // Acts only on the join request code with RESULT_OK and non-null data; any other
            // result is ignored.
            if (requestCode == o.OfferDetailsActivity.REQ_CODE_JOIN_APP && resultCode == Activity.RESULT_OK) {
                // Closes this task's activities first, then starts a fresh stack built from the
                // returned loyalty extras.
                finishAffinity()

                val objectId = it.getStringExtra("loyalty_object_id") ?: ""
                // These casts to non-null types throw if the extras are absent.
                val inputSource = it.getSerializableExtra("loyalty_input_source") as InputSource
                val discountType = it.getSerializableExtra("loyalty_discount_type") as DiscountType
                TaskStackFactory.INSTANCE.buildFromSource(this, objectId, inputSource, discountType, "registerStepZero", it.getStringArrayListExtra("loyalty_program_id"), userPreferences).startActivities()
            }
        }
    }

    override fun startActivity(intent: Intent) {
        // Any launch from this screen opens personalization instead of the requested intent until
        // the preference reports it completed.
        if (!userPreferences.isPersonalizationCompleted())
            super.startActivity(Intent(this, PersonalizationActivity::class.java))
        else
            super.startActivity(intent)
    }

    override fun startActivity(intent: Intent, options: Bundle?) {
        if (!userPreferences.isPersonalizationCompleted())
            super.startActivity(Intent(this, PersonalizationActivity::class.java), options)
        else
            super.startActivity(intent, options)
    }

    override fun onDestroy() {
        // Removes the page listeners before the activity is torn down.
        findViewById<AppViewPager>(ResourceIds.id.viewPager).clearOnPageChangeListeners()

        super.onDestroy()
    }

    companion object {
        private const val OFFER_ID = "OFFER_ID"
        private const val OFFER_TYPE = "OFFER_TYPE"
        private const val SCREEN_NAME = "SCREEN_NAME"
        private const val DISCOUNT = "DISCOUNT"
        private const val DISCOUNTS_LIST_NAME = "DISCOUNTS_LIST_NAME"
        private const val DISCOUNTS_COUNT = "DISCOUNTS_COUNT"
        private const val DISCOUNT_LIST_TYPE = "DISCOUNT_LIST_TYPE"
        private const val DISCOUNT_EVENT_TYPE = "DISCOUNT_EVENT_TYPE"
        private const val DISCOUNT_FILTER_TEXT = "DISCOUNT_FILTER_TEXT"
        const val REQUEST_CONTINUATION = "REQUEST_CONTINUATION"

        private const val REQ_CODE_JOIN_APP = 6373

        /**
         * Shared between the intent builders and the activity; it lives in the companion, so it
         * outlasts any single activity instance.
         */
        private val discounts = ArrayList<Discount>()

        /**
         * Only non-null arguments become extras; single-offer mode needs both id and dt, or
         * onCreate finishes.
         */
        fun createIntent(context: Context, id: String? = null, dt: DiscountType? = null, screenName: String? = null): Intent {
            return Intent(context, o.OfferDetailsActivity::class.java).apply {
                id?.let {
                    putExtra(OFFER_ID, it)
                }
                dt?.let {
                    putExtra(OFFER_TYPE, it)
                }
                screenName?.let {
                    putExtra(SCREEN_NAME, it)
                }
            }
        }

        private fun createListIntent(
            context: Context,
            discount: Discount?,
            discounts: ArrayList<Discount>,
            countReq: Int,
            discountListName: String?,
            discountListType: DiscountListType,
            eventType: SpecialEventType,
            filterText: String?,
            cont: String?
        ): Intent {
            // Clearing first means the list holds only the discounts from the latest call.
            this.discounts.clear()
            this.discounts.addAll(discounts)

            return Intent(context, o.OfferDetailsActivity::class.java).apply {
                putExtra(DISCOUNT, discount)
                putExtra(DISCOUNTS_COUNT, countReq)
                putExtra(DISCOUNTS_LIST_NAME, discountListName)
                // Stored as a string and turned back into the enum with valueOf in onCreate.
                putExtra(DISCOUNT_LIST_TYPE, discountListType.toString())
                putExtra(DISCOUNT_EVENT_TYPE, eventType.toString())
                putExtra(DISCOUNT_FILTER_TEXT, filterText)
                putExtra(REQUEST_CONTINUATION, cont)
            }
        }

        fun createListIntentWithResult(
            context: Context,
            discount: Discount,
            discounts: ArrayList<Discount>,
            discountListName: String,
            filterText: String,
            screenName: String?
        ): Intent {
            // The count is the list size, so passing 5 discounts makes the counter total 5; both
            // list and event types are Undefined.
            return createListIntent(context, discount, discounts, discounts.size, discountListName, DiscountListType.Undefined, SpecialEventType.Undefined, filterText, "").apply {
                putExtra(SCREEN_NAME, screenName)
            }
        }

        /**
         * Kept in the companion, so the activity is passed explicitly. A loaded state refreshes
         * the pager adapter; the error retry calls loadMore again.
         */
        private fun handleProgress(activity: o.OfferDetailsActivity, progress: ResponseWrapper<DiscountListState>) {
            // A success only tells the existing adapter to refresh; the adapter itself is not
            // replaced.
            when (progress.status) {
                ResponseWrapper.Status.LOADING -> LoadingView.DefaultImpls.showLoading(activity, false, 1, null)
                ResponseWrapper.Status.SUCCESS -> activity.findViewById<AppViewPager>(ResourceIds.id.viewPager).adapter?.notifyDataSetChanged()
                ResponseWrapper.Status.ERROR -> activity.showError(progress.throwable!!) { activity.viewModel.loadMore() }
            }
        }
    }
}
