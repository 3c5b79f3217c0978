package o

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import pl.ixvenia.datasource.legacy.api.GoodieRestService
import pl.ixvenia.datasource.model.response.FlyerPagesSelection
import pl.ixvenia.datasource.model.response.OfferType
import pl.ixvenia.datasource.model.response.OrderedFlyerDetailsInput
import pl.ixvenia.feature.flyer.model.FlyerMainInfo
import pl.ixvenia.feature.flyer.model.FlyerSliderPageModel
import pl.ixvenia.prd.R

/**
 * The flyer viewer: the pages of the given flyers in a pager (FlyerSliderAdapter builds each
 * page's fragment). One flyer is read from the discount details; several flyers, or chosen pages,
 * from the ordered flyer details.
 */
class FlyerSliderFragment : Fragment(R.layout.fragment_flyer_slider), BackAware, PageStateListener {

    private val api: GoodieRestService by lazy { Injector.inject<GoodieRestService>(GoodieRestService::class.java).value }
    private val disposables = ArrayList<CardViewApi17Impl>()
    private var adapter: FlyerSliderAdapter? = null

    private val mode get() = SliderMode.valueOf(requireArguments().getString(KEY_MODE)!!)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        val flyers = args.getParcelableArrayList<FlyerPagesSelection>(KEY_FLYERS) ?: arrayListOf()
        val pages = if (mode == SliderMode.ONE_FLYER) {
            api.getDiscountDetailsV4(OfferType.Flyer, flyers.first().flyerId, "", "", null)
                .map { flyer -> flyer.flyerPages.map { FlyerSliderPageModel(FlyerMainInfo.fromFlyerViewerObject(flyer), it, flyer.cashbackInfoAd, arrayListOf()) } }
        } else {
            api.getOrderedFlyerDetails(OrderedFlyerDetailsInput(flyers)).map { output ->
                output.flyers.flatMap { flyer ->
                    // A flyer without a display name shows its name.
                    if (flyer.displayName.isNullOrEmpty()) flyer.displayName = flyer.name
                    flyer.pages.orEmpty().map { FlyerSliderPageModel(FlyerMainInfo.fromFlyerModel(flyer), it, null, arrayListOf()) }
                }
            }.firstOrError()
        }
        disposables += pages.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ showPages(view, it) }, { hideLoading() })
    }

    private fun showPages(view: View, pages: List<FlyerSliderPageModel>) {
        val pager = view.findViewById<ViewPager2>(R.id.flyer_slider_pager)
        val sliderAdapter = FlyerSliderAdapter(this, ArrayList(pages), mode.isEditModeAvailable, null)
        adapter = sliderAdapter
        pager.adapter = sliderAdapter
        // Starts at the given page of the starting flyer (the first page of the first flyer when
        // there is none).
        val args = requireArguments()
        val startingFlyer = args.getString(KEY_STARTING_FLYER)
        val startingPage = args.getInt(KEY_STARTING_PAGE)
        val start = pages.indexOfFirst {
            (startingFlyer == null || it.flyer.flyerId == startingFlyer) && it.flyerPage.pageNumber == startingPage
        }
        pager.setCurrentItem(maxOf(start, 0), false)
        if (pages.isEmpty()) hideLoading()
    }

    override fun onDestroyView() {
        disposables.forEach { it.dispose() }
        disposables.clear()
        adapter = null
        super.onDestroyView()
    }

    /** The viewer has nothing of its own to close: the activity handles the back press. */
    override fun canHandleBack() = false

    override fun onPageResumed(zoomEnabled: Boolean, resumed: Boolean, regularPage: Boolean) = Unit

    override fun onPagePaused() = Unit

    override fun onPageLoaded(pageIndex: Int, pageCount: Int, zoomable: Boolean) = hideLoading()

    override fun hideLoading() {
        view?.findViewById<View>(R.id.flyer_slider_loading)?.visibility = View.GONE
    }

    override fun getPageCount() = adapter?.itemCount ?: 0

    companion object {
        private const val KEY_MODE = "flyer_slider_mode"
        private const val KEY_FLYERS = "flyers"
        private const val KEY_STARTING_FLYER = "starting_flyer"
        private const val KEY_STARTING_PAGE = "starting_page"

        @JvmStatic
        fun newInstance(mode: SliderMode, flyers: ArrayList<FlyerPagesSelection>, startingFlyer: String?, startingPage: Int) =
            FlyerSliderFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_MODE, mode.name)
                    putParcelableArrayList(KEY_FLYERS, flyers)
                    putString(KEY_STARTING_FLYER, startingFlyer)
                    putInt(KEY_STARTING_PAGE, startingPage)
                }
            }
    }
}
