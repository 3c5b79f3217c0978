/*
 * Shows a brand search screen whose list, progress, retry and empty-state views are all driven by
 * the view model's state stream. onCreate builds the adapter and the scroll listener before it
 * starts observing, because handleState writes to brandAdapter and attachScrollListener casts the
 * list's layout manager. The text field's query source is passed to the view model, and scrolling
 * asks it for more pages. Choosing a brand returns it as an OK result. Back returns a cancelled
 * result.
 */
package o

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.android.synthetic.main.activity_netflix_search_screen.*
import pl.ixvenia.datasource.model.response.PersonalizationBrand
import pl.ixvenia.prd.R
import app.BrandAdapter
import app.BrandItem
import app.BrandItemDelegate
import app.FooterDelegate
import app.BrandSearchState as SearchState
import app.BrandSearchViewModel as SearchViewModel
import app.LoadStatus as SearchStatus
import app.hide
import app.setVisible
import app.show

class NetflixSearchActivity : BaseActivity() {
    override fun getLayoutId() = R.layout.activity_netflix_search_screen

    /**
     * The view model is created on first access. It is internal so that BrandScrollListener can
     * reach it through this activity.
     */
    internal val viewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelResolver.getViewModel<SearchViewModel>(this, null, SearchViewModel::class, null)
    }

    private lateinit var brandAdapter: BrandAdapter
    /**
     * Holds the one registered listener so that it can be unregistered before a replacement is
     * added.
     */
    private var scrollListener: LayoutManagerScrollListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setEdgeToEdge(window)

        setupBrandAdapter()
        closeButton.setOnClickListener { onCloseClicked() }
        WindowUtils.expandClickableArea(closeButton, resources.getDimensionPixelSize(R.dimen.n_increase_icon_clickable_area))
        observeViewModel()
        setupSearchInput()
        setupRetry()
        searchInput.setFocus()
    }

    private fun onCloseClicked() {
        SearchCloseTracker.trackClose()
        finish()
    }

    private fun setupBrandAdapter() {
        brandAdapter = BrandAdapter().apply {
            addDelegate(BrandItemDelegate(this@NetflixSearchActivity::onBrandSelected))
            addDelegate(FooterDelegate())
        }
        brandList.layoutManager = LinearLayoutManager(this)
        attachScrollListener()
    }

    private fun attachScrollListener() {
        // Removes the previous listener first, so only one paging listener is ever attached.
        scrollListener?.run { brandList.removeOnScrollListener(this) }
        BrandScrollListener(this, brandList.layoutManager as LinearLayoutManager).apply {
            scrollListener = this
            brandList.addOnScrollListener(this)
        }
    }

    private fun setupRetry() {
        // A click makes the retry view visible again and asks the view model to reload.
        retryButton.setOnRefreshClickListener(android.view.View.OnClickListener {
            retryButton.show()
            viewModel.refresh()
        })
    }

    private fun setupSearchInput() {
        // Pulls a query source out of the inner edit text and hands it to the view model, which
        // then produces new states as the text changes.
        searchInput.findViewById<AppCompatEditText>(R.id.editText).run(SearchQueryHelper::extract).also(viewModel::observeQuery)
    }

    private fun observeViewModel() {
        viewModel.state.observe(this) { handleState(it) }
    }

    private fun handleState(state: SearchState) {
        when (state.status) {
            SearchStatus.ERROR -> {
                setProgressVisible(false)
                showRetry()
            }
            SearchStatus.LOADING -> setProgressVisible(true)
            SearchStatus.SUCCESS -> {
                // When the query is empty, only a new scroll listener is attached. Progress, list
                // and empty state are left as they were.
                if (state.isQueryEmpty) {
                    attachScrollListener()
                    return
                }
                setProgressVisible(false)
                setBrands(state.brands)
                handleBrandsState(state)
            }
        }
    }

    private fun handleBrandsState(state: SearchState) {
        // The empty state is chosen from state.isEmpty and not from the list passed to setBrands,
        // so both are set from the same state.
        if (state.isEmpty) {
            showEmptyState()
        } else {
            hideEmptyState()
        }
    }

    private fun setEmptyContainerVisible(visible: Boolean) = emptyContainer.setVisible(visible)

    private fun showEmptyState() {
        emptyHeader.text = HtmlCompat.fromHtml(getString(R.string.netflix_onboarding_search_for_a_brand_empty_header), HtmlCompat.FROM_HTML_MODE_COMPACT)
        emptyDescription.text = HtmlCompat.fromHtml(getString(R.string.netflix_onboarding_search_for_a_brand_empty_description), HtmlCompat.FROM_HTML_MODE_COMPACT)
        emptyState.show()
        setEmptyContainerVisible(true)
    }

    private fun hideEmptyState() {
        emptyState.hide()
        setEmptyContainerVisible(false)
    }

    private fun showRetry() {
        // Hides the view and then enables its retry action. setupRetry's click handler shows it
        // again.
        retryButton.run {
            hide()
            enableRetry()
        }
    }

    private fun setBrands(brands: List<BrandItem>?) {
        // A null list is ignored. The first non-null list attaches the adapter and scrolls to the
        // top, and later lists only replace the adapter's contents.
        brands?.also {
            brandList.apply {
                if (adapter == null) {
                    adapter = brandAdapter
                    brandAdapter.submitList(it)
                    scrollToPosition(0)
                } else {
                    brandAdapter.submitList(it)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        ImagePrefetcher.warmup()
    }

    override fun onPause() {
        super.onPause()
        // Set while the activity is leaving, so the fade animations apply to the exit transition,
        // including after finish().
        overridePendingTransition(R.anim.animation_fade_in, R.anim.animation_fade_out)
    }

    override fun dispatchTouchEvent(event: MotionEvent) =
        TouchTracker.onTouch(this, super.dispatchTouchEvent(event), event)

    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    private fun onBrandSelected(brand: PersonalizationBrand) {
        // Tracking runs before the result is set. Callers read the brand back under the exact
        // extra key below.
        SearchTracker.trackBrandSelected(brand.id)
        Intent().also {
            it.putExtra("BUNDLE_SEARCHED_BRAND_SELECTED", brand)
            setResult(Activity.RESULT_OK, it)
        }.run {
            finish()
        }
    }

    companion object {
        /**
         * Builds an intent with no extras. The screen reports its outcome only through setResult.
         */
        fun newIntent(startActivity: Context) = Intent(startActivity, NetflixSearchActivity::class.java)
    }
}
