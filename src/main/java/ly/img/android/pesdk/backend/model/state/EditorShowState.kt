/*
 * Holds the editor's on-screen presentation state: the canvas bounds, an optional bottom limit,
 * the loaded image rect, canvas mode bits and the view transformation that fits the layer into the
 * canvas. Most changes are published through notifyState with a named event, so listeners react to
 * events instead of polling fields. Image loading on a worker thread records the image rect and
 * then posts to the main thread, where the transformed rect passes through updateLayerRect into
 * applyLayerRect to get a fitting scale and centers. That result is applied at once by
 * setTransform, or by animateTransform, whose animator pushes interpolated values into the shared
 * transformation field. Many short-named members only forward to these methods.
 */
package ly.img.android.pesdk.backend.model.state

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Matrix
import android.graphics.Rect
import androidx.annotation.MainThread
import androidx.annotation.Size
import androidx.annotation.WorkerThread
import java.lang.ref.WeakReference
import kotlin.math.min
import ly.img.android.pesdk.backend.decoder.ImageFileFormat
import ly.img.android.pesdk.backend.model.state.manager.ImglyState
import ly.img.android.pesdk.utils.ThreadUtils
import o.EditorCanvasView
import common.Layer
import common.PooledRectF
import o.StateListener
import common.StateModel
import common.StateTypes
import common.Transformation

class EditorShowState : ImglyState() {

    /**
     * Set in onImageLoaded from the loaded image source's format.
     */
    var isPngSource: Boolean = false
        private set
    var isReady: Boolean = false
        private set
    /**
     * Set only by markLayerChanged; no member here sets it back to false.
     */
    var hasLayerChanged: Boolean = false
        private set

    val stateListeners = ArrayList<StateListener>()
    /**
     * Lazy, so the state model is looked up on first use rather than at construction.
     */
    private val transformSettings: TransformSettings by lazy { getStateModel(TransformSettings::class.java) }
    private val loadState: LoadState by lazy { getStateModel(LoadState::class.java) }

    private var transformAnimator: ValueAnimator? = null

    /**
     * Starts as a 1x1 placeholder; imageRectFromState treats a width of 1 or less as not yet set.
     */
    private var imageRect = Rect(0, 0, 1, 1)
    /**
     * Float copy of the image rect, refreshed in onImageLoaded.
     */
    val imageRectF = PooledRectF.obtain(0f, 0f, 1f, 1f)
    val canvasRect = Rect()
    /**
     * Reused by fittedScratchRect, so applyLayerRect does not allocate a Rect on every call.
     */
    private val scratchRect = Rect()
    /**
     * Null until obtainTransformation or copyTransformation creates it; during an animation each
     * frame replaces it with the interpolated value.
     */
    private var transformation: Transformation? = null

    var currentScale = 1f
        private set
    private var hasRendered = false
    /**
     * Held weakly so this state does not keep the view alive; canvasView returns null once the
     * view is collected.
     */
    private var canvasViewRef: WeakReference<EditorCanvasView?> = WeakReference(null)

    var canvasView: EditorCanvasView?
        get() = canvasViewRef.get()
        set(value) {
            canvasViewRef = WeakReference(value)
        }

    /**
     * Any value of 0 or less means no bottom limit in clipRect and clipRectF.
     */
    private var maxBottom = -1

    var previewHidden: Boolean = false

    fun invalidatePreview() = notifyState("EditorShowState.PREVIEW_DIRTY")

    fun markLayerChanged() {
        hasLayerChanged = true
    }

    fun pause() {
        notifyState("EditorShowState.PAUSE")
    }

    fun resume() {
        notifyState("EditorShowState.RESUME")
        // Cleared after the notification, so listeners handling RESUME still see the old value.
        previewHidden = false
    }

    fun shutdown() {
        notifyState("EditorShowState.SHUTDOWN")
    }

    fun setCanvasBounds(left: Int, top: Int, width: Int, height: Int): EditorShowState {
        // Width and height become right and bottom, e.g. (10, 20, 100, 50) gives right 110 and
        // bottom 70.
        canvasRect.set(left, top, left + width, top + height)
        notifyState("EditorShowState.CHANGE_SIZE")
        return this
    }

    fun cancelLayerEvent() {
        notifyState("EditorShowState.CANCELED_LAYER_EVENT")
    }

    fun onLayerDoubleTapped() {
        notifyState("EditorShowState.LAYER_DOUBLE_TAPPED")
    }

    @WorkerThread
    fun onPreviewRendered() {
        // IS_READY is sent only for the first rendered preview; PREVIEW_RENDERED is sent on every
        // call.
        if (!hasRendered) {
            hasRendered = true
            isReady = true
            notifyState("EditorShowState.IS_READY")
        }
        notifyState("EditorShowState.PREVIEW_RENDERED")
    }

    fun setMaxBottom(bottom: Int) {
        maxBottom = bottom
        notifyState("EditorShowState.STAGE_OVERLAP")
    }

    /**
     * Writes into and returns the passed rect: the canvas rect with its bottom capped at
     * maxBottom, moved to the origin. Example: canvas (0, 100, 1080, 1900) with maxBottom 1500
     * gives (0, 100, 1080, 1500), then (0, 0, 1080, 1400).
     */
    fun clipRectF(dimension: PooledRectF): PooledRectF {
        dimension.set(canvasRect)
        if (maxBottom > 0) {
            dimension.bottom = min(canvasRect.bottom, maxBottom).toFloat()
        }
        dimension.offsetTo(0f, 0f)
        return dimension
    }

    /**
     * Integer twin of clipRectF with the same capping and move to the origin.
     */
    fun clipRect(rect: Rect): Rect {
        rect.set(canvasRect)
        if (maxBottom > 0) {
            rect.bottom = min(canvasRect.bottom, maxBottom)
        }
        rect.offsetTo(0, 0)
        return rect
    }

    //region Layer Event Handling
    fun onLayerTouchStart() {
        notifyState("EditorShowState.LAYER_TOUCH_START")
    }

    fun onLayerTouchEnd() {
        notifyState("EditorShowState.LAYER_TOUCH_END")
    }

    @MainThread
    fun applyTransformSettings(settings: TransformSettings) {
        val targetRect = settings.layerBounds
        applyLayerRect(targetRect, layerScale(), false)
        // The bounds are recycled here, so they must not be kept after this call.
        targetRect.recycle()
    }

    /**
     * Scale of the selected layer in LayerListSettings, or 1 when no layer is selected.
     */
    fun layerScale(): Float {
        val listSettings =
            getStateModel(LayerListSettings::class.java) as LayerListSettings
        val selectedSettings = listSettings.selectedLayer
        return if (selectedSettings != null) {
            selectedSettings.layerScale
        } else {
            1f
        }
    }

    /**
     * Reused buffers that applyLayerRect overwrites on each call, so setTransform and
     * animateTransform receive arrays that later calls change.
     */
    private val sourceCenter = FloatArray(2)
    private val targetCenter = FloatArray(2)

    @MainThread
    fun setTransform(scale: Float, fromCenter: FloatArray, toCenter: FloatArray) {
        // Cancelling first keeps a running animation's update listener from overwriting the value
        // set here; the cancel also sets the listener's canceled flag, so its end callback does
        // not re-apply an old target.
        transformAnimator?.cancel()
        currentScale = scale
        // With no transformation created yet, only currentScale changes, but the event is still
        // sent.
        transformation?.update(scale, 0f, false, fromCenter, toCenter)
        notifyState("EditorShowState.TRANSFORMATION")
    }

    @MainThread
    fun resetLayerRect(animated: Boolean) {
        val settings = transformSettings
        val orgRect = PooledRectF.obtain()
        // Maps a fresh pooled rect through the transform settings and fits the result into the
        // canvas.
        val transformedRect = settings.mapRect(orgRect)
        applyLayerRect(transformedRect, layerScale(), animated)
        transformedRect.recycle()
    }

    @MainThread
    fun applyLayerRect(dimension: PooledRectF, layerScale: Float, animated: Boolean) {
        val canvasRect = fittedScratchRect()
        // Largest scale that fits the scaled rect inside the clipped canvas on both axes, e.g.
        // canvas 1000x800, rect 2000x1000, layerScale 1 gives min(0.5, 0.8) = 0.5; the floor keeps
        // it positive.
        val scale = min(
            canvasRect.width() / (layerScale * dimension.width()),
            canvasRect.height() / (layerScale * dimension.height())
        ).coerceAtLeast(0.0001f)

        sourceCenter[0] = dimension.centerX()
        sourceCenter[1] = dimension.centerY()
        targetCenter[0] = canvasRect.centerX().toFloat()
        targetCenter[1] = canvasRect.centerY().toFloat()
        if (animated) {
            // The animated path waits 200 ms, then runs for 500 ms.
            animateTransform(200, 500, scale, sourceCenter, targetCenter)
        } else {
            setTransform(scale, sourceCenter, targetCenter)
        }
    }

    private var canvasMode = defaultCanvasMode

    fun hasCanvasMode(flag: Int): Boolean {
        // True only if every bit of flag is set: with mode 5, flag 4 gives true but flag 6 gives
        // false, because 5 and 6 share only 4.
        return (canvasMode and flag) == flag
    }

    fun setCanvasMode(mode: Int) {
        canvasMode = mode
        notifyState("EditorShowState.CANVAS_MODE")
    }

    @MainThread
    fun updateLayerRect(dimension: PooledRectF, animated: Boolean) {
        applyLayerRect(dimension, layerScale(), animated)
    }

    /**
     * The default state classes plus the StateModel base class.
     */
    fun getStateModelTypes(): Array<Class<out StateModel>> = StateTypes.Defaults.CLASSES + StateModel::class.java

    // region Transform Handling

    private val transformListener = TransformAnimatorListener()

    @MainThread
    fun animateTransform(
        startDelay: Int,
        duration: Int,
        scale: Float,
        @Size(2) fromCenter: FloatArray,
        @Size(2) toCenter: FloatArray
    ) {
        transformAnimator?.cancel()
        // Interpolates from a copy of the current transformation, so the field is left alone, to a
        // new identity updated with the target scale and centers.
        val transformA = Transformation.copy(transformation)
        val transformB = Transformation.identity().apply {
            update(scale, 0f, false, fromCenter, toCenter)
        }

        // The animator is created once and then reused; later calls only swap its start and end
        // values, so the update listener and transformListener are attached once.
        val animator = transformAnimator
        if (animator == null) {
            ObjectAnimator.ofObject(Transformation.EVALUATOR, transformA, transformB).apply {
                addUpdateListener {
                    applyTransformation(it.animatedValue as Transformation)
                }
                addListener(transformListener)
                transformAnimator = this
            }
        } else {
            animator.setObjectValues(transformA, transformB)
        }

        // The cancel above may have set canceled, so it is cleared; the target is saved so the end
        // callback can apply the exact final transform, and the centers are copied because callers
        // pass reused buffers.
        transformListener.canceled = false
        transformListener.targetScale = scale
        fromCenter.copyInto(transformListener.startCenter)
        toCenter.copyInto(transformListener.endCenter)

        transformAnimator?.apply {
            setStartDelay(startDelay.toLong())
            setDuration(duration.toLong())
            start()
        }
    }

    fun transformRect(dimension: PooledRectF): PooledRectF {
        return getStateModel(TransformSettings::class.java).mapRect(dimension)
    }

    fun transformRectWith(transform: Transformation, dimension: PooledRectF): PooledRectF {
        return getStateModel(TransformSettings::class.java).mapRect(dimension, transform)
    }

    /**
     * Maps a new pooled rect with the combined transformation, which is recycled afterwards; the
     * caller owns the returned rect.
     */
    fun transformedLayerRect(): PooledRectF {
        val transform = obtainTransformation()
        try {
            return getStateModel(TransformSettings::class.java).mapRect(PooledRectF.obtain(), transform)
        } finally {
            transform.recycle()
        }
    }

    /**
     * On first use it creates the view transformation and fits the layer through
     * applyTransformSettings, which reaches setTransform and updates it. The result is the
     * transform settings' current transformation post-concatenated with the view transformation;
     * transformedLayerRect recycles it, so callers own it.
     */
    fun obtainTransformation(): Transformation {
        if (transformation == null) {
            transformation = Transformation.create().also {
                it.reset()
            }
            applyTransformSettings(transformSettings)
        }

        val command = transformSettings.currentTransformation()
        command.postConcat(transformation)
        return command
    }

    /**
     * Same lazy setup, but returns a copy, so callers can keep it while the animator keeps
     * replacing the field.
     */
    fun copyTransformation(): Transformation {
        if (transformation == null) {
            transformation = Transformation.create()
            applyTransformSettings(transformSettings)
        }

        return Transformation.copy(transformation)
    }

    /**
     * Runs on each animation frame and stores the animated value itself, not a copy.
     */
    private fun applyTransformation(t: Transformation) {
        transformation = t
        notifyState("EditorShowState.TRANSFORMATION")
    }

    fun addStateListener(listener: StateListener) {
        // Removing first keeps a listener in the list at most once and moves it to the end.
        stateListeners.remove(listener)
        stateListeners.add(listener)
    }

    fun removeStateListener(listener: StateListener) {
        stateListeners.remove(listener)
    }

    fun canvasHeight(): Int = canvasRect.height()

    /**
     * Unlike onPreviewRendered, this sends IS_READY on every call and leaves hasRendered
     * unchanged.
     */
    fun onReady() {
        isReady = true
        notifyState("EditorShowState.IS_READY")
    }

    fun onUiOverlayInvalid() {
        notifyState("EditorShowState.UI_OVERLAY_INVALID")
    }

    fun canvasWidth(): Int = canvasRect.width()

    /** The layers' names: the image rect, the stage (canvas) and the view in local coordinates. */
    fun getImageRect(): Rect = imageRectFromState()

    fun getStageRect(): Rect = canvasRect

    fun getViewRect(): Rect = clipRect(Rect())

    fun setStage(left: Int, top: Int, width: Int, height: Int): EditorShowState = setCanvasBounds(left, top, width, height)

    /** A layer's edit mode: the canvas modes (gestures) that it takes. */
    fun setEditMode(mode: Int) = setCanvasMode(mode)

    // The canvas view's names (o.EditorCanvasView) for the members above
    fun onNavigationEvent(): Rect = getImageRect()

    fun onNavigationEvent(dimension: PooledRectF): PooledRectF = clipRectF(dimension)

    fun onPostMessage(): Array<Class<out StateModel>> = getStateModelTypes()

    /**
     * Forwards to onPreviewRendered, so it sends IS_READY only the first time.
     */
    fun `ICustomTabsCallback$Stub$Proxy`() = onPreviewRendered()

    fun validateRelationship(): Transformation = obtainTransformation()

    fun extraCallbackWithResult(view: EditorCanvasView?) {
        canvasView = view
    }

    fun extraCallbackWithResult(flag: Int): Boolean = hasCanvasMode(flag)

    /** The image's rect on the canvas under the given view transformation. */
    fun extraCallbackWithResult(transform: Matrix, dimension: PooledRectF): PooledRectF {
        // Maps the passed rect in place, first through the transform settings and then through the
        // given matrix, and returns that same rect.
        transformSettings.mapRect(dimension)
        transform.mapRect(dimension)
        return dimension
    }

    fun ICustomTabsService() = cancelLayerEvent()

    fun postMessage() = onLayerTouchStart()

    fun requestPostMessageChannel() = onLayerTouchEnd()

    fun receiveFile() = onLayerDoubleTapped()

    fun extraCallback(scale: Float, fromCenter: FloatArray, toCenter: FloatArray) = setTransform(scale, fromCenter, toCenter)

    fun `ICustomTabsCallback$Stub`(): Float = currentScale

    fun onMessageChannelReady(animated: Boolean) = resetLayerRect(animated)

    /** The layers that are drawn on the UI thread, over the rendered image, in list order. */
    fun onTransact(): Array<Layer> {
        // The call before the read and the call in finally are paired, so the second one runs even
        // if the read throws.
        val listSettings = getStateModel(LayerListSettings::class.java)
        listSettings.extraCallbackWithResult()
        try {
            return listSettings.onMessageChannelReady().filter { it.isDrawnInUiThread }.map { it.getLayer() }.toTypedArray()
        } finally {
            listSettings.asBinder()
        }
    }

    /** The selection id of the selected layer, NO_SELECTION for none. */
    var selection: Int = NO_SELECTION

    /**
     * Applies the exact target once an animation ends on its own, so the final state does not
     * depend on the last interpolated frame.
     */
    private inner class TransformAnimatorListener : Animator.AnimatorListener {
        var canceled = false
        var targetScale: Float = 0f

        override fun onAnimationStart(animation: Animator) {
            canceled = false
        }

        override fun onAnimationEnd(animation: Animator) {
            if (!canceled) {
                // Ends with setTransform, which updates the last animated transformation in place
                // with the saved scale and centers.
                setTransform(targetScale, startCenter, endCenter)
            }
        }

        override fun onAnimationCancel(animation: Animator) {
            // Android calls onAnimationEnd after onAnimationCancel, so this flag keeps a cancelled
            // animation from snapping to its target.
            canceled = true
        }

        override fun onAnimationRepeat(animation: Animator) {}

        val startCenter = floatArrayOf(0f, 0f)
        val endCenter = floatArrayOf(0f, 0f)
    }
    // endregion

    //region Load image handling
    @WorkerThread
    fun onImageLoaded(state: LoadState) {
        // Does nothing while the image size is empty or the canvas has no area, so no fit is
        // computed against a zero-sized canvas; refreshImageRect can redo the fit later.
        if (!state.imageSize.isEmpty && canvasRect.width() > 0 && canvasRect.height() > 0) {
            isPngSource = state.imageSource?.imageFormat == ImageFileFormat.PNG
            imageRect = Rect(0, 0, state.imageSize.width, state.imageSize.height)
            imageRectF.set(imageRectFromState())
            notifyState("EditorShowState.IMAGE_RECT")
            // The fit is posted to the main thread because updateLayerRect is main-thread only and
            // can touch the animator.
            ThreadUtils.runOnMainThread(object : ThreadUtils.Task() {
                override fun run() {
                    val dimension = transformRect(PooledRectF.obtain())
                    updateLayerRect(dimension, false)
                    dimension.recycle()
                }
            })
        }
    }

    fun refreshImageRect() {
        ThreadUtils.runOnMainThread(object : ThreadUtils.Task() {
            override fun run() {
                val dimension = transformRect(PooledRectF.obtain())
                updateLayerRect(dimension, false)
                dimension.recycle()
            }
        })
    }

    // Off the main thread, a still unset image rect is taken from the loaded image size.
    fun imageRectFromState(): Rect {
        // On the main thread the 1x1 placeholder is returned unchanged until onImageLoaded sets
        // the rect.
        if (imageRect.width() <= 1 && !ThreadUtils.isMainThread()) {
            imageRect = Rect(0, 0, loadState.imageSize.width, loadState.imageSize.height)
        }
        return imageRect
    }
    //endregion

    private fun fittedScratchRect(): Rect {
        return clipRect(scratchRect)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * Initial canvasMode of each new instance; because it is mutable, changing it affects only
         * instances created afterwards.
         */
        @JvmField
        var defaultCanvasMode: Int = 15

        const val NO_SELECTION = -1
    }
}
