/*
 * Shows one brand's page. onCreate inflates the page's own binding, wires the observers of
 * BrandViewModel's state and observe-result events, then starts the load for the brand id from the
 * intent. Every state goes through show, which fills the views only on SUCCESS. Buttons set up in
 * show act on the state they were built from.
 */
package app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import o.BrandDetailActivity
import o.BrandDetailsBinding
import o.BrandState
import o.BrandViewModel
import o.ViewModelHelper
import pl.ixvenia.datasource.model.response.OperationMode

/**
 * A brand's page: its name, logo and observe button, its cashback banner and its discounts
 * (o.BrandDetailsBinding), loaded and observed through o.BrandViewModel. The banner's button opens
 * the brand's cashback conditions (o.BrandDetailActivity).
 */
class BrandActivity : o.BaseActivity() {
    /**
     * A missing extra becomes an empty string, and that empty id is still passed to search and to
     * the observe and detail calls.
     */
    private val brandId: String by lazy { intent.getStringExtra(EXTRA_BRAND_ID).orEmpty() }
    private val viewModel: BrandViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelHelper.createViewModel(this, null, BrandViewModel::class, null)
    }
    private lateinit var binding: BrandDetailsBinding

    /** The page sets its own content, with its own toolbar. */
    override fun getLayoutRes(): Int = -1

    /**
     * binding is assigned before any observer is registered, because show and the snackbar handler
     * read it; reading the lateinit property first would throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BrandDetailsBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        binding.toolbar.setNavigationListener { finish() }
        viewModel.state().observe(this) { show(it) }
        // Failure is tested before success, so isObserved says which way the request went: not
        // successful and observed maps to the add error, not successful and not observed to the
        // remove error, and success picks the matching toast.
        viewModel.brandInfoEvent().observe(this) {
            showSnackbar(
                when {
                    !it.isSuccessful && it.isObserved -> pl.ixvenia.prd.R.string.error_add_brand_to_observed
                    !it.isSuccessful -> pl.ixvenia.prd.R.string.error_remove_brand_from_observed
                    it.isObserved -> pl.ixvenia.prd.R.string.toast_add_observed_brand
                    else -> pl.ixvenia.prd.R.string.toast_remove_observed_brand
                },
                resources.getInteger(pl.ixvenia.prd.R.integer.brand_like_unlike_snackbar_duration)
            )
        }
        // The load starts only after both observers are in place.
        viewModel.search(brandId)
    }

    private fun show(state: BrandState) {
        // The progress bar is visible only while the status is LOADING.
        binding.progressBar.visibility = if (state.status() == LoadStatus.LOADING) View.VISIBLE else View.GONE
        if (state.status() == LoadStatus.ERROR) {
            showSnackbar(pl.ixvenia.prd.R.string.brand_load_error, 0)
        }
        // Loading and error states return here, so the rest of the views keep whatever the last
        // SUCCESS put in them.
        if (state.status() != LoadStatus.SUCCESS) {
            return
        }
        binding.toolbar.setTitle(state.name())
        Glide.with(this).load(state.logo()).into(binding.brandLogo)
        binding.observeBrandButton.setImageResource(
            if (state.observed()) pl.ixvenia.prd.R.drawable.heart_shadow_pink_icon else pl.ixvenia.prd.R.drawable.heart_shadow_grey_icon
        )
        // The listener is rebuilt on every SUCCESS and captures that state's observed flag:
        // observed true sends REMOVE, false sends SAVE.
        binding.observeBrandButton.setOnClickListener {
            viewModel.observe(brandId, if (state.observed()) OperationMode.REMOVE else OperationMode.SAVE)
        }
        val banner = binding.cashbackBanner
        // A null or empty maxCashback hides the banner; its text is still set.
        banner.root.visibility = if (state.maxCashback().isNullOrEmpty()) View.GONE else View.VISIBLE
        banner.mainText.text = state.maxCashback()
        banner.offerButton.setOnClickListener {
            // A brand with no specialCashback passes a null id.
            startActivity(BrandDetailActivity.createIntent(this, brandId, state.name(), state.specialCashback()?.id))
        }
        // An empty item list shows the no-offers note, and the discount widget is still handed
        // that empty list.
        binding.noOffersInfo.visibility = if (state.items().isEmpty()) View.VISIBLE else View.GONE
        binding.discountListWidget.showDiscounts(this, state.items().map { it.discount })
    }

    companion object {
        private const val EXTRA_BRAND_ID = "extra_brand_id"

        /** Every caller passes false for the flag, its default: the page has one form. */
        @JvmStatic
        @JvmOverloads
        fun newIntent(context: Context, brandId: String, flag: Boolean = false): Intent =
            Intent(context, BrandActivity::class.java).putExtra(EXTRA_BRAND_ID, brandId)
    }
}
