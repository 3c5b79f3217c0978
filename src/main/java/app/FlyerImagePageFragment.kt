/*
 * Shows one flyer page as a zoomable image with product markers and turns taps on the image into
 * product or empty-area events. Once the view exists, showPage starts a drawable load whose
 * success callback starts a second, transformed bitmap load via loadBitmap. Both loads share
 * pagerAdapter, which holds the transformation built from the page's products, and pageId, which
 * records the start time of the bitmap now on screen so that a slower, older load cannot replace a
 * newer one. The zoom and reset controls only act once isImageReady reports true.
 */
package app

import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException
import common.FlyerDetailsImagePagerItemBinding as FlyerImagePageBinding
import o.FlyerPageFragment
import o.FlyerTagTransformation
import o.ImageDataSource
import o.ImageRequestListener
import o.ImageTarget
import pl.ixvenia.datasource.model.response.shoppinglists.FlyerPoint
import pl.ixvenia.feature.flyer.model.FlyerSliderPageModel
import pl.ixvenia.feature.flyer.model.FlyerUrl
import pl.ixvenia.prd.R

class FlyerImagePageFragment : FlyerPageFragment(R.layout.flyer_details_image_pager_item), FlyerPageControls {

    /**
     * Cleared in onDestroyView together with pagerAdapter, before the superclass tears the view
     * down.
     */
    private val holder = DisposableBag()
    private var pagerAdapter: FlyerTagTransformation? = null
    private lateinit var binding: FlyerImagePageBinding
    /**
     * Start time in milliseconds of the bitmap load now displayed; null until the first one
     * arrives.
     */
    private var pageId: Long? = null
    private var placeholder: Bitmap? = null
    /**
     * False until the first drawable load succeeds, so only later reloads fade in.
     */
    private var imageLoaded = false

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        super.onCreateView(inflater, group, bundle)
        val itemBinding = FlyerImagePageBinding.inflate(layoutInflater, group, false)
        binding = itemBinding
        return itemBinding.getRoot()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        initPage()
        // The first load is skipped when the page has no model.
        if (pageModel() != null) {
            showPage()
        }
    }

    override fun onDestroyView() {
        pagerAdapter = null
        holder.clear()
        super.onDestroyView()
    }

    /**
     * startTime orders competing loads; cancelAnimation is true only for the load started by
     * loadPageImage.
     */
    private fun loadBitmap(cancelAnimation: Boolean, startTime: Long) {
        Glide.with(this).asBitmap()
            .loadModel(FlyerUrl(pageModel()?.flyerPage?.image))
            .dontAnimate()
            .diskCacheStrategy(CacheStrategies.DEFAULT)
            .transform(pagerAdapter)
            .into(object : CustomImageTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: ImageTransition<in Bitmap>?) {
                    // Only show the bitmap if it comes from a newer load than the one on screen
                    val shownAt = pageId
                    // A null pageId gives -1, so the first result is always shown. If pageId is
                    // 1000 and startTime is 1200, compareTo gives a negative value: the bitmap is
                    // shown and pageId becomes 1200. A late result with startTime 900 then
                    // compares positive and is dropped.
                    val order = if (shownAt == null) -1 else shownAt.compareTo(startTime)
                    if (order < 0) {
                        binding.image?.setImageBitmap(resource)
                        pageId = startTime
                    }
                    // Runs whether or not the bitmap was shown.
                    if (cancelAnimation) {
                        binding.image.cancelAnimation()
                    }
                    // The marker is hidden on every result, including a dropped one.
                    ViewVisibility.hide(binding.marker)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    /**
     * Rebuilds the transformation from the current product list and reloads only the bitmap,
     * keeping any running image animation. pageModel() must not be null here.
     */
    override fun reloadMarkers() {
        val startTime = System.currentTimeMillis()
        val context = requireContext()
        val image = pageModel()!!.flyerPage.image
        pagerAdapter = FlyerTagTransformation(context, image, pageModel()!!.slProducts)
        loadBitmap(false, startTime)
    }

    /**
     * Requires a non-null pageModel(). The start time is taken before the request, so it orders
     * this load against later marker reloads.
     */
    private fun loadPageImage() {
        val startTime = System.currentTimeMillis()
        val context = requireContext()
        val image = pageModel()!!.flyerPage.image
        pagerAdapter = FlyerTagTransformation(context, image, pageModel()!!.slProducts)
        val request = Glide.with(this).loadModel(FlyerUrl(pageModel()?.flyerPage?.image))
        ImageRequests.applyDefaults(request)
            .listener(object : ImageRequestListener<Drawable> {
                override fun onResourceReady(drawable: Drawable?, o2: Any?, enabled: ImageTarget<Drawable>?, rating: ImageDataSource?, z: Boolean): Boolean {
                    // The drawable is kept as a bitmap before the transformed bitmap load starts
                    // with the same start time.
                    placeholder = drawable?.toBitmap()
                    loadBitmap(true, startTime)
                    // The first load only marks the image as loaded, later loads fade it in
                    if (!imageLoaded) {
                        imageLoaded = true
                    } else {
                        fadeIn(binding.image)
                    }
                    setPageLoaded(true)
                    loadListener()?.onPageLoaded(pageIndex(), pageCount(), isZoomable())
                    ViewVisibility.hide(binding.progress)
                    return true
                }

                override fun onLoadFailed(e: GlideException?, o1: Any?, enabled: ImageTarget<Drawable>?, z: Boolean): Boolean {
                    // On failure the page is marked not loaded and only the loading indicators are
                    // hidden. No bitmap load follows.
                    setPageLoaded(false)
                    loadListener()?.hideLoading()
                    ViewVisibility.hide(binding.progress)
                    return false
                }
            })
            .intoImageView(binding.image)
    }

    private fun showPage() {
        ViewVisibility.show(binding.progress)
        loadPageImage()
    }

    override fun onRecycle() {
        // Replaces any earlier listener; clearTagListener removes it again.
        binding.image.setTagListener(object : TagListener {
            override fun onTap(f: PointF, f1: Float, f2: Float) {
                // When offline, taps select nothing and show a connection message instead.
                if (NetworkState.isConnected(context)) {
                    // Pick the first product whose flyer point lies within the tap tolerance
                    pageModel()?.slProducts?.firstOrNull { product ->
                        if (product.flyerReference != null) {
                            val reference: FlyerPoint = product.flyerReference!!
                            // Tolerances are strict on each axis. With a reference at (100,200), a
                            // tap at (105,190), f1=10 and f2=15, both differences (5 and 10) fall
                            // below their limits, so the product matches.
                            Math.abs(reference.x - f.x) < f1 && Math.abs(reference.y - f.y) < f2
                        } else {
                            false
                        }
                    }?.let { product ->
                        touchListener()?.onProductTapped(product)
                    } ?: touchListener()?.onEmptyAreaTapped()
                } else {
                    val view = requireView()
                    SnackbarHelper.showMessage(view, getString(R.string.server_connection_error), 0, 4)
                }
            }

            override fun onMarkerSize(f: PointF) {
                // The width and height come straight from the point's x and y, truncated to whole
                // pixels.
                binding.marker.layoutParams.width = f.x.toInt()
                binding.marker.layoutParams.height = f.y.toInt()
            }

            override fun onMarkerPlaced(f: PointF) {
                loadListener()?.hideLoading()
                val marker = binding.marker
                ViewVisibility.show(marker)
                // Center the marker on the tapped point of the image
                marker.post {
                    marker.x = f.x + binding.image.x - binding.marker.width / 2
                    marker.y = f.y + binding.image.y - binding.marker.height / 2
                }
                marker.animateMarker()
                touchListener()?.onMarkerShown()
            }

            override fun onReset() {
                touchListener()?.onTapReset()
            }
        })
    }

    override fun clearTagListener() {
        binding.image.setTagListener(null)
    }

    /**
     * Each image control below does nothing until isImageReady is true.
     */
    override fun resetImage() {
        if (isImageReady()) {
            val image = binding.image
            image.resetZoom()
            image.resetTranslation()
            image.updateMatrix()
        }
    }

    override fun restoreImage() {
        if (isImageReady()) {
            val image = binding.image
            // The zoom mode is applied before centering so that the bounds are updated against the
            // final scale.
            applyZoomMode()
            image.centerImage()
            image.updateBounds()
        }
    }

    override fun centerPageImage() {
        if (isImageReady()) {
            binding.image.centerImage()
        }
    }

    override fun fitPageImage() {
        if (isImageReady()) {
            binding.image.fitToScreen()
        }
    }

    /**
     * Any running animation is cancelled and the zoom mode applied before the zoom step runs.
     */
    private fun runZoomAction(action: () -> Unit) {
        if (isImageReady()) {
            binding.image.cancelAnimation()
            applyZoomMode()
            action()
        }
    }

    override fun zoomInImage() {
        runZoomAction { binding.image.zoomIn() }
    }

    override fun zoomOutImage() {
        runZoomAction { binding.image.zoomOut() }
    }

    private fun applyZoomMode() {
        val visible = isPageVisible()
        // Only a page that is visible and zoomable is fitted to the screen. Every other case
        // resets the zoom.
        if (visible && isZoomable()) {
            binding.image.fitToScreen()
        } else {
            binding.image.resetZoom()
        }
    }

    override fun imageCenter(): PointF {
        return binding.image.centerPoint()
    }

    companion object {
        fun newInstance(model: FlyerSliderPageModel, zoomable: Boolean, index: Int): FlyerImagePageFragment {
            val fragment = FlyerImagePageFragment()
            // The model, zoom flag and index travel in the fragment's arguments.
            fragment.arguments = fragment.createArguments(model, zoomable, index)
            return fragment
        }

        /**
         * Takes the view from fully transparent to opaque over 350 ms.
         */
        private fun fadeIn(view: ImageView) {
            view.alpha = 0f
            view.animate()
                .alpha(1f)
                .setDuration(350)
                .start()
        }
    }
}
