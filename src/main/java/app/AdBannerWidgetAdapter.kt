/*
 * Builds list items that show an ad banner for one widget. extraCallback runs when a holder is
 * created. It obtains a slot view model keyed by the widget id and sets it up with the configured
 * ad unit. It sizes the banner from the widget config and attaches load listeners before binding
 * the ad. extraCallbackWithResult runs on each bind: it casts the holder, shows the spacer only at
 * index 0 and refreshes the ad.
 */
package app

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.RecyclerView
import o.`KeyTimeCycle$Loader`
import o.onNavigationEvent
import o.onNotifyMessageChannelReady
import o.onPostMessageServiceConnected
import o.setToolbarItem
import pl.ixvenia.datasource.model.core.AdWidget
import pl.ixvenia.datasource.model.core.Widget
import pl.ixvenia.datasource.model.core.WidgetTab
import pl.ixvenia.prd.R

class AdBannerWidgetAdapter(
    widget: Widget,
    viewModelStore: ViewModelStore,
    private val owner: LifecycleOwner,
    private val type: WidgetTab.Type,
    channel1: Short
) : WidgetItem<RecyclerView.ViewHolder>(widget, viewModelStore, channel1) {

    companion object

    /**
     * Exposes the constructor owner so bindAd can observe the banner's view model against it.
     */
    val lifecycleOwner: LifecycleOwner get() = owner

    override fun onMessageChannelReady(): Int = R.layout.ad_banner_widget

    override fun extraCallback(
        view: View,
        item: setToolbarItem<*>
    ): RecyclerView.ViewHolder {
        val callback = AdBannerViewHolder(view, item)
        val data = AdWidget.newInstance(widget.config)
        // The key pairs the slot model class with widget.id, so two ad widgets with different ids
        // get separate models in the same store.
        val viewModel = scope.onNavigationEvent(
            `KeyTimeCycle$Loader`(
                o.SizedAdSlotModel::class,
                ViewModelKey(o.SizedAdSlotModel::class, widget.id),
                null,
                null,
                viewModelStore
            )
        )
        viewModel.setup(
            o.SizedAdSlotModel.Configuration(
                widget.id,
                data.unitId
            )
        )
        val banner = callback.banner
        // A Banner with no configured size gets 320x50 dp converted with the system density, e.g.
        // density 2.0 gives 640x100 px. Resources.getSystem() is used rather than the banner's own
        // context.
        if (data.type == AdWidget.Type.Banner && data.width == null && data.height == null) {
            val params = banner.layoutParams
            params.height = (50 * Resources.getSystem().displayMetrics.density).toInt()
            params.width = (320 * Resources.getSystem().displayMetrics.density).toInt()
            banner.layoutParams = params
        } else {
            // A configured size shows the light placeholder background until an ad arrives, and
            // both dp values are scaled by the system density.
            safeLet(
                data.width,
                data.height
            ) { width, height ->
                banner.background = ContextCompat
                    .getDrawable(banner.context, R.drawable.ads_bg_light)
                banner.layoutParams =
                    banner.layoutParams.also {
                        it.height = (height * Resources.getSystem().displayMetrics.density).toInt()
                        it.width = (width * Resources.getSystem().displayMetrics.density).toInt()
                    }
            }
        }
        // A failed load restores the light placeholder, so a sized slot never ends up with an
        // empty area and no background.
        banner.onBannerLoadErrorListener = {
            banner.background = ContextCompat
                .getDrawable(banner.context, R.drawable.ads_bg_light)
        }
        // After a successful load the placeholder is cleared. The default banner keeps its 50 dp
        // height but widens to MATCH_PARENT, replacing the 320 dp width set above.
        banner.onBannerLoadedListener = {
            callback.banner.background = null
            if (data.type == AdWidget.Type.Banner && data.width == null && data.height == null) {
                val params = banner.layoutParams
                params.height = (50 * Resources.getSystem().displayMetrics.density).toInt()
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                banner.layoutParams = params
            }
        }
        // width and height may be null here, which happens only for the default or unsized case.
        banner.bindAd(
            lifecycleOwner,
            viewModel,
            type,
            data.width,
            data.height
        )
        return callback
    }

    override fun extraCallbackWithResult(
        item: setToolbarItem<*>,
        holder: RecyclerView.ViewHolder,
        index: Int,
        payloads: MutableList<Any?>,
    ) {
        // Throws ClassCastException if a holder from another adapter reaches this item.
        holder as AdBannerViewHolder
        // The spacer is only shown above the first item.
        holder.container.visibility = if (index == 0) View.VISIBLE else View.GONE
        // Runs on every bind, so a recycled holder requests a fresh ad each time it is shown.
        holder.banner.refreshAd()
    }

    inner class AdBannerViewHolder(
        view: View,
        item: setToolbarItem<*>
    ) : onPostMessageServiceConnected(view, item) {

        /**
         * Throws ClassCastException if the layout's adBannerView is not an AdBannerView.
         */
        val banner = view.findViewById<View>(R.id.adBannerView) as o.AdBannerView

        val container: View = view.findViewById(R.id.widgetSpacer)

    }
}
