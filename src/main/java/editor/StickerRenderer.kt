/*
 * Renders one image sticker layer into the editor's GL scene and lets the user move, rotate and
 * scale it by touch, drawing snap guides and a selection frame on top. The sticker's geometry is
 * stored in layerSettings as relative values. buildTransition combines those values with the
 * inherited transformation into pooled TransformState objects, and mapBounds,
 * obtainSpriteScreenBounds and buildMatrix derive rectangles and matrices from those states.
 * Pixels come from a CanvasTexture that BitmapLoader fills at a pixel count matched to the
 * on-screen or exported size. onGlContextCreated must run before any load or draw, because it
 * creates the texture, shape and program; loads are guarded by isBusy, and a render request that
 * arrives mid-load is replayed by resetTask once the loader finishes.
 */
package editor

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Rect
import android.opengl.GLES20.GL_CLAMP_TO_EDGE
import android.opengl.GLES20.GL_LINEAR
import androidx.annotation.AnyThread
import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.min
import kotlin.math.sqrt
import ly.img.android.pesdk.backend.model.state.EditorShowState
import ly.img.android.pesdk.backend.model.state.TransformSettings
import ly.img.android.pesdk.backend.model.state.layer.ImageStickerLayerSettings
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.utils.ThreadUtils

/**
 * Each instance serves exactly one ImageStickerLayerSettings; it receives that object's events
 * through onSettingsEvent and hands itself to layerSettings on attach and detach.
 */
@SuppressLint("ViewConstructor")
open class StickerRenderer(
    stateHandler: StateHandler,
    private val layerSettings: ImageStickerLayerSettings
) : EditorGlLayer(stateHandler), LayerSettingsObserver {

    /**
     * Tuning values shared by all instances. The snapping values are passed by value into each
     * renderer's SnappingHelper when the renderer is constructed, so changing them later affects
     * only renderers created afterwards.
     */
    companion object {
        /**
         * Minimum pixel count of the cached sticker bitmap.
         */
        @JvmField
        var cacheBytesSize = 16384L

        /**
         * Passed as the first SnappingHelper argument; read only when a renderer is constructed.
         */
        @JvmField
        var tResizeMinSize = 10f

        /**
         * RGBA components in the 0..1 range, handed to the program as its clear color on every
         * draw.
         */
        private val backgroundColor = floatArrayOf(0.09411765f, 0.09411765f, 0.09411765f, 1f)

        /**
         * These four thresholds, and the two flags below, are not reassigned anywhere in this
         * class; they are read only when the compositor is built.
         */
        private var tRotateMagnetic = 0.05f
        private var tMoveMagnetic = 0.05f
        private var tSnapToRotation = 0.05f
        private var tTranslateMagnetic = 0.05f

        private var magneticEnabled = true
        private var translateContainer = true

        /**
         * The range is inclusive, so this holds five angles: 0, 90, 180, 270 and 360.
         */
        @JvmField
        var rotationQuarter = (0..360 step 90).map { it.toFloat() }.toFloatArray()

        /**
         * Nine angles from 0 to 360 in 45 degree steps; 360 is kept alongside 0, just as in
         * rotationQuarter.
         */
        @JvmField
        var rotationEighth = (0..360 step 45).map { it.toFloat() }.toFloatArray()

        /**
         * Holds a reference to rotationEighth by default; assigning rotationQuarter here switches
         * later-built compositors to 90 degree snapping.
         */
        @JvmField
        var magneticRotationDegreeTable = rotationEighth
    }

    /**
     * The identity hash keeps tags apart between instances; tag() returns this string, and it also
     * names the BitmapLoader.
     */
    private val debugTag = "StickerRenderer" + System.identityHashCode(this)

    /**
     * Snapshot of the sticker at gesture start, shifted only by snap offsets during the gesture.
     */
    private var srcState = TransformState()
    /**
     * Working state, rebuilt from srcState on every move event before the gesture diff is applied.
     */
    private var dstState = TransformState()
    /**
     * Last clamped pixel count a load was started for; -1 means none, which disables the reload
     * tolerance in loadBitmap.
     */
    private var updatedLastResVal: Long = -1L
    /**
     * Pixel count that decode targets, set by loadBitmap just before the loader runs.
     */
    private var currentKey: Long = -1L
    /**
     * Upper clamp for load sizes; decode sets it to the source's pixel count for raster images and
     * to Long.MAX_VALUE for vector ones.
     */
    private var maxPixels: Long = Long.MAX_VALUE

    /**
     * Image rectangle set through setImageRect; while its width is zero, updateTransform does
     * nothing and defaultCacheKey returns 0.
     */
    private val bounds = Rect()

    private val bitmapLoader: ThreadUtils.onRelationshipValidationResult = BitmapLoader()

    private val compositor = SnappingHelper(
        tResizeMinSize,
        tMoveMagnetic,
        tRotateMagnetic,
        tSnapToRotation,
        tTranslateMagnetic,
        translateContainer,
        magneticEnabled,
        magneticRotationDegreeTable
    )

    /**
     * Posted by BitmapLoader.finish after every load, whether or not decoding succeeded. It first
     * runs the initial placement, then replays a requestUpdateRender that was deferred because a
     * load was in progress.
     */
    private val resetTask: ThreadUtils.ICustomTabsCallback = object : ThreadUtils.ICustomTabsCallback() {
        override fun run() {
            updateTransform()

            if (isCancelPending()) {
                setCancelPending(false)
                requestUpdateRender()
            }
        }
    }

    /**
     * Posted after each preview draw to fetch a texture sized for the current screen scale. While
     * rendering is still disabled, it also passes itself to ThreadUtils.onNavigationEvent and
     * requests another update.
     */
    private val updateTask: ThreadUtils.ICustomTabsCallback = object : ThreadUtils.ICustomTabsCallback() {
        override fun run() {
            loadBitmapCacheAsync()
            if (!isRenderEnabled()) {
                ThreadUtils.onNavigationEvent(this)
                requestUpdate()
            }
        }
    }

    /**
     * Drawn in onDrawUI and hit-tested at gesture start to detect the scale/rotate handle.
     */
    private val boundsTracker = SelectionFrame()

    private var paint: Paint

    /**
     * These three are created in onGlContextCreated; loadBitmap checks skipTexture before touching
     * it, but onDrawLayer assumes all three exist.
     */
    protected lateinit var skipTexture: TextureBase
    protected lateinit var scene: StickerProgram
    protected lateinit var cache: StickerShape

    /**
     * Becomes true only after decode has drawn a bitmap into the texture; it is reset whenever the
     * GL context or the state is reset.
     */
    private var renderEnabled: Boolean = false
    /**
     * True from the moment loadBitmap dispatches a load until BitmapLoader.finish; asynchronous
     * loads are refused while it is set.
     */
    private var isBusy: Boolean = false

    /**
     * Source image dimensions recorded by decode; their ratio gives the sticker's aspect in
     * mapBounds.
     */
    private var canvasWidth: Int = 0
    private var canvasHeight: Int = 0

    /**
     * Volatile so that a write made on one thread is seen by a task running on another; it is set
     * by requestUpdateRender while busy and cleared by resetTask.
     */
    @Volatile
    private var isNeedReload: Boolean = false

    private var handleGrabbed: Boolean = false

    /**
     * Despite their names, these hold the pivot's screen X and Y captured when the scale/rotate
     * handle is grabbed.
     */
    private var scale = 0f
    private var offset = 0f

    init {
        setUiDrawingEnabled(true)

        paint = Paint().apply {
            alpha = 0xff
            isFilterBitmap = true
            isAntiAlias = true
        }

        object : ThreadUtils.ICustomTabsCallback() {
            @MainThread
            override fun run() {
                updateTransform()
            }
        }.extraCallback()

        requestUpdate()
    }

    protected fun layerSettings(): ImageStickerLayerSettings = layerSettings

    protected open fun tag(): String = debugTag

    protected fun srcTransition(): TransformState = srcState
    protected fun dstTransition(): TransformState = dstState

    protected fun currentKey(): Long = currentKey

    protected fun setMaxPixels(maxPixels: Long) {
        this.maxPixels = maxPixels
    }

    protected fun bounds(): Rect = bounds

    protected open fun setCanvasWidth(width: Int) {
        canvasWidth = width
    }

    protected open fun canvasWidth(): Int = canvasWidth
    protected open fun canvasHeight(): Int = canvasHeight

    protected open fun setCanvasHeight(height: Int) {
        canvasHeight = height
    }

    protected fun setBusy(any: Boolean) {
        isBusy = any
    }

    protected fun isHandleGrabbed(): Boolean = handleGrabbed
    protected fun setHandleGrabbed(grabbed: Boolean) {
        handleGrabbed = grabbed
    }

    protected fun setRenderEnabled(enabled: Boolean) {
        renderEnabled = enabled
    }

    protected fun isRenderEnabled(): Boolean = renderEnabled

    protected open fun bitmapLoader(): ThreadUtils.onRelationshipValidationResult = bitmapLoader

    protected fun texture(): TextureBase = skipTexture

    protected open fun compositor(): SnappingHelper = compositor

    protected fun isCancelPending(): Boolean = isNeedReload
    protected fun setCancelPending(any: Boolean) {
        isNeedReload = any
    }

    protected fun resetTask(): ThreadUtils.ICustomTabsCallback = resetTask

    /**
     * Clearing updatedLastResVal makes the next loadBitmap skip the size-tolerance check, and
     * clearing isBusy lets an asynchronous load start.
     */
    override fun resetState() {
        super.resetState()
        renderEnabled = false
        isBusy = false
        updatedLastResVal = -1L
        requestUpdate()
    }

    @MainThread
    override fun onShowStateChanged(state: EditorShowState) {
        super.onShowStateChanged(state)
    }

    protected fun boundsTracker(): SelectionFrame = boundsTracker

    /**
     * Acts only once the image rect is laid out and a bitmap is rendered, so the placement has a
     * real visible area to use. It always finishes by requesting an update when those hold.
     */
    @AnyThread
    protected fun updateTransform() {
        if (bounds.width() != 0 && renderEnabled) {
            // Place the sticker in the middle of the visible area until it has a position
            if (!layerSettings.`ITrustedWebActivityCallback$Stub$Proxy`()) {
                with(buildTransition(transformation)) {
                    val resultRect = showState.extraCallbackWithResult(transformation, PooledRect.obtain())
                    // Centers the sticker with a screen size of three quarters of the shorter
                    // visible side and no rotation; a 1000x600 visible rect gives size 450 at its
                    // center.
                    setScreenValues(resultRect.centerX(), resultRect.centerY(), min(resultRect.width(), resultRect.height()) * 0.75f, 0f)
                    resultRect.recycle()
                    // Writes the computed placement back as relative values, so it persists
                    // independently of screen size.
                    layerSettings.onMessageChannelReady(
                        relativeX(),
                        relativeY(),
                        rotation(),
                        relativeSize()
                    )
                    recycle()

                    // extraCommand on layerSettings is called only when validateRelationship on
                    // the TransformSettings model returns true.
                    if (getStateHandler().ICustomTabsCallback(TransformSettings::class.java).validateRelationship()) {
                        layerSettings.extraCommand()
                    }
                }
            }

            requestUpdate()
        }
    }

    /**
     * Forwards the aspect ratio as width divided by height in double arithmetic; 400x200 gives
     * 2.0, and a zero height yields Infinity rather than an exception.
     */
    protected fun updateCanvasSize(canvasWidth: Int, canvasHeight: Int) {
        setCanvasWidth(canvasWidth)
        setCanvasHeight(canvasHeight)
        layerSettings.onMessageChannelReady(canvasWidth.toDouble() / canvasHeight)
        requestUpdate()
    }

    /**
     * Syncs the selection frame with the current layer settings: position and rotation come from a
     * temporary state in image coordinates, and the size comes from the unrotated mapBounds
     * rectangle.
     */
    protected fun updateBounds() {
        val touchTransformationMatrix = TransformState.obtain()

        touchTransformationMatrix.setTransformation(transformation, bounds.width(), bounds.height())
        touchTransformationMatrix.setRelativeValues(
            layerSettings.IPostMessageService(),
            layerSettings.`IPostMessageService$Default`(),
            layerSettings.`IPostMessageService$Stub`(),
            layerSettings.`ICustomTabsService$Stub$Proxy`()
        )

        boundsTracker.setTransformation(transformation)
        boundsTracker.setPosition(touchTransformationMatrix.imageX(), touchTransformationMatrix.imageY())
        boundsTracker.setRotation(touchTransformationMatrix.rotation())

        val bounds = mapBounds(transformation)
        boundsTracker.setSize(bounds.width(), bounds.height())
        bounds.recycle()

        touchTransformationMatrix.recycle()
    }

    /**
     * Does nothing beyond the superclass when layerSettings.onPostMessage() is false; otherwise it
     * draws snap guides and then the selection frame.
     */
    @MainThread
    override fun onDrawUI(canvas: Canvas) {
        super.onDrawUI(canvas)

        if (!layerSettings.onPostMessage()) {
            return
        }

        // Every pooled object below is registered with the scope, so the single recycle() at the
        // end releases them all.
        with(RecyclerScope.obtain()) {
            val snappingHelper = compositor()
            // The unrotated sprite bounds feed snapping; the rotated ones are obtained separately
            // for drawing.
            val nativeVisibleRect = obtainSpriteScreenBounds(false)
            pool().add(nativeVisibleRect)
            track(nativeVisibleRect)

            val postRotate = buildTransition(transformation)
            pool().add(postRotate)
            track(postRotate)

            val drawMatrix = obtainSpriteScreenBounds(true)
            pool().add(drawMatrix)
            track(drawMatrix)

            snappingHelper.drawSnapGuides(
                canvas,
                postRotate,
                nativeVisibleRect,
                drawMatrix,
                showState.extraCallbackWithResult(transformation, PooledRect.obtainIn(this))
            )

            recycle()
        }

        updateBounds()
        boundsTracker.draw(canvas)
    }

    /**
     * Returns a pooled state built from the given matrix and the image rect size, filled with the
     * four relative values from layerSettings; the caller must recycle it. buildMatrix passes null
     * to get image-space values.
     */
    protected fun buildTransition(items: TransformMatrix?): TransformState {
        return TransformState.obtain().apply {
            setTransformation(items, bounds.width(), bounds.height())
            setRelativeValues(
                layerSettings.IPostMessageService(),
                layerSettings.`IPostMessageService$Default`(),
                layerSettings.`IPostMessageService$Stub`(),
                layerSettings.`ICustomTabsService$Stub$Proxy`()
            )
        }
    }

    /**
     * Fits a rectangle with the source image's aspect into an imageSize square and centers it on
     * the origin, giving the sticker's unrotated extent in the space of items. Canvas dimensions
     * are raised to at least 1.0, so an image not yet loaded still gives a usable rectangle. The
     * caller recycles the result.
     */
    @AnyThread
    protected fun mapBounds(items: TransformMatrix): PooledRect {
        val touchTransformationTransformation = buildTransition(items)

        val centerRect = PooledRect.obtainFitRect(
            RangeUtils.atLeastAsDouble(canvasWidth(), 1.0),
            RangeUtils.atLeastAsDouble(canvasHeight(), 1.0),
            touchTransformationTransformation.imageSize(),
            touchTransformationTransformation.imageSize()
        )

        // Centering on the origin lets matrices that translate to the sticker center, then mirror
        // and rotate about it, map this rect directly.
        centerRect.offset(-centerRect.centerX(), -centerRect.centerY())
        touchTransformationTransformation.recycle()

        return centerRect
    }

    /**
     * Same fitting as mapBounds but in screen size units, then moved to the sticker's screen
     * center. Passing false skips rotation, which is what snapping uses.
     */
    @AnyThread
    protected fun obtainSpriteScreenBounds(usePostRotate: Boolean = true): PooledRect {

        val touchTransformationMatrix = buildTransition(transformation)

        val centerRect = PooledRect.obtainFitRect(
            RangeUtils.atLeastAsDouble(canvasWidth(), 1.0),
            RangeUtils.atLeastAsDouble(canvasHeight(), 1.0),
            touchTransformationMatrix.screenSize().toDouble(),
            touchTransformationMatrix.screenSize().toDouble()
        )

        centerRect.offset(-centerRect.centerX(), -centerRect.centerY())

        TransformMatrix.obtain().apply {
            postTranslate(touchTransformationMatrix.screenX(), touchTransformationMatrix.screenY())
            // Mirroring is applied about the sticker center and before rotation, so the flip
            // happens in the sticker's own unrotated frame.
            if (layerSettings.`ITrustedWebActivityCallback$Stub`()) postScale(-1f, 1f, touchTransformationMatrix.screenX(), touchTransformationMatrix.screenY())
            if (usePostRotate) postRotate(touchTransformationMatrix.screenRotation(), touchTransformationMatrix.screenX(), touchTransformationMatrix.screenY())
            mapRect(centerRect)
        }.recycle()

        touchTransformationMatrix.recycle()

        return centerRect
    }

    /**
     * Builds the image-space model matrix: translate to the sticker center, optionally mirror,
     * then rotate about that center. The caller owns and must recycle the returned matrix;
     * onDrawLayer appends the pass matrix to it.
     */
    @AnyThread
    protected fun buildMatrix(): TransformMatrix {
        val touchTransformationMatrix = buildTransition(null)

        return TransformMatrix.obtain().apply {
            postTranslate(touchTransformationMatrix.imageX(), touchTransformationMatrix.imageY())
            if (layerSettings.`ITrustedWebActivityCallback$Stub`())
                postScale(-1f, 1f, touchTransformationMatrix.imageX(), touchTransformationMatrix.imageY())
            postRotate(touchTransformationMatrix.rotation(), touchTransformationMatrix.imageX(), touchTransformationMatrix.imageY())
            // The state is recycled only after all three of its values have been read.
            touchTransformationMatrix.recycle()
        }
    }

    /**
     * Pairs with onDetachedFromUI, which hands this same renderer to
     * layerSettings.onMessageChannelReady.
     */
    override fun onAttachedToUI(handler: StateHandler) {
        super.onAttachedToUI(handler)

        layerSettings.extraCallbackWithResult(this)
    }

    override fun onDetachedFromUI(handler: StateHandler) {
        super.onDetachedFromUI(handler)

        layerSettings.onMessageChannelReady(this)
    }

    protected fun setScaleFactor(postMessage: Float) {
        this.scale = postMessage
    }

    protected fun scaleFactor() = scale

    protected fun offsetValue() = offset

    protected fun setOffsetValue(receiveFile: Float) {
        this.offset = receiveFile
    }

    /**
     * At gesture start, it snapshots the sticker into srcState, detects a handle grab and applies
     * initial snapping. Each move rebuilds dstState from srcState, applies the gesture diff, snaps
     * and clamps, then commits the result to layerSettings. The scope is recycled and an update
     * requested even when layerSettings().onPostMessage() is false.
     */
    @MainThread
    override fun onMotionEvent(event: TouchEvent) {
        val scope = RecyclerScope.obtain()
        if (layerSettings().onPostMessage()) {
            updateBounds()
            srcTransition().setTransformation(transformation, bounds().width(), bounds().height())
            dstTransition().setTransformation(transformation, bounds().width(), bounds().height())

            val spriteBounds = obtainSpriteScreenBounds(false)
            scope.pool().add(spriteBounds)
            scope.track(spriteBounds)

            val visibleRect = showState.extraCallbackWithResult(transformation, PooledRect.obtainIn(scope))

            if (event.isStart()) {
                srcTransition().setRelativeValues(
                    layerSettings().IPostMessageService(),
                    layerSettings().`IPostMessageService$Default`(),
                    layerSettings().`IPostMessageService$Stub`(),
                    layerSettings().`ICustomTabsService$Stub$Proxy`()
                )
                val points = event.screenEvent().position(0)
                setHandleGrabbed(boundsTracker().findHandleAt(points) is ScaleRotateHandle)
                if (isHandleGrabbed()) {
                    // Scale and rotate around the sticker center while the handle is dragged
                    setScaleFactor(srcTransition().screenX())
                    setOffsetValue(srcTransition().screenY())
                    // Pinning the pivot to the sticker center makes a one-finger drag on the
                    // handle scale and rotate about the center instead of translating.
                    event.screenEvent().setPivot(scaleFactor(), offsetValue())
                }
                val diff = event.screenEvent().transformDiff()
                scope.pool().add(diff)
                scope.track(diff)
                srcTransition().setScreenValues(
                    compositor().initialSnapX(srcTransition().screenX(), visibleRect, spriteBounds),
                    compositor().initialSnapY(srcTransition().screenY(), visibleRect, spriteBounds),
                    rotation = compositor().initialSnapRotation(srcTransition().screenRotation(), diff.angle)
                )
                // Resetting after the initial snap starts each gesture with fresh snapping state.
                compositor().reset()
            } else if (event.isRelease()) {
                compositor().reset()
            } else {
                if (isHandleGrabbed()) {
                    event.screenEvent().setPivot(scaleFactor(), offsetValue())
                }
                // Because dstState is rebuilt from the start snapshot on every event, the diff is
                // applied to the gesture-start state and changes are not accumulated event by
                // event.
                dstTransition().setScreenValues(
                    srcTransition().screenX(),
                    srcTransition().screenY(),
                    srcTransition().screenSize(),
                    srcTransition().screenRotation()
                )
                val diff = event.screenEvent().transformDiff()
                scope.pool().add(diff)
                scope.track(diff)

                dstTransition().translateScreen(diff.xDiff, diff.yDiff)
                val rotated = dstTransition()
                rotated.setScreenRotation(rotated.screenRotation() + diff.angleDiff)
                val scaled = dstTransition()
                // The scale multiplies the start size; a start size of 200 with diff.scale 1.5
                // gives 300.
                scaled.setScreenSize(scaled.screenSize() * diff.scale)

                dstTransition().setScreenRotation(
                    compositor().snapRotation(
                        dstTransition().screenRotation(),
                        diff.angle,
                        event.pointerCount() > 1 || isHandleGrabbed()
                    )
                )
                dstTransition().setScreenPosition(
                    compositor().snapX(dstTransition().screenX(), visibleRect, spriteBounds),
                    compositor().snapY(dstTransition().screenY(), visibleRect, spriteBounds)
                )
                // Keep the sticker center inside the visible area
                dstTransition().setScreenPosition(
                    ClampUtils.clamp(dstTransition().screenX(), visibleRect.minX(), visibleRect.maxX()),
                    ClampUtils.clamp(dstTransition().screenY(), visibleRect.minY(), visibleRect.maxY())
                )
                // The committed values are relative, so they stay valid when the screen scale
                // changes.
                layerSettings().onMessageChannelReady(
                    dstTransition().relativeX(),
                    dstTransition().relativeY(),
                    dstTransition().rotation(),
                    dstTransition().relativeSize()
                )
                if (compositor().isSnapping()) {
                    // Shifts the start snapshot by the compositor's snap offsets, so later events,
                    // which are rebuilt from srcState, carry that shift.
                    srcTransition().translateScreen(compositor().snapOffsetX(), compositor().snapOffsetY())
                }
            }
        }
        scope.recycle()
        requestUpdate()
    }

    /**
     * Returns the hit-test result. On a hit, and only when both
     * layerSettings.extraCallbackWithResult and onExtraCallback() are true, it calls
     * ITrustedWebActivityCallback$Default on the settings and requests a bitmap reload.
     */
    @MainThread
    override fun handleClick(event: TouchEvent): Boolean {
        return (isVisibleAt(event))
            .also {
                if (it) {
                    if (layerSettings.extraCallbackWithResult && layerSettings.onExtraCallback()) {
                        layerSettings.`ITrustedWebActivityCallback$Default`()
                        requestUpdateRender()
                    }
                }
            }
    }

    /**
     * Moves the touch point into the sticker's local frame with the inverse model matrix, where
     * mapBounds gives an origin-centered rectangle; this way the test respects rotation and
     * mirroring. The rectangle is widened by ten times uiDensity, so at density 2 the margin value
     * is 20.
     */
    protected fun isVisibleAt(event: TouchEvent): Boolean {
        val viewTransformationMatrix = buildMatrix()
        val invert = viewTransformationMatrix.inverted()
        val points = event.screenPosition(0)
        invert.mapPoints(points)
        invert.recycle()
        viewTransformationMatrix.recycle()
        val bounds = mapBounds(transformation)
        bounds.addMargin(uiDensity * 10)
        val isContained = bounds.contains(points[0], points[1])

        bounds.recycle()
        return isContained
    }

    /**
     * Any previous texture belongs to a lost context, so the flags and the last size are reset to
     * force a full reload. The texture starts at 1x1 and is resized by decode. A headless render
     * loads synchronously and returns that load's result; otherwise the load is queued and true is
     * returned.
     */
    override fun onGlContextCreated(): Boolean {
        renderEnabled = false
        isBusy = false
        updatedLastResVal = -1L

        cache = StickerShape()

        skipTexture = CanvasTexture(1, 1).apply {
            setTextureParameters(GL_LINEAR, GL_CLAMP_TO_EDGE)
        }
        scene = StickerProgram()
            .apply { setBlending(true) }

        return if (isHeadlessRendering()) {
            loadSynchronously()
        } else {
            requestUpdateRender()
            true
        }
    }

    /**
     * Skips drawing and flags the layer incomplete until a bitmap is ready. Otherwise it positions
     * the shape with the model matrix in pass space, sets the texture region from the visible rect
     * relative to the pass region, and draws.
     */
    override fun onDrawLayer(pass: RenderRequest) {
        if (!renderEnabled) {
            flagAsIncomplete()
            return
        }
        val size = pass.matrix()
        val bounds = pass.region()

        val drawMatrix = buildMatrix()
        drawMatrix.postConcat(size)

        val transformedBounds = mapBounds(size)
        cache.updatePosition(transformedBounds, drawMatrix, bounds)

        val srcRect = showState.extraCallbackWithResult(
            pass.matrix(),
            PooledRect.obtain()
        )

        cache.updateTextureRegion(transformedBounds, drawMatrix, srcRect)
        drawMatrix.recycle()

        // These are fractions of the region: a visible rect centered at (500, 300) in a 1000x600
        // region gives offX 0.5 and offY 0.5, and a 1000-wide rect gives oriScaleX 1.0.
        val offX = srcRect.centerX() / bounds.width()
        val offY = srcRect.centerY() / bounds.height()
        val oriScaleX = srcRect.width() / bounds.width()
        val oriScaleY = srcRect.height() / bounds.height()

        val regionScale = bounds.relativeScale().toFloat()
        transformedBounds.recycle()
        srcRect.recycle()

        // Export passes load synchronously at the pixel area the sticker covers in pass space, so
        // the output gets a matching resolution before drawing.
        if (!pass.isPreview()) {
            val rect = mapBounds(size)
            loadBitmapCacheSync(RoundUtils.roundToLong(rect.width() * rect.height()))
            rect.recycle()
        }

        val textureCallback = skipTexture as? LoadableTexture
        // A LoadableTexture that is not loaded yet disables rendering, and the layer reports
        // itself incomplete.
        if (textureCallback != null && !textureCallback.isLoaded()) {
            flagAsIncomplete()
            renderEnabled = false
        } else {
            scene.prepare(skipTexture.programConfig())
            val shape = cache
            val program = scene
            shape.enable(program)
            program.setTexture(skipTexture)
            program.setColorFilter(layerSettings.newSession())
            program.setClearColor(backgroundColor)
            program.setRelativeScale(regionScale)
            program.setTextureRegion(offX, offY, oriScaleX, oriScaleY)
            shape.draw()
            shape.disable()
        }

        if (pass.isPreview()) {
            // Previews load asynchronously afterwards, so the drawn frame is not blocked.
            updateTask.extraCallback()
        }
    }

    override fun setImageRect(rect: Rect) {
        bounds.set(rect)
    }

    /**
     * Returns the sticker's unrotated screen area in pixels; 300x150 gives 45000. It returns 0
     * when the image rect is empty, and loadBitmap treats 0 as a no-op.
     */
    private fun defaultCacheKey(): Long {
        return if (bounds.width() > 0 && bounds.height() > 0) {
            val showRectWithoutRotate = mapBounds(transformation)
            val key = RoundUtils.roundToLong(showRectWithoutRotate.width() * showRectWithoutRotate.height())
            showRectWithoutRotate.recycle()
            key
        } else {
            0L
        }
    }

    @WorkerThread
    protected open fun loadBitmapCacheSync(key: Long = defaultCacheKey()): Boolean {
        return loadBitmap(key, true)
    }

    @MainThread
    protected open fun loadBitmapCacheAsync(key: Long = defaultCacheKey()): Boolean {
        return loadBitmap(key, false)
    }

    /**
     * Loading the bitmap for rendering
     *
     * @param key requested pixel count of the bitmap, zero does nothing
     * @param synchron Decide if execute the loading synchron or asynchron
     * @return true if loading was started, false otherwise
     */
    @SuppressLint("WrongThread")
    @AnyThread
    protected open fun loadBitmap(key: Long, synchron: Boolean): Boolean {
        if (key == 0L) return false
        if (!::skipTexture.isInitialized) return false
        // Synchronous loads proceed even while a load is running; asynchronous ones are dropped.
        if (isBusy && !synchron) return false

        // Keeps the size between cacheBytesSize and maxPixels; a request for 5000 becomes 16384
        // when maxPixels is larger.
        val clampedKey = ClampUtils.clampLong(key, cacheBytesSize, maxPixels)

        val texture = skipTexture
        // Skip reloads whose size differs less than a one pixel border of the current texture
        val allowedDiff = RangeUtils.atLeast(
            (texture.width() + 2L) * (texture.height() + 2L) - texture.width() * texture.height(),
            cacheBytesSize
        )

        // The tolerance applies only once something is rendered, so a first or failed load is
        // never skipped for being close in size.
        if (renderEnabled) {
            if (updatedLastResVal >= 0L && abs(clampedKey - updatedLastResVal) < allowedDiff) return false
        }

        // Set before dispatch, so requests arriving meanwhile are refused or deferred; decode
        // reads currentKey.
        isBusy = true
        currentKey = clampedKey
        updatedLastResVal = clampedKey
        if (synchron) {
            bitmapLoader().run()
        } else {
            // A synchronous load runs the loader on the calling thread; otherwise the loader is
            // started through its onMessageChannelReady.
            bitmapLoader().onMessageChannelReady()
        }
        return true
    }

    /**
     * Geometry and filter events only redraw, while a config change invalidates the cached image
     * source and reloads the bitmap. Events not listed are ignored.
     */
    override fun onSettingsEvent(s: String) {
        when (s) {
            "ImageStickerLayerSettings.COLOR_FILTER" -> requestUpdate()
            "ImageStickerLayerSettings.PLACEMENT_INVALID",
            "ImageStickerLayerSettings.POSITION",
            "ImageStickerLayerSettings.EDIT_MODE" -> requestUpdate()
            "ImageStickerLayerSettings.STATE_REVERTED" -> {
                requestUpdateRender()
                requestUpdate()
            }
            "ImageStickerLayerSettings.CONFIG" -> {
                layerSettings.warmup().imageSource().invalidate()
                requestUpdateRender()
            }
        }
    }

    /**
     * While a load is running, this only records that a reload is wanted, and resetTask replays it
     * after finish. Otherwise it clears the last size so the tolerance cannot skip the new load.
     */
    @MainThread
    protected open fun requestUpdateRender() {
        if (isBusy) {
            isNeedReload = true
            return
        }

        updatedLastResVal = -1L
        isBusy = false
        loadBitmapCacheAsync()
    }

    /**
     * Same reset as requestUpdateRender, but the load runs on the calling thread and its start
     * result is returned.
     */
    @WorkerThread
    protected open fun loadSynchronously(): Boolean {
        updatedLastResVal = -1L
        isBusy = false
        return loadBitmapCacheSync()
    }

    override fun isBackgroundLayer(): Boolean = false

    /**
     * Fetches the current sticker asset, decodes it into the texture and then runs finish, all
     * under both the object monitor and a ReentrantLock, so runs of this loader do not overlap.
     */
    protected inner class BitmapLoader : ThreadUtils.onRelationshipValidationResult(tag()) {

        private var sourceHolder: StickerAsset? = null

        private val bitmapPaint = Paint().apply {
            isAntiAlias = false
            isFilterBitmap = true
        }

        private val lock = ReentrantLock()

        override fun run() {
            synchronized(this) {
                lock.withLock {
                    sourceHolder = layerSettings().warmup()
                    decode()
                    finish()
                }
            }
        }

        /**
         * Runs even after a failed decode. isBusy is cleared before resetTask is posted, so a
         * replayed requestUpdateRender can start a new load.
         */
        fun finish() {
            setBusy(false)

            ThreadUtils.onNavigationEvent(resetTask())
            requestUpdate()
        }

        /**
         * Chooses the texture size from currentKey and the source aspect, so width times height is
         * close to the requested pixel count, with each side capped at 2048. For 40000 pixels and
         * a 400x200 source (ratio 2), width is sqrt(80000) = 282 and height is sqrt(20000) = 141.
         */
        fun decode() {
            synchronized(this) {
                val size = RangeUtils.atLeast(currentKey(), cacheBytesSize)
                val holder = sourceHolder
                if (holder == null) {
                    flagAsIncomplete()
                    return
                }
                val source = holder.imageSource()
                source.setContext(getStateHandler().extraCallbackWithResult())
                val imageSize = source.size

                val sizeInt = IntArray(2)
                sizeInt[0] = imageSize.width
                sizeInt[1] = imageSize.height
                // Records the source dimensions and aspect before sizing, so mapBounds and
                // layerSettings use the real image ratio.
                updateCanvasSize(sizeInt[0], sizeInt[1])

                // Raster sources are capped at their own pixel count; vector sources can render at
                // any size.
                setMaxPixels(if (source.isVector()) Long.MAX_VALUE else ceil((sizeInt[0] * sizeInt[1]).toDouble()).toLong())

                val ratio = sizeInt[0].toDouble() / sizeInt[1]
                val width = RangeUtils.atMost(sqrt(size.toDouble() * ratio).toInt(), 2048)
                val height = RangeUtils.atMost(sqrt(size.toDouble() / ratio).toInt(), 2048)

                val bitmap = source.getBitmap(width, height, true)
                // A missing bitmap leaves renderEnabled unchanged, so a previously loaded texture
                // stays in use.
                if (bitmap == null) {
                    flagAsIncomplete()
                    return
                }

                val texture = texture() as CanvasTexture
                texture.resize(width, height)
                val canvas = texture.lockCanvas()
                val drawn = if (canvas != null) {
                    try {
                        // Clearing first keeps old pixels from showing through transparent parts
                        // of the new bitmap.
                        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
                        val rect = PooledRect.obtainBounds(0, 0, width, height)
                        canvas.drawBitmap(bitmap, null, rect, bitmapPaint)
                        rect.recycle()
                        // The source bitmap is recycled right after it is copied into the texture.
                        bitmap.recycle()
                    } finally {
                        texture.unlockCanvas()
                    }
                    true
                } else {
                    false
                }

                if (!drawn) {
                    flagAsIncomplete()
                }
                // Rendering is enabled only when the bitmap was actually drawn; a null canvas
                // disables it and flags the layer incomplete.
                setRenderEnabled(drawn)
            }
        }
    }
}
