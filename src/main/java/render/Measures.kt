package render

import android.graphics.Bitmap
import androidx.annotation.WorkerThread

class Measures private constructor () : MutableProcessingResult, ProcessingResult {

    private var bitmap: Bitmap? = null

    private var source: TextureSource? = null
    var keepBitmap = true

    override var isReady = true
    var state: ProcessingResult.SourceType = ProcessingResult.SourceType.None
        private set

    companion object Pool : ObjectPool<Measures>(30, { Measures() })

    override var callback: ResultCallback? = null

    override fun toResult(): ProcessingResult {
        return this
    }

    override fun setTexture(texture: TextureSource): MutableProcessingResult {
        this.source = texture
        this.state = ProcessingResult.SourceType.GlTexture
        return this
    }

    override fun reset() {
        this.state = ProcessingResult.SourceType.None
        bitmap?.recycle()
        this.bitmap = null
        this.source = null
        this.isReady = true
    }

    // Reads the bitmap back from the texture on first access, rendering into a frame buffer first if needed.
    override val resultBitmap: Bitmap
        get() {
            var cache = this.bitmap
            if (cache == null) {
                // Throws when neither a bitmap nor a texture is set, for example right after
                // reset.
                val res = this.source ?: throw RuntimeException("No result available")
                var requested = res as? FrameBufferTexture
                // Only a frame buffer is read back, so any other texture is first copied into one
                // of the same width and height, which is released once read.
                if (requested == null) {
                    requested = FrameBufferTexture(res.width, res.height)
                    requested.copyFrom(res)
                }
                cache = requested.readBitmap()
                if (requested !== res) requested.releaseGlContext()
                this.bitmap = cache
            }
            return cache
        }

    // Uploads the bitmap into a new texture on first access.
    override val resultTexture: TextureSource
        get() {
            var localSource = this.source
            if (localSource == null) {
                val texture = BitmapTexture()
                localSource = texture
                // With no texture, a bitmap must already be present or this throws.
                texture.loadBitmap(this.bitmap ?: throw RuntimeException("No result available"))
                this.source = localSource
            }
            return localSource
        }

    fun isEmpty(): Boolean {
        return state == ProcessingResult.SourceType.None
    }

    fun assignFrom(measures: Measures) {
        isReady = measures.isReady
        keepBitmap = measures.keepBitmap
        this.state = measures.state
        // Source and bitmap are shared by reference, not copied, so a reset on either instance
        // recycles the bitmap the other still holds.
        this.source = measures.source
        this.bitmap = measures.bitmap
    }

    @WorkerThread
    override fun recycle() {
        Pool.recycle(this)
    }

    override fun hashCode(): Int {
        // Only the bitmap is hashed; equal instances always share the bitmap, so this agrees with
        // equals.
        val hash: Int = (this.bitmap?.hashCode() ?: 0) * 31
        return hash
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        val cls = obj?.javaClass
        // Exact class match, so subclasses never compare equal.
        if (Measures::class.java != cls) {
            return false
        }
        val measures = obj as Measures
        if (this.source != measures.source) {
            return false
        }
        if (this.bitmap != measures.bitmap) {
            return false
        }
        return state == measures.state
    }

    // Hands the instance to the pool when it is collected.
    protected fun finalize() {
        Pool.onFinalize(this)
    }
}
