/*
 * Reads its mode, flyers and start position from the arguments set by newInstance. On
 * onViewCreated it asks FlyerSliderRepository either for one flyer's pages or for the products
 * tagged in several flyers. The first SUCCESS result builds a FlyerSliderAdapter on the pager and
 * jumps to the start page. The loader is hidden on an error, when the result is empty, or when any
 * page reports it has loaded. The subscription is disposed in onDestroyView.
 */
package o

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import io.reactivex.android.schedulers.AndroidSchedulers
import pl.ixvenia.datasource.legacy.api.GoodieRestService
import pl.ixvenia.datasource.model.response.FlyerPagesSelection
import pl.ixvenia.datasource.model.response.OfferType
import pl.ixvenia.core.platform.interactor.UserInformationManager
import pl.ixvenia.datasource.model.ResponseWrapper
import pl.ixvenia.feature.flyer.model.FlyerPageRequest
import pl.ixvenia.feature.flyer.model.FlyerSliderPageModel
import pl.ixvenia.prd.R

/**
 * The flyer viewer: the pages of the given flyers in a pager (FlyerSliderAdapter builds each
 * page's fragment), with the user's shopping-list products that are tagged on each page
 * (FlyerSliderRepository).
 */
class FlyerSliderFragment : Fragment(R.layout.fragment_flyer_slider), BackAware, PageStateListener {

    private val repository: FlyerSliderRepository by lazy {
        // One ShoppingListSources instance fills both list parameters of the repository.
        val lists = ShoppingListSources(Injector.inject<ShoppingListRepository>(ShoppingListRepository::class.java).value)
        FlyerSliderRepository(Injector.inject<GoodieRestService>(GoodieRestService::class.java).value, lists, lists,
            Injector.inject<MotionScene<Any>>(MotionScene::class.java).value,
            Injector.inject<UserInformationManager>(UserInformationManager::class.java).value, AppConfig())
    }
    private val disposables = ArrayList<CardViewApi17Impl>()
    private var adapter: FlyerSliderAdapter? = null

    /**
     * Parsed on each access. A missing or unknown mode name fails here, so newInstance must be the
     * way the fragment is created.
     */
    private val mode get() = SliderMode.valueOf(requireArguments().getString(KEY_MODE)!!)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        val flyers = args.getParcelableArrayList<FlyerPagesSelection>(KEY_FLYERS) ?: arrayListOf()
        val pages = if (mode == SliderMode.ONE_FLYER) {
            // ONE_FLYER needs at least one flyer, because first() throws on an empty list. Only
            // that flyer's id is sent; the others are ignored.
            repository.getFlyerSlider(FlyerPageRequest(null, OfferType.Flyer, flyers.first().flyerId, ""), null)
        } else {
            // The flag is true only in MULTIPLE_FLYERS, so the other modes also take this branch
            // with it set to false.
            repository.getProductsInFlyers(flyers, mode == SliderMode.MULTIPLE_FLYERS)
        }
        // Results arrive on the main thread, so showPages and hideLoading can touch views. The
        // Disposable is kept so onDestroyView can cancel it.
        disposables += pages.observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                when (it.status) {
                    // A SUCCESS result is assumed to carry data, and each later SUCCESS rebuilds
                    // the adapter.
                    ResponseWrapper.Status.SUCCESS -> showPages(view, it.data!!.pages)
                    ResponseWrapper.Status.ERROR -> hideLoading()
                    ResponseWrapper.Status.LOADING -> Unit
                }
            }, { hideLoading() })
    }

    private fun showPages(view: View, pages: List<FlyerSliderPageModel>) {
        val pager = view.findViewById<ViewPager2>(R.id.flyer_slider_pager)
        // The pages are copied into a new list for the adapter, and the mode decides whether
        // editing is offered.
        val sliderAdapter = FlyerSliderAdapter(this, ArrayList(pages), mode.isEditModeAvailable, null)
        adapter = sliderAdapter
        pager.adapter = sliderAdapter
        // Starts at the given page of the starting flyer (the first page of the first flyer when
        // there is none).
        val args = requireArguments()
        val startingFlyer = args.getString(KEY_STARTING_FLYER)
        val startingPage = args.getInt(KEY_STARTING_PAGE)
        // With a null startingFlyer, the first page with that page number in any flyer is chosen.
        // With flyer A and page 3 in pages [A1, A2, A3], start is 2. A miss gives -1, which maxOf
        // turns into 0.
        val start = pages.indexOfFirst {
            (startingFlyer == null || it.flyer.flyerId == startingFlyer) && it.flyerPage.pageNumber == startingPage
        }
        // false jumps to the page without a smooth scroll.
        pager.setCurrentItem(maxOf(start, 0), false)
        // With no pages, no page can call onPageLoaded, so the loader is hidden here.
        if (pages.isEmpty()) hideLoading()
    }

    override fun onDestroyView() {
        // Disposing before the view goes stops late results from reaching showPages with a
        // destroyed view.
        disposables.forEach { it.dispose() }
        disposables.clear()
        adapter = null
        super.onDestroyView()
    }

    /** The viewer has nothing of its own to close: the activity handles the back press. */
    override fun canHandleBack() = false

    override fun onPageResumed(zoomEnabled: Boolean, resumed: Boolean, regularPage: Boolean) = Unit

    override fun onPagePaused() = Unit

    /**
     * The first page to load hides the loader; later calls do the same again.
     */
    override fun onPageLoaded(pageIndex: Int, pageCount: Int, zoomable: Boolean) = hideLoading()

    override fun hideLoading() {
        // view? makes a call after onDestroyView do nothing.
        view?.findViewById<View>(R.id.flyer_slider_loading)?.visibility = View.GONE
    }

    /**
     * The count is 0 until pages are shown and again after the view is destroyed.
     */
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
