/*
 * Hosts a flyer slider screen whose whole configuration arrives through Intent extras. The
 * companion `newIntent` overloads funnel either a single flyer id or a list into one builder. That
 * builder writes the mode, the starting flyer, the starting page and the parcelable flyer list.
 * The lazy properties read those extras back the first time the fragment is created. Back presses
 * are tracked and offered first to the hosted fragment. Route URLs are resolved through the
 * router, and unknown routes are reported rather than thrown.
 */
package o

import android.content.Context
import android.content.Intent
import app.ErrorReporter
import pl.ixvenia.components.routing.router.RouteNotFoundException
import pl.ixvenia.datasource.model.response.FlyerPagesSelection

class FlyerSliderActivity : BasableActivity(), RouteHandler {

    private val flyers: ArrayList<FlyerPagesSelection> by lazy {
        // The `!!` makes a missing flyers extra fail on first access; every `newIntent` overload
        // writes it.
        intent.getParcelableArrayListExtra<FlyerPagesSelection>(KEY_FLYERS)!!
    }

    private val mode: SliderMode by lazy {
        // The mode travels as its enum name and `valueOf` restores it; a missing or unknown name
        // throws.
        SliderMode.valueOf(intent.getStringExtra(KEY_FLYER_SLIDER_MODE)!!)
    }

    private val startingFlyer: String? by lazy {
        intent.extras?.getString(KEY_STARTING_FLYER)
    }

    private val startingPage: Int by lazy {
        // `getInt` falls back to 0 when the extra is absent; the elvis covers a missing extras
        // bundle.
        intent.extras?.getInt(KEY_STARTING_PAGE_NUMBER) ?: 0
    }

    private val backAware by lazy {
        // Assumes the first attached fragment implements `BackAware`; otherwise the cast throws on
        // the first back press.
        supportFragmentManager.fragments.first() as BackAware
    }

    companion object {

        @JvmStatic
        @JvmOverloads
        fun newIntent(
            context: Context?,
            mode: SliderMode,
            startingFlyer: String,
            startingPageNumber: Int? = 0
        ) = newIntent(
            context,
            mode,
            arrayListOf(FlyerPagesSelection(startingFlyer, null)),
            startingFlyer,
            startingPageNumber
        )

        fun newIntent(
            context: Context?,
            mode: SliderMode,
            flyers: ArrayList<FlyerPagesSelection>,
            startingFlyer: String?,
            startingPageNumber: Int?
        ) = newIntent(
            context,
            mode,
            flyers.toTypedArray(),
            startingFlyer,
            startingPageNumber
        )

        fun newIntent(
            context: Context?,
            mode: SliderMode,
            flyers: Array<FlyerPagesSelection>,
            startingFlyer: String?,
            startingPageNumber: Int?
        ) = Intent(context, FlyerSliderActivity::class.java).apply {
            putExtra(KEY_FLYER_SLIDER_MODE, mode.name)
            putExtra(KEY_STARTING_PAGE_NUMBER, startingPageNumber)
            putExtra(KEY_STARTING_FLYER, startingFlyer)
            // Sets the class loader used when the `FlyerPagesSelection` items are unparcelled from
            // these extras.
            setExtrasClassLoader(FlyerPagesSelection::class.java.classLoader)
            // The array is copied into a new `ArrayList` because this extra takes an `ArrayList`
            // of parcelables.
            putParcelableArrayListExtra(KEY_FLYERS, ArrayList(flyers.asList()))
        }

        private const val KEY_FLYERS = "flyers"
        private const val KEY_STARTING_FLYER = "starting_flyer"
        private const val KEY_STARTING_PAGE_NUMBER = "starting_page_number"
        private const val KEY_FLYER_SLIDER_MODE = "flyer_slider_mode"
    }

    override fun provideFragment() = createFragment()
    fun createFragment() = FlyerSliderFragment.newInstance(mode, flyers, startingFlyer, startingPage)

    override fun onBackPressed() {
        AnalyticsEvents.trackBack()
        // The back press is tracked either way; the activity's default back handling runs only
        // when the fragment declines it.
        if (!backAware.canHandleBack()) {
            super.onBackPressed()
        }
    }

    override fun openRoute(url: String) {
        try {
            urlRouter.findRoute(url, true, this).navigate(null, this)
        } catch (error: RouteNotFoundException) {
            // An unknown URL is reported with the URL attached instead of crashing the activity.
            ErrorReporter.report(error, mapOf("routingUrl: " to url))
        }
    }
}
