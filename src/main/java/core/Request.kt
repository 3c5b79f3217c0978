/*
 * Holds a pooled, mutable crop-and-transform request made of a source, a region, a transformation
 * matrix, a preview flag and a sample factor that shrinks the region to an output size. The output
 * size and the derived in-texture region follow from the region and the sample, so each setter
 * that changes either one recomputes that region. Instances come from the companion pool, either
 * blank or copied from another readable request, and go back through recycle.
 */
package core

import kotlin.math.abs
import kotlin.math.roundToInt

class Request private constructor() : RequestBuilder, ReadableRequest {
    private var source: RequestSource? = null
    private var preStepSourceSample = 1.0f
    private val region: PooledRect = PooledRect.obtain()
    private val transformation: TransformMatrix = TransformMatrix.obtain()
    private var previewMode = true
    private var zoom = 1.0f
    private val inTextureRegion: PooledRect = PooledRect.obtain()

    init {
        // Overrides the field initializers, so a new request starts with previewMode false and a
        // unit sample.
        reset()
    }

    override fun setSource(source: RequestSource?) {
        this.source = source
    }

    override fun getSource(): RequestSource? {
        return source
    }

    override fun getWidth(): Int {
        // The output size is the region divided by the sample, then rounded; a 400-wide region at
        // sample 2 gives a width of 200.
        return (getRegion().width / getSourceSample()).roundToInt()
    }

    override fun getHeight(): Int {
        return (getRegion().height / getSourceSample()).roundToInt()
    }

    override fun getRegion(): PooledRect {
        return region
    }

    override fun getTransformation(): TransformMatrix {
        return transformation
    }

    override fun isPreviewMode(): Boolean {
        return previewMode
    }

    fun setZoom(zoom: Float) {
        this.zoom = zoom
    }

    override fun getSourceSample(): Float {
        // The effective sample is the zoom multiplied by the sample copied in through set.
        return zoom * preStepSourceSample
    }

    fun getInTextureRegion(): PooledRect {
        return inTextureRegion
    }

    override fun reset() {
        previewMode = false
        setZoom(1.0f)
        preStepSourceSample = 1.0f
        getTransformation().reset()
        getRegion().reset()
        // This must come last because it reads the region and zoom that were just reset.
        updateInTextureRegion()
    }

    override fun setRegion(region: PooledRect): RequestBuilder {
        getRegion().set(region)
        updateInTextureRegion()
        return this
    }

    // Scales the region edges by the ratio between the region size and the request's output size.
    private fun updateInTextureRegion() {
        // A zero output dimension comes from an empty region or from a sample large enough to
        // round the size down to zero. In that case the region is cleared instead of dividing by
        // zero.
        if (getWidth() == 0 || getHeight() == 0) {
            getInTextureRegion().reset()
            return
        }
        // Each ratio is region size over output size, which is the sample adjusted for rounding.
        // With width 400 and sample 2 the ratio is 2, so left 100 maps to 50.
        val ratioWidth = getRegion().width / getWidth()
        val ratioHeight = getRegion().height / getHeight()
        getInTextureRegion().apply {
            top = getRegion().top / ratioHeight
            left = getRegion().left / ratioWidth
            right = getRegion().right / ratioWidth
            bottom = getRegion().bottom / ratioHeight
        }
    }

    fun setTransformation(transformation: TransformMatrix): RequestBuilder {
        getTransformation().set(transformation)
        return this
    }

    override fun setPreviewMode(isPreviewMode: Boolean): RequestBuilder {
        this.previewMode = isPreviewMode
        return this
    }

    override fun setSourceSample(zoom: Float): RequestBuilder {
        setZoom(zoom)
        updateInTextureRegion()
        return this
    }

    override fun recycle() {
        Companion.recycle(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Request

        // Zoom is not compared; the copied sample is compared within a 0.0001 tolerance.
        if (getRegion() != other.getRegion()) return false
        if (isPreviewMode() != other.isPreviewMode()) return false
        if (getTransformation() != other.getTransformation()) return false
        if (abs(preStepSourceSample - other.preStepSourceSample) > 0.0001f) return false
        return true
    }

    /**
     * The sample is left out of the hash so that requests equal under the float tolerance still
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = 31
        result = 31 * result + getRegion().hashCode()
        result = 31 * result + getTransformation().hashCode()
        result = 31 * result + isPreviewMode().hashCode()
        return result
    }

    fun set(request: ReadableRequest) {
        getRegion().set(request.getRegion())
        previewMode = request.isPreviewMode()
        getTransformation().set(request.getTransformation())
        // Copies the other request's effective sample, its zoom included, while this request keeps
        // its own zoom, so the two multiply.
        preStepSourceSample = request.getSourceSample()
        updateInTextureRegion()
    }

    override fun toString(): String {
        return "Request(" +
                "preStepSourceSample=$preStepSourceSample, " +
                "region=${getRegion()}, " +
                "isPreviewMode=${isPreviewMode()}, " +
                "inTextureRegion=${getInTextureRegion()}, " +
                "transformation=${getTransformation()}, " +
                ")"
    }

    override fun getRequest(): ReadableRequest {
        return this
    }

    /**
     * The pool gets a size argument of 30 and a factory that calls the private constructor.
     */
    companion object : ObjectPool<Request>(30, { Request() }) {

        // Lets callers write Request(other) to take a pooled instance and copy the other request's
        // fields into it.
        operator fun invoke(request: ReadableRequest): Request {
            return obtain().apply {
                set(request)
            }
        }
    }
}
