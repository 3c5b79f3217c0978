/*
 * Spaces content by the bottom navigation height and holds KeyPlacementHeader, a singleton list
 * item that binds whichever placement setPlacement last stored into a banner row. Binding picks
 * the tablet or mobile picture, shows a shimmer that PlacementImageListener hides once Glide
 * finishes, and attaches click and visibility handlers. Clicks track the placement and then hand
 * it to placementCallback, open its cashback URL or route it. Because the header is an object, the
 * placement, the callbacks and the visibility flag are shared by every holder it binds.
 */
package o

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import pl.ixvenia.datasource.model.core.KeyPlacement
import pl.ixvenia.prd.R

/**
 * The height is read from resources once, when the object is first accessed.
 */
object BottomNavigationSpacer : DimenItem(
    dimensionSpace = AppHolder.application.resources.getDimension(R.dimen.n_bottom_navigation_height)
) {
    object KeyPlacementHeader : ItemAdapterBase() {
        /**
         * Must be assigned before a cashback placement is clicked while skipCashbackPrompt is
         * false, or reading this lateinit property throws.
         */
        lateinit var placementCallback: (KeyPlacement) -> Unit
        private var currentPlacement: KeyPlacement? = null
        var routingCallback: RoutingCallback? = null
        var skipCashbackPrompt: Boolean = false
        // True while the next time the banner becomes visible should be tracked
        var enabled: Boolean = true

        override fun onCreateViewHolder(view: View, byTypeAdapter: ByTypeAdapter<ItemWrapper<RecyclerView.ViewHolder>>) =
            KeyPlacementHeaderHolder(view, byTypeAdapter)

        override fun onBindViewHolder(
            byTypeAdapter: ByTypeAdapter<ItemWrapper<RecyclerView.ViewHolder>>,
            targetHolder: RecyclerView.ViewHolder,
            position: Int,
            payloads: List<Any>?
        ) = bindPlacement(byTypeAdapter, targetHolder as KeyPlacementHeaderHolder, position, payloads)

        fun bindPlacement(byTypeAdapter: ByTypeAdapter<ItemWrapper<RecyclerView.ViewHolder>>, targetHolder: KeyPlacementHeaderHolder, position: Int, payload: List<Any>?) {
            // Without a stored placement, binding returns here and leaves the holder as it was.
            val placementLocal = currentPlacement ?: return
            val context = targetHolder.bannerImage.context
            val imageUrl = if (isTablet(context)) placementLocal.pictureTablet else placementLocal.pictureMobile

            // The shimmer runs until the image listener reports the resource ready or the load failed.
            showShimmer(targetHolder.shimmer)
            targetHolder.shimmer.start()

            Glide.with(context)
                    .load(imageUrl)
                    .transition(DrawableTransitionOptions().crossFade())
                    .listener(PlacementImageListener(targetHolder))
                    .into(targetHolder.bannerImage)

            // Listeners are set again on each bind, so a recycled holder acts on the placement
            // captured at its latest bind.
            targetHolder.bannerImage.setOnClickListener {
                onItemClick(placementLocal, it)
            }

            targetHolder.visibilityDetector.setOnVisibilityChangeListener {
                onVisibilityChanged(placementLocal, it)
            }
        }

        private fun onItemClick(placement: KeyPlacement, view: View) = openPlacement(placement, view.context)

        // Tracks a view once the banner is more than 75% visible, and re-arms when it is fully hidden
        private fun onVisibilityChanged(placement: KeyPlacement, visibilityPercentage: Int) {
            // For example, at 80% with enabled true the view is tracked and enabled becomes false;
            // a later 50% or 90% changes nothing, and only 0% re-arms it. Exactly 75% does not
            // count, and a placement without an id still disarms.
            enabled = if(visibilityPercentage > 75) {
                if(enabled) {
                    placement.id?.let { Tracker.instance.trackView(it) }
                    false
                } else  enabled
            } else {
                if(!enabled && visibilityPercentage == 0) true
                else enabled
            }
        }

        private fun openPlacement(placement: KeyPlacement, context: Context) {
            // The click is tracked first, whichever branch follows.
            Tracker.instance.trackClick(placement.id)
            if (placement.isUrlAsCashbackTrackingLink && !skipCashbackPrompt) {
                placementCallback.invoke(placement)
            } else if (placement.isUrlAsCashbackTrackingLink && placement.cashbackUrl != null) {
                openUrl(context, Uri.parse(placement.cashbackUrl))
            } else {
                placement.routingUrl?.let {
                    routingCallback?.navigate(it)
                }
            }
        }

        fun setPlacement(placement: KeyPlacement) {
            currentPlacement = placement
        }

        /**
         * Identity equality, since only one instance of this object exists.
         */
        override fun equals(other: Any?): Boolean = this === other

        class KeyPlacementHeaderHolder(view: View, byTypeAdapter: ByTypeAdapter<*>) : BaseViewHolder(view, byTypeAdapter) {
            val bannerImage = view.findViewById(R.id.bannerImageView) as ImageView
            val visibilityDetector = view.findViewById(R.id.visibilityDetector) as VisibilityDetectorLayout
            val shimmer = view.findViewById(R.id.shimmerViewContainer) as ShimmerWidget
        }

        /**
         * Both callbacks return false, so Glide still puts the drawable, or its error handling,
         * into the ImageView itself.
         */
        class PlacementImageListener(private val holder: KeyPlacementHeaderHolder) : RequestListener<Drawable> {
            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                holder.shimmer.stop()
                hideShimmer(holder.shimmer)
                return false
            }

            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                holder.shimmer.stop()
                hideShimmer(holder.shimmer)
                return false
            }
        }

        /**
         * The layout must provide the three view ids that KeyPlacementHeaderHolder looks up.
         */
        @LayoutRes
        override fun getLayoutId(): Int = R.layout.item_key_placement_header

    }
}
