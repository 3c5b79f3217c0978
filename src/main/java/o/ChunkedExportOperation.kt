package o

import android.os.SystemClock
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.backend.operator.rox.RoxSaveOperation
import kotlin.reflect.KProperty

/**
 * Splits an export into chunks. Each doAChunkOfWork call runs chunks for about one preview frame
 * unless lowPriority is set.
 */
abstract class ChunkedExportOperation(private var saveOperation: RoxSaveOperation) : StateHandlerHolder {

    var isStarted: Boolean = false
        private set

    /**
     * Volatile so another thread can read the finished state. isStarted is not volatile.
     */
    @Volatile
    var isFinished: Boolean = false
        private set

    /**
     * When true, each doAChunkOfWork call runs exactly one chunk.
     */
    var lowPriority: Boolean = false

    /**
     * The texture to show the preview image.
     */
    private var previewTexture: SourceTexture? = null

    /**
     * Holds all dependencys which are instantly loaded in the init phase.
     */
    private val setupBlocks = mutableListOf<SetupBlock<*>>()

    override var stateHandler: StateHandler = saveOperation.stateHandler


    override fun bindStateHandler(stateHandler: StateHandler) {
        super.bindStateHandler(stateHandler)
    }


    /**
     * Sets the texture that the next call of [doAChunkOfWork] returns.
     * The [previewTexture] will be set to null after the call of [doAChunkOfWork].
     */
    fun updatePreviewTexture(previewTexture: SourceTexture) {
        this.previewTexture = previewTexture
    }

    /**
     * Requests a Tile from the [saveOperation].
     */
    fun requestTile(screenSize: TileRegion, scale: Float = 1f): SourceTexture {
        val frame: RecyclerFrame = RecyclerFrame.obtain()
        val tile: SourceTexture = saveOperation.requestSourceAsTextureIfDone(
                SourceRequest.obtainIn(frame)
                        .apply {
                            this.screenSize = screenSize
                            isShowingCUI = false
                            insetScale = scale
                        }
        )
        // The request was obtained in this frame, so the frame is recycled only after the texture
        // is requested.
        frame.recycle()
        return tile
    }

    /**
     * The next steps of work.
     */
    fun doAChunkOfWork(): SourceTexture? {
        // This runs on the first call only: the step is reset, every SetupBlock is computed in
        // creation order, and then the export starts.
        if (!isStarted) {
            isStarted = true
            iterationStep = 0

            setupBlocks.forEach { it.compute() }
            startExport()
        }

        startChunkBench()
        var result: ChunkResult?
        val startTime = SystemClock.uptimeMillis()
        // 1000 / 30 is 33 ms with integer division.
        val limit = (1000 / TARGET_PREVIEW_FPS).toLong()
        // At least one chunk always runs, even when the time budget is already used up. INIT_PHASE
        // does not advance the step, so the same step is run again.
        do {
            result = processChunk(iterationStep)
            when (result) {
                ChunkResult.DONE -> isFinished = true
                ChunkResult.INIT_PHASE -> isFinished = false
                ChunkResult.PROCESSING -> iterationStep++
            }
        } while (!isFinished && !lowPriority && startTime + limit >= SystemClock.uptimeMillis())
        interruptChunkBench()

        if (isFinished) {
            finishingExport()
        }

        // The preview texture is handed out once and then cleared.
        val t = previewTexture
        previewTexture = null
        return t
    }

    /**
     * The next chunk of work.
     */
    protected abstract fun processChunk(step: Int): ChunkResult

    /**
     * @suppress
     *  This is a internal state enum of [doAChunkOfWork]
     */
    enum class ChunkResult {
        INIT_PHASE,
        PROCESSING,
        DONE
    }

    abstract fun startExport()
    abstract fun finishingExport()

    abstract fun startChunkBench()

    abstract fun interruptChunkBench()

    /**
     * Counts PROCESSING results only.
     */
    private var iterationStep: Int = 0

    /**
     * Creates a dependency for the export.
     * Dependencies are loaded in the init phase of the export operation. That happen before the export is started or
     * the first chunk of work is done.
     */
    inner class SetupBlock<T>(private val block: () -> T) {

        /**
         * Each block registers itself when it is created. Blocks created after the first
         * doAChunkOfWork call are never computed.
         */
        init {
            setupBlocks.add(this)
        }

        /**
         * A separate marker lets a computed null be told apart from a value that is not computed
         * yet.
         */
        private var value: Any? = Uninitialized

        @Suppress("UNCHECKED_CAST")
        fun result(): T = value as T

        /**
         * Lets a property delegate to a block with "by".
         */
        operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
            return result()
        }

        fun compute() {
            value = block.invoke()
        }

        override fun toString(): String = result().toString()
    }

    /**
     * Marks a [SetupBlock] whose value is not computed yet.
     */
    object Uninitialized

    companion object {
        private const val TARGET_PREVIEW_FPS = 30
    }
}
