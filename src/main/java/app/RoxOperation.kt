/*
 * Base for chained image-rendering steps linked in two chains, one for preview and one for export,
 * each with back-links to its predecessor. render(pass) lazily runs the registered setup blocks
 * and setup() after creation or release. It then calls doOperation when the step is dirty, or
 * replays its cached preview result. Source requests pull a result from the predecessor in the
 * chain that matches the pass mode. flagAsDirty() forces a re-render and notifies the registered
 * callback.
 */
package app

import android.graphics.Bitmap
import android.util.Log
import androidx.annotation.AnyThread
import androidx.annotation.CallSuper
import androidx.annotation.WorkerThread
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import kotlin.reflect.KProperty

abstract class RoxOperation : OperationBase, StateHandlerAware {

    private val setupBlocks: MutableList<SetupBlock<out Any>> = ArrayList()
    private var needSetup: Boolean = true
    private var isDirty: Boolean = true
    private var cache: MutableRenderResult
    private var cachedRequest: RenderRequest
    private var canCache: Boolean = true
    private var callback: Callback? = null
    override lateinit var stateHandler: StateHandler
    var isHeadlessRendered: Boolean = false
    var nextOperation: RoxOperation? = null
        set(operation) {
            // Assigning a successor also points that successor's prevOperation back at this step.
            operation?.let { next -> next.prevOperation = this }
            field = operation
        }

    var nextExportOperation: RoxOperation? = null
        set(operation) {
            // Export-chain counterpart of the back-link set for nextOperation.
            operation?.let { next -> next.prevExportOperation = this }
            field = operation
        }

    constructor() : super() {
        // uiDensity is read once from the display metrics, and the cache and cached request come
        // from pools.
        uiDensity = ResourceProvider.getResources().displayMetrics.density
        cache = MutableRenderResult.obtain()
        cachedRequest = RenderRequest.obtain()
    }

    private val sourceTextureId: Int = -1
    private var prevOperation: RoxOperation? = null
    private var prevExportOperation: RoxOperation? = null
    open fun bindStateHandler(stateHandler: StateHandler) {
        StateHandlerAware.bind(this, stateHandler)
    }

    val uiDensity: Float

    fun setCanCache(canCache: Boolean) {
        this.canCache = canCache
    }

    fun getCanCache(): Boolean {
        // Caching is allowed only if no step upstream forbids it. For example, if the predecessor
        // has canCache false, this step's getCanCache() is false as well.
        return canCache && (prevOperation == null || prevOperation!!.getCanCache())
    }

    protected abstract fun getEstimatedMemoryConsumptionFactor(): Float

    // Highest memory factor along this operation and all previous ones.
    protected fun getNecessaryMemory(): Float {
        var factor = 0f
        var operation: RoxOperation = this
        while (true) {
            factor = Math.max(factor, operation.getEstimatedMemoryConsumptionFactor())
            operation = operation.prevOperation ?: break
        }
        return factor
    }

    protected fun isDirty() = isDirty

    protected fun setDirty(dirty: Boolean) {
        isDirty = dirty
    }

    protected fun getCache() = cache

    protected fun setCache(cache: MutableRenderResult) {
        this.cache = cache
    }

    protected fun getCachedRequest() = cachedRequest

    protected fun setCachedRequest(cachedRequest: RenderRequest) {
        this.cachedRequest = cachedRequest
    }

    protected abstract fun setup()

    protected abstract fun doOperation(requested: RenderPass, result: RenderResult)
    @CallSuper
    override fun onRelease() {
        // After a release, the next render() repeats setup and recomputes the result instead of
        // using the cache.
        needSetup = true
        isDirty = true
    }

    interface Callback {
        fun onFlaggedAsDirty(operation: RoxOperation)
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    open fun requestSourceAnswer(requested: PassRequest): SourceAnswer {
        with(requested.toRenderPass()) {
            // Preview passes read from the preview predecessor and export passes from the export
            // predecessor.
            val prevOp = if (isPreviewMode()) prevOperation else prevExportOperation
            val measurer = prevOp?.render(this)?.toSourceAnswer()

            if (measurer != null) {
                return measurer
            } else {
                Log.e("Error", "Missing previous operation for \"" +
                        this@RoxOperation.javaClass.simpleName +
                        "\", please specify a start operation e.g. a loader or a content generator")

                // After logging, it falls back to the preview predecessor; the non-null assertion
                // throws if that is also null.
                return prevOperation!!.render(this).toSourceAnswer()
            }
        }
    }

    @WorkerThread
    open fun requestSourceAsTexture(requested: PassRequest): SourceTexture =
            with(requestSourceAnswer(requested)) { toTexture().also { recycle() } }

    @WorkerThread
    open fun requestSourceAsTextureIfDone(pipelineRegion: PassRequest): SourceTexture? {
        val measurer = requestSourceAnswer(pipelineRegion)
        // Returns null when the answer holds no texture; the answer is recycled in both cases.
        val ro1 = if (measurer.hasTexture()) measurer.toTexture() else null
        measurer.recycle()

        return ro1
    }

    @WorkerThread
    fun sourceTextureAsRequested(pass: RenderPass): SourceTexture {
        // The pooled request is only needed for the call and is recycled before returning.
        val requested = RenderRequest.obtainFrom(pass)
        val sourceTexture = requestSourceAsTexture(requested)
        requested.recycle()
        return sourceTexture
    }

    @WorkerThread
    fun requestSourceAsTexture(pass: RenderPass, requestCallback: (PassRequest) -> Unit): SourceTexture {
        val requested = RenderRequest.obtainFrom(pass)
        // The callback can adjust the request before the source is fetched.
        requestCallback(requested)
        val sourceTexture = requestSourceAsTexture(requested)
        requested.recycle()
        return sourceTexture
    }

    @WorkerThread
    open fun requestSourceAsBitmap(pass: PassRequest): Bitmap {
        return requestSourceAnswer(pass).run {
            toBitmap().also {
                recycle()
            }
        }
    }

    protected open fun render(pass: RenderPass): RenderResult {
        // Setup blocks are initialized before setup(), so setup() can read their delegated values.
        if (needSetup) {
            needSetup = false

            for (setup in setupBlocks) {
                setup.initialize()
            }
            setup()
        }

        // The result is pooled, and the caller recycles it, as render(isPreview) does.
        val measures = MutableRenderResult.obtain()
        if (isDirtyFor(pass)) {
            // The step is cleared before doOperation runs.
            isDirty = false
            doOperation(pass, measures)
            // Only preview results are cached, together with the request that produced them, so
            // isDirtyFor can compare later passes.
            if (getCanCache() && pass.isPreviewMode()) {
                cache.copyFrom(measures)
                cachedRequest.setFrom(pass)
            }
        } else {
            // When clean, a copy of the cached result is returned, so the cache itself is never
            // handed out.
            measures.copyFrom(cache)
        }
        return measures
    }

    // Dirty unless a cached preview result for the same request can be reused.
    protected open fun isDirtyFor(pass: RenderPass): Boolean =
            !(getCanCache()
                    && !isDirty
                    && pass.isPreviewMode()
                    && !cache.isEmpty()
                    && cachedRequest == pass
                    && (null == prevOperation || !prevOperation!!.isDirtyFor(pass)))


    fun render(isPreview: Boolean) {
        // With a successor in the chosen chain, rendering is delegated to the chain's last step.
        // For example, A->B->C rendered from A renders C, which pulls B and A through source
        // requests.
        if ((if (isPreview) nextOperation else nextExportOperation) != null) {
            if (isPreview) {
                last().render(true)
            } else {
                lastAtExport().render(false)
            }
        } else RenderRequest.obtain().apply {
            // The terminal step renders a fresh request in the chosen mode and recycles both the
            // result and the request.
            setPreviewMode(isPreview)
            render(this).recycle()
            recycle()
        }
    }

    @AnyThread
    open fun flagAsDirty() {
        isDirty = true
        // The callback is notified on every call, even if the step was already dirty.
        callback?.onFlaggedAsDirty(this)
    }

    fun last(): RoxOperation {
        // Follows nextOperation until it reaches a step with no successor; a step with none
        // returns itself.
        var lastOperation: RoxOperation = this
        while (true) {
            lastOperation = lastOperation.nextOperation ?: break
        }
        return lastOperation
    }

    fun lastAtExport(): RoxOperation {
        var lastOperation: RoxOperation = this
        while (true) {
            lastOperation = lastOperation.nextExportOperation ?: break
        }
        return lastOperation
    }

    override fun toString(): String = "RoxOperation{id=" + javaClass.name + "}"

    // Value created by the initializer each time the operation is set up, usable as a property delegate.
    inner class SetupBlock<T : Any>(private var initializer: () -> T) {
        /**
         * NotInitialized marks the state before the first initialize() call.
         */
        private var currentValue: Any? = NotInitialized

        @Suppress("UNCHECKED_CAST")
        val value: T
            get() = currentValue as T

        override fun toString(): String = value.toString()

        init {
            // Registering in the outer list is what lets render() initialize this block.
            setupBlocks.add(this)
        }

        fun initialize() {
            // The initializer runs again on every setup, so a value is recreated after
            // onRelease().
            this.currentValue = initializer()
        }

        operator fun getValue(thisRef: Any?, property: KProperty<*>): T = value
    }

    // Marks a setup block whose value has not been created yet.
    object NotInitialized
}
