/*
 * Shows a header section with a brand list and takes its content from a BrandFavouritesViewModel.
 * After bind, each BrandsProgress from viewModel.brands picks one of three states: a shimmer while
 * loading, the brand list or an empty state, or an error panel with a retry button. The header
 * button is hidden while loading or in error. Otherwise its target follows the data: the
 * favourites picker when brands exist, the brand catalog when the list is empty. Clicks are
 * tracked through BrandsTracker before they start an activity.
 */
package o

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import pl.ixvenia.datasource.model.core.Brand
import pl.ixvenia.prd.R

private typealias Item<T> = ModelAbstractItem<T>

class BrandFavouritesView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseHeaderView(context, attrs, defStyleAttr) {

    // Starts empty, and showBrandsList replaces its items on every non-empty result.
    private val adapter = ItemAdapter<Item<*>>(emptyList())
    private var viewModel: BrandFavouritesViewModel? = null

    init {
        inflate(context, R.layout.view_observed_brands, this)

        setHeaderText(R.string.dscvr_favouriteBrandsTitle)
        setHeaderButtonText(R.string.dscvr_favouriteBrandsChange)
        // This is the target before any data arrives. showBrands swaps this listener on each
        // result.
        setHeaderButtonOnClickListener {
            BrandsTracker.trackTap()

            openFavouritesPicker()
        }

        findViewById<RecyclerView>(R.id.brandsList).also { view ->
            view.adapter = adapter
            val decoration = SpacingDecoration(context, 0, R.dimen.n_min_dimen)
            view.addItemDecoration(decoration)
        }

        // A BrandItem opens that brand's screen by its id. The trailing EmptyItem opens the
        // picker, just like the header button.
        adapter.setOnClickListener { _, position ->
            val item = adapter.getItem(position)
            if (item is BrandItem) {
                BrandsTracker.trackBrandTap(item.brand)
                context.startActivity(app.BrandActivity.newIntent(context, item.brand.id))
            } else if (item is EmptyItem) {
                BrandsTracker.trackEmptyTap()

                openFavouritesPicker()
            }
            false
        }
    }

    fun bind(owner: LifecycleOwner, viewModel: BrandFavouritesViewModel) {
        // Observers that the previous view model's brands holds for this owner are removed first,
        // so rebinding does not leave the old source updating the view.
        this.viewModel?.brands?.removeObservers(owner)
        viewModel.brands.observe(owner, this::handleProgress)
        this.viewModel = viewModel
    }

    private fun handleProgress(progress: BrandsProgress) {
        // The third callback calls showError without using any value handed to it.
        progress.handle(
                this::showLoading,
                this::showBrands,
                { showError() })
    }

    private fun showLoading() {
        findViewById<ShimmerView>(R.id.loading).apply {
            showView(this)
            start()
        }
        hideView(findViewById(R.id.brandsList))
        hideView(findViewById(R.id.emptyState))

        setHeaderButtonVisible(false)
    }

    private fun showBrands(brands: List<Brand>) {
        setHeaderButtonVisible(true)

        findViewById<ShimmerView>(R.id.loading).apply {
            hideView(this)
            stop()
        }

        // Example: an empty list collapses the list to height 0 and points the header button at
        // the catalog. Three brands set the n_bigger_dimen height and point the button at the
        // picker.
        if (brands.isEmpty()) {
            setListHeight(0)
            showEmpty()
            setHeaderButtonOnClickListener {
                BrandsTracker.trackTap()
                openBrandsCatalog()
            }
        } else {
            setListHeight(resources.getDimension(R.dimen.n_bigger_dimen).toInt())
            showBrandsList(brands)
            setHeaderButtonOnClickListener {
                BrandsTracker.trackTap()
                openFavouritesPicker()
            }
        }
    }

    private fun showError() {
        findViewById<ShimmerView>(R.id.loading).apply {
            hideView(this)
            stop()
        }
        hideView(findViewById(R.id.brandsList))
        showView(findViewById<EmptyStateView>(R.id.emptyState))

        setHeaderButtonVisible(false)

        findViewById<EmptyStateView>(R.id.emptyState).apply {
            showView(this)
            // The whole-view click is cleared so that, unlike the empty state, only the retry
            // button reacts.
            setWholeViewClickListener(null)
            setButtonClickListener {
                viewModel?.retry()
            }
            setIcon(ContextCompat.getDrawable(context, R.drawable.ico_error))
            setMessage(resources.getString(R.string.dscvr_errorText))
            setButtonText(resources.getString(R.string.dscvr_errorButton))
        }
    }

    private fun openFavouritesPicker() {
        context.startActivity(BrandPickerIntents.create(context))
    }

    private fun openBrandsCatalog() {
        context.startActivity(BrandCatalogIntents.create(context))
    }

    private fun showEmpty() {
        hideView(findViewById(R.id.brandsList))

        findViewById<EmptyStateView>(R.id.emptyState).also { view ->
            showView(view)

            // This mirrors the error panel: the button listener is cleared, and a tap anywhere on
            // the view opens the catalog.
            view.setButtonClickListener(null)
            view.setWholeViewClickListener {
                BrandsTracker.trackView()
                openBrandsCatalog()
            }
            view.setAnimationFilePath("animations/empty_brands.json")
            view.setMessage(view.resources.getString(R.string.dscvr_favouriteBrandsInformation))
            view.setButtonText(view.resources.getString(R.string.dscvr_favouriteBrandsEmptyCTA))
        }
    }

    private fun showBrandsList(brands: List<Brand>) {
        showView(findViewById(R.id.brandsList))
        hideView(findViewById(R.id.emptyState))

        val result = ArrayList<Item<*>>(brands.size)
        brands.forEach { result += BrandItem(it) }

        adapter.setItems(result)
        // EmptyItem is added after setItems so it always ends the list. Three brands give four
        // items.
        adapter.add(EmptyItem)
    }

    companion object
}
