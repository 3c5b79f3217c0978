/*
 * Renders the editor image through a RoxOperator pipeline on a GL worker thread, and turns touches
 * into pinch and pan of the view, layer selection, or events for the selected layer. The
 * transformation from the show state is copied into stateRef on the main thread under a lock.
 * applyRoxOperator snapshots it into lastStateRef before each render, so captureBitmap crops with
 * the value that frame used. setupRenderer has to create roxOperator before applyRoxOperator or
 * captureBitmap run, because both dereference it with !!. Every loop over the layer list calls
 * extraCallbackWithResult() first and asBinder() in a finally block, so the pair stays balanced
 * even if a layer call throws.
 */
package o

import pl.ixvenia.prd.R
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.opengl.GLES20
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.annotation.AnyThread
import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import kotlin.math.max
import kotlin.math.min
import ly.img.android.pesdk.backend.model.state.AbsLayerSettings
import ly.img.android.pesdk.backend.model.state.EditorSaveState
import ly.img.android.pesdk.backend.model.state.EditorShowState
import ly.img.android.pesdk.backend.model.state.LayerListSettings
import ly.img.android.pesdk.backend.model.state.TransformSettings
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import common.FloatUtils
import common.MathUtils
import common.PooledRectF
import common.TransformMatrix
import o.PointerTracker as CanvasTouchEvent

/**
 * View that renders the image of the [EditorShowState].
 */
open class EditorCanvasView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : BaseCanvasView(context, attrs, defStyle), RoxOperator.Listener {

    /**
     * Lazy, so the state handler is only asked for this object the first time the property is
     * read, not during construction.
     */
    private val saveState by lazy { stateHandler.ICustomTabsCallback(EditorSaveState::class.java) }

    private val layerSettings by lazy { stateHandler.ICustomTabsCallback(LayerListSettings::class.java) }

    private val transformSettings by lazy { stateHandler.ICustomTabsCallback(TransformSettings::class.java) }

    init {
        id = R.id.canvasView
    }

    companion object {
        @Volatile
        private var flipY = false
        @Volatile
        private var cacheBitmapEnabled = false
        @Volatile
        private var cachedBitmap: Bitmap? = null
        private var maxScale = 30f
    }

    /**
     * These two flags record whether the previous event was a one- or two-pointer transform
     * gesture; while either is set, later events that no longer qualify are consumed until
     * release.
     */
    private var wasPointer1Down = false
    private var wasPointer2Down = false
    private var startTranslateY = 0f
    /**
     * Set when an event reaches the selected layer's renderer; before the next tap or transform,
     * showState.ICustomTabsService() is called once and the flag is cleared; on release it is
     * simply reset.
     */
    private var needsCommit = false
    private var startTranslateX = 0f
    /**
     * Snapshot taken when a transform gesture starts; every later move computes scale and
     * translation relative to these values, not incrementally.
     */
    private var startScale = 0f
    private var rerunRequested: Boolean = false

    /**
     * Render pipeline of this view.
     */
    var roxOperator: RoxOperator? = null
    /**
     * stateRef is written by the main thread inside synchronized(stateRef); lastStateRef is the
     * copy taken under the same lock for the render thread.
     */
    private val stateRef = TransformMatrix.create()
    private val lastStateRef = TransformMatrix.create()
    private val viewBounds = Rect()
    /**
     * RGBA clear color, opaque black until replaced from the layer list settings.
     */
    private var clearColor = floatArrayOf(0f, 0f, 0f, 1f)
    /**
     * Reused for every move event so the pinch path allocates no arrays.
     */
    private val pivot = FloatArray(2)
    private val offset = FloatArray(2)

    private var translateX = 0f

    private var translateY = 0f
    private var scale = 1f
    /**
     * Float.MIN_VALUE marks "not measured yet"; the first onSizeChanged stores w/h (1080x1920
     * gives 0.5625) and later size changes keep that first value.
     */
    private var aspectRatio = Float.MIN_VALUE

    /** Whether a rerun of the rendering was requested. */
    override val isDirtyRendering: Boolean
        get() = rerunRequested

    @MainThread
    override fun invalidate() {
        super.invalidate()
    }

    override fun postInvalidate() {
        super.postInvalidate()
    }

    /**
     * Takes the clear color from the given settings; it reaches GL only through
     * onGlContextCreated, which calls GlUtils.setClearColor.
     */
    fun bindLayerSettings(settings: LayerListSettings) {
        clearColor = settings.ICustomTabsCallback()
        requestRender()
    }

    /**
     * Sets up the GL state and applies the render pipeline.
     */
    @WorkerThread
    override fun onGlContextCreated() {
        // Fixed GL state is set once per context before the clear color and the first render
        // through applyRoxOperator.
        GLES20.glDisable(GLES20.GL_BLEND)
        GLES20.glDisable(GLES20.GL_DITHER)
        GLES20.glDisable(GLES20.GL_CULL_FACE)
        GLES20.glDisable(GLES20.GL_POLYGON_OFFSET_FILL)
        GLES20.glDisable(GLES20.GL_SAMPLE_COVERAGE)
        GLES20.glHint(GLES20.GL_GENERATE_MIPMAP_HINT, GLES20.GL_NICEST)
        GlUtils.setClearColor(clearColor[0], clearColor[1], clearColor[2], clearColor[3])
        applyRoxOperator()
    }

    /**
     * Creates the [RoxOperator] once the view has a size, returns whether it was created.
     */
    @WorkerThread
    override fun setupRenderer(): Boolean {
        // Returns false without creating anything while the view or the show state rectangle is
        // still empty (width not above 1).
        if (viewBounds.width() > 0 && viewBounds.height() > 0
            && showState.onNavigationEvent().width() > 1
        ) {
            val stateHandler = stateHandler!!

            roxOperator = RoxOperator(stateHandler).apply {
                // State operations from the show state are added before the operation classes
                // listed in the roxOperations array resource.
                addStateOperations(*this@EditorCanvasView.showState.onPostMessage())

                @Suppress("UNCHECKED_CAST")
                addOperations(*(ResourceUtils.getClassArray(R.array.roxOperations, RoxOperation::class.java)
                        as Array<Class<out RoxOperation>>))

                // Registers this view as listener, so pipeline callbacks reach onRenderRequested
                // and request another frame.
                setListener(this@EditorCanvasView)
            }

            return true
        }
        return false
    }

    open fun requestRerun() {
        rerunRequested = true
    }

    @WorkerThread
    open fun applyRoxOperator() {
        // Copying under the lock keeps a concurrent bindShowState from changing the matrix halfway
        // through this frame.
        synchronized(stateRef) { lastStateRef.set(stateRef) }

        // A requested rerun only survives while saveState.onMessageChannelReady() is true;
        // otherwise it is dropped and a normal render runs.
        if (rerunRequested) {
            if (!saveState.onMessageChannelReady()) {
                rerunRequested = false
            }
        }
        // The rerun branch renders with false and leaves rerunRequested set; only the normal
        // branch notifies the show state and refreshes the cached bitmap.
        if (rerunRequested) {
            roxOperator!!.render(false)
        } else {
            roxOperator!!.render(true)
            showState.`ICustomTabsCallback$Stub$Proxy`()
            if (cacheBitmapEnabled) {
                // captureBitmap renders the pipeline a second time into an offscreen buffer, so
                // enabling the cache costs one extra render per frame.
                cachedBitmap = captureBitmap()
            }
        }
    }

    /**
     * Takes over the transformation of the given show state and requests a new rendering.
     */
    @MainThread
    open fun bindShowState(state: EditorShowState) {
        // The obtained transformation is recycled right after set, so stateRef must not keep a
        // reference to it.
        val transformation = state.validateRelationship()
        synchronized(stateRef) { stateRef.set(transformation) }
        transformation.recycle()
        requestRender()
    }

    /**
     * Registers this view with the show state, loads the initial transformation and clear color,
     * makes sure each layer's renderer is attached, sizes them, then renders.
     */
    override fun onAttachedToStateHandler(handler: StateHandler) {
        super.onAttachedToStateHandler(handler)
        showState.extraCallbackWithResult(this)

        val state = showState.validateRelationship()
        stateRef.set(state)
        state.recycle()

        val listSettings = handler.onMessageChannelReady(LayerListSettings::class.java) as LayerListSettings
        clearColor = listSettings.ICustomTabsCallback()

        layerSettings.extraCallbackWithResult()
        try {
            for (layer in layerSettings.onMessageChannelReady()) {
                layer.onMessageChannelReady().ensureAttached()
            }
        } finally {
            layerSettings.asBinder()
        }

        updateLayerSizes()

        requestRender()
    }

    /**
     * Only runs while isReleased is true, and only renderers whose ensureAttached() returns true
     * get the current view size.
     */
    fun updateLayerSizes() {
        if (isReleased) {
            layerSettings.extraCallbackWithResult()
            try {
                for (layer in layerSettings.onMessageChannelReady()) {
                    val renderer = layer.onMessageChannelReady()
                    if (renderer.ensureAttached()) {
                        renderer.setSize(viewBounds.width(), viewBounds.height())
                    }
                }
            } finally {
                layerSettings.asBinder()
            }
        }
    }

    /**
     * Detaches every layer renderer before unregistering from the show state with null.
     */
    override fun onDetachedFromStateHandler(handler: StateHandler) {
        super.onDetachedFromStateHandler(handler)
        layerSettings.extraCallbackWithResult()
        try {
            for (layer in layerSettings.onMessageChannelReady()) {
                layer.onMessageChannelReady().detach()
            }
        } finally {
            layerSettings.asBinder()
        }
        showState.extraCallbackWithResult(null)
    }

    @SuppressLint("ClickableViewAccessibility")
    @MainThread
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The touch is wrapped together with the inverse of the current transformation; both
        // pooled objects are recycled here, so handleTouch must not keep items.
        val state = stateRef.obtainInverted()
        val items = CanvasTouchEvent.obtain(event, state)
        state.recycle()
        val handled = handleTouch(items)
        items.recycle()
        return handled
    }

    @MainThread
    open fun handleTouch(items: CanvasTouchEvent): Boolean {
        // Each of the four conditions combines a show state check (1, 2, 4, 8) with a property of
        // the gesture.
        val post1 = showState.extraCallbackWithResult(1) && items.pointerCount() == 1
        val post2 = showState.extraCallbackWithResult(2) && items.pointerCount() == 2

        val isScroll = showState.extraCallbackWithResult(4) && items.isTap()

        val noTransform = showState.extraCallbackWithResult(8) && items.isDoubleTap()

        // Once a transform gesture was active, events that stop matching it are consumed; only the
        // release commits pending layer work and resets both flags.
        if ((wasPointer2Down || wasPointer1Down) && !post1 && !post2) {
            if (items.isRelease()) {
                if (needsCommit) {
                    needsCommit = false
                    showState.ICustomTabsService()
                }
                showState.requestPostMessageChannel()
                wasPointer1Down = false
                wasPointer2Down = false
            }
            return true
        }
        wasPointer1Down = post1
        wasPointer2Down = post2

        // Priority order: double tap first, then tap for layer selection, then one- or two-pointer
        // transform, else the event goes to the selected layer.
        if (noTransform) {
            showState.receiveFile()
        } else {
            if (isScroll) {
                if (needsCommit) {
                    needsCommit = false
                    showState.ICustomTabsService()
                }
                var found: AbsLayerSettings? = null
                layerSettings.extraCallbackWithResult()
                try {
                    // topmost layer that is hit by the touch
                    found = layerSettings.onMessageChannelReady().lastOrNull { layer ->
                        layer.onMessageChannelReady().hitTest(items)
                    }
                } finally {
                    layerSettings.asBinder()
                }
                layerSettings.`ICustomTabsCallback$Stub`(found)
            } else if (post1 || post2) {
                if (needsCommit) {
                    needsCommit = false
                    showState.ICustomTabsService()
                }
                if (items.isStart()) {
                    // save values for first pointer down
                    this.startTranslateX = translateX
                    this.startTranslateY = translateY
                    this.startScale = scale

                } else {
                    val start = items.obtainTransformDiff()
                    val current = items.screenEvent().obtainTransformDiff()

                    val tWarmContext = showState
                    val renderRect = tWarmContext.onNavigationEvent(PooledRectF.obtain())
                    val imageRect = transformSettings.`ICustomTabsService$Stub`()
                    // calculate requested scale from view
                    scale = MathUtils.clamp(startScale * current.scale, 1f, maxScale)

                    // With a 1000x800 render rect and a 2000x1000 image, fitScale is min(0.5, 0.8)
                    // = 0.5, and scale 3 makes wdg 1.5, so maxX = (3000-1000)/2 = 1000 and maxY =
                    // (1500-800)/2 = 350; an image smaller than the rect gets 0 and cannot move.
                    val fitScale = max(0.001f, min(renderRect.width() / imageRect.width(),
                        renderRect.height() / imageRect.height()))
                    val wdg = fitScale * scale
                    val maxX = FloatUtils.atLeast((imageRect.width() * wdg - renderRect.width()) / 2f, 0f)
                    val maxY = FloatUtils.atLeast((imageRect.height() * wdg - renderRect.height()) / 2f, 0f)

                    // moves the current position and keeps it in within the bounds
                    translateX = (startTranslateX - current.xDiff).run {
                        MathUtils.clamp(this, -maxX, maxX)
                    }
                    translateY = (startTranslateY - current.yDiff).run {
                        MathUtils.clamp(this, -maxY, maxY)
                    }

                    // The image center is the pivot, and the render rect center shifted by the
                    // translation is where it lands; both go with wdg to the show state.
                    pivot[0] = imageRect.centerX()
                    pivot[1] = imageRect.centerY()
                    offset[0] = renderRect.centerX() - translateX
                    offset[1] = renderRect.centerY() - translateY

                    tWarmContext.extraCallback(wdg, pivot, offset)
                    start.recycle()
                    imageRect.recycle()
                    renderRect.recycle()
                }
            } else {
                if (items.isStart()) {
                    showState.postMessage()
                }
                val renderer = layerSettings.onNavigationEvent()?.onMessageChannelReady()
                if (renderer != null) {
                    needsCommit = true
                    renderer.onMotionEvent(items)
                }
                if (items.isRelease()) {
                    showState.requestPostMessageChannel()
                }
            }
        }
        if (items.isRelease()) {
            needsCommit = false
            wasPointer2Down = false
            wasPointer1Down = false
        }

        return true
    }

    @MainThread
    protected fun ensureMinimumScale() {
        // Compares against 1.01 rather than 1, so a scale slightly above 1 still counts as not
        // zoomed.
        if (showState.`ICustomTabsCallback$Stub`() < 1.01f) {
            showState.onMessageChannelReady(true)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        aspectRatio = aspectRatio.takeIf {
            it != Float.MIN_VALUE
        } ?: w / h.toFloat()
        // Every layer renderer is resized whenever the view size changes; null renderers are
        // skipped.
        viewBounds.set(0, 0, w, h)
        layerSettings.extraCallbackWithResult()
        try {
            for (layer in layerSettings.onMessageChannelReady()) {
                layer.onMessageChannelReady()?.setSize(viewBounds.width(), viewBounds.height())
            }
        } finally {
            layerSettings.asBinder()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Items from showState.onTransact() are drawn in array order on top of what super.onDraw
        // produced.
        val ext = showState.onTransact()
        for (i in ext.indices) {
            ext[i].draw(canvas)
        }
    }

    /** Refresh the current state. */
    @AnyThread
    open fun refresh() {
        requestRender()
    }

    /**
     * This will create a [Bitmap] of the [BaseCanvasView].
     */
    @WorkerThread
    open fun captureBitmap(): Bitmap {
        // Renders a full frame into an offscreen buffer sized like the view; stopRecord runs in
        // finally, and a failed render is only printed, so a bitmap is still read.
        val startCanvas = FrameBufferTexture()

        startCanvas.setFilterMode(GLES20.GL_LINEAR)
        startCanvas.setSize(
            width,
            height
        )

        try {
            startCanvas.startRecord(true)

            roxOperator!!.render(true)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            startCanvas.stopRecord()
        }

        val glRect = PooledRectF.obtain()
        // The crop comes from lastStateRef; its bottom-up y is turned into a top-down offset, so
        // view height 1920 and rect.bottom 1500 give top 420.
        val rect = showState.extraCallbackWithResult(lastStateRef, glRect).obtainRoundedRect()
        val uiRect = viewBounds
        val left = rect.left
        val top = uiRect.height() - rect.bottom
        val width = rect.width()
        val height = rect.height()
        // Pooled rects go back to the pool before reading, because only the int copies above are
        // used after this.
        RectPool.recycle(glRect)
        RectPool.recycleRect(rect)
        // The cropped region is read only when flipY is set; otherwise the whole texture is
        // returned.
        return if (flipY) {
            startCanvas.readBitmapRegion(left, top, width, height)
        } else {
            startCanvas.readBitmap()
        }
    }

    /**
     * Any two instances of the same runtime class are equal, and hashCode uses only the class, so
     * both stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        return !(other == null || javaClass != other.javaClass)
    }

    /**
     * Requests a new rendering.
     */
    @AnyThread
    override fun onRenderRequested() {
        requestRender()
    }

    /**
     * Invalidate this view and request a new rendering.
     */
    open fun requestRender() {
        postRender(false)
    }

    /**
     * Requests are forwarded only while isReleased or saveState.onMessageChannelReady() is true;
     * any other request is dropped.
     */
    override fun postRender(redraw: Boolean) {
        if (isReleased || saveState.onMessageChannelReady()) {
            super.postRender(redraw)
        }
    }

    protected fun pauseRendering() {
        pauseRenderThread()
    }

    protected fun resumeRendering() {
        resumeRenderThread()
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }
}
